/*
 * Reads place/code pairs from the asset std_codes.txt into StringPair items, shows them through
 * IsdCodeAdapter and filters them from a SearchView. The list is rebuilt on every connected
 * onResume, so placeList is cleared before each read. Filtering runs on query submit through the
 * adapter's Filter. Leaving goes through the optional app-open ad and then the banner loader
 * before finish. Offline resumes show the no-internet dialog, whose callback reruns onResume.
 */
package location.numbertracker.truecaller.callerid.callername.Activitytrue;

import am.appwise.components.ni.NoInternetDialog;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import location.numbertracker.truecaller.callerid.callername.MyApplication;
import location.numbertracker.truecaller.callerid.callername.NetworkUtils;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.adapter.IsdCodeAdapter;
import location.numbertracker.truecaller.callerid.callername.binding.SearchListBinding;
import location.numbertracker.truecaller.callerid.callername.call.StringPair;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;
import location.numbertracker.truecaller.callerid.callername.ads.banner.NativeAdSwitcher;

/** Indian places with their STD (trunk dialling) codes, searchable by name. */
public class StdcodeActivitytrue extends androidx.appcompat.app.AppCompatActivity {

    private boolean connectionRestored;
    SearchListBinding binding;
    /**
     * Shared with the adapter built on resume, and cleared and refilled in place each time.
     */
    private final List<StringPair> placeList = new ArrayList<>();
    private IsdCodeAdapter placeAdapter;

    private BannerAdLoader adManager;

    /**
     * Ignores the shown flag, so the screen closes whether or not an ad appeared.
     */
    private void closeAfterAd(boolean shown) { finish(); }
    private void showAdThenClose() {
        // Sets the shared NetworkUtils.adState to 1 before the close-time ad load.
        NetworkUtils.adState = 1;
        adManager.loadAd(this::closeAfterAd);
    }
    private void onConnectionResult(boolean connected) {
        connectionRestored = connected;
        if (connectionRestored) onResume();
    }

    @Override
    public void onBackPressed() {
        Application app = getApplication();
        if (RemoteConfig.getAdsState().equalsIgnoreCase("ON") && app instanceof MyApplication) {
            ((MyApplication) app).showAdIfAvailable(this, this::showAdThenClose);
        } else {
            showAdThenClose();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stdcode_true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        adManager = new BannerAdLoader(this);
        if (NetworkUtils.isNetworkConnected(this)) {

            // the binding's fields are named by position: topSection is banner_isd, bottomSection img_back
            NativeAdSwitcher.showNativeAd(this, binding.bannerIsd, null);
            binding.imgBack.setOnClickListener(v -> onBackPressed());

            binding.searchView.setQueryHint(getString(R.string.search_hint));
            binding.searchView.setOnClickListener(v -> binding.searchView.setIconified(false));

            binding.searchResultsList.setHasFixedSize(true);
            binding.searchResultsList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

            // Without this clear, each resume would append a second copy of every line.
            placeList.clear();
            // try-with-resources closes the reader, and with it the asset stream, even when a read
            // throws.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("std_codes.txt")))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Blank lines and lines starting with # are skipped. For example, "A,011"
                    // becomes first "A" and second "011".
                    if (!line.isEmpty() && !line.startsWith("#")) {
                        StringPair stringPair = new StringPair();
                        // Only the first two comma-separated fields are used. Each kept line must
                        // contain a comma: index 1 on a comma-less line throws
                        // ArrayIndexOutOfBoundsException, which this IOException catch does not
                        // handle.
                        stringPair.setFirst(line.split(",")[0]);
                        stringPair.setSecond(line.split(",")[1]);
                        placeList.add(stringPair);
                    }
                }
            } catch (IOException e) {
                // A read failure is only logged, and the adapter then gets whatever lines were
                // read before it.
                e.printStackTrace();
            }

            // A new adapter is created on each resume over the same list object.
            placeAdapter = new IsdCodeAdapter(this, placeList);
            binding.searchResultsList.setAdapter(placeAdapter);

            binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Filtering runs only on submit. Returning false lets the SearchView also run
                    // its default submit handling.
                    placeAdapter.getFilter().filter(query);
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    return false;
                }
            });
        } else if (!connectionRestored) {
            NoInternetDialog noInternetDialog = new NoInternetDialog.Builder(this).build();
            noInternetDialog.setConnectionCallback(this::onConnectionResult);
            noInternetDialog.show();
        }
    }
}
