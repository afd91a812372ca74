/*
 * Loads string pairs read through CallLogReader into a searchable RecyclerView. Each onResume with
 * a network connection opens the reader, refreshes it and queries a cursor. It then copies each
 * row's first two columns, trimmed, into StringPair items and closes both the cursor and the
 * reader before building an IsdCodeAdapter. When online, the adapter is wrapped for ads, and the
 * search view filters it on submit. Offline, a no-internet dialog is shown whose callback reruns
 * onResume once a connection is reported.
 */
package location.numbertracker.truecaller.callerid.callername.Activitytrue;

import am.appwise.components.ni.NoInternetDialog;

import android.app.Application;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import location.numbertracker.truecaller.callerid.callername.AdViewtrue.Comadpater.RecyclerViewAdAdapter;
import location.numbertracker.truecaller.callerid.callername.MyApplication;
import location.numbertracker.truecaller.callerid.callername.NetworkUtils;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.CallLogReader;
import location.numbertracker.truecaller.callerid.callername.adapter.IsdCodeAdapter;
import location.numbertracker.truecaller.callerid.callername.binding.IsdcodeActivityBinding;
import location.numbertracker.truecaller.callerid.callername.call.StringPair;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;
import location.numbertracker.truecaller.callerid.callername.settings.PrefsStore;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;
import location.numbertracker.truecaller.callerid.callername.ads.banner.NativeAdSwitcher;

public class IsdcodeActivitytrue extends androidx.appcompat.app.AppCompatActivity {

    /**
     * True after the dialog has reported a connection; from then on, offline resumes show no
     * dialog.
     */
    private boolean connectionRestored;
    IsdcodeActivityBinding binding;
    /**
     * Holds the cursor from queryCodes only within one onResume; it is closed right after its rows
     * are copied.
     */
    private Cursor cursor;
    private CallLogReader callLogReader;
    /**
     * Reused across resumes and cleared before each refill, so running onResume again does not
     * duplicate rows.
     */
    private List<StringPair> countryList = new ArrayList<>();
    private IsdCodeAdapter countryAdapter;
    private RemoteConfig appConfig;
    private String defaultIsdCode;

    private BannerAdLoader adManager;

    private void onAdBackPressed() { showAdThenClose(); }
    private void closeOnAdResult(boolean shown) { finish(); }
    /**
     * Serves as the no-internet dialog callback; a true result immediately reruns onResume to
     * build the list.
     */
    private void onConnectionResult(boolean connected) {
        connectionRestored = connected;
        if (connectionRestored) onResume();
    }
    private void closeAfterAd(boolean shown) { finish(); }
    /**
     * Sets the shared NetworkUtils.adState to 1, then finishes from the loader's callback
     * regardless of its boolean.
     */
    private void showAdThenClose() {
        NetworkUtils.adState = 1;
        adManager.loadAd(ignored -> closeAfterAd(ignored));
    }

    @Override
    public void onBackPressed() {
        // With the ads state "ON" in any letter case, the app-open ad runs first and its
        // completion still goes through showAdThenClose. Otherwise the banner loader is called
        // directly. Either way, finish happens only inside a callback.
        if (RemoteConfig.getAdsState().equalsIgnoreCase("ON")) {
            Application app = getApplication();
            if (!(app instanceof MyApplication)) {
                showAdThenClose();
                return;
            }
            MyApplication myApplication = (MyApplication) app;
            myApplication.showAdIfAvailable(this, () -> onAdBackPressed());
        }else{
            NetworkUtils.adState = 1;
            adManager.loadAd((ignored -> closeOnAdResult(ignored)));
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_isdcode_true);

    }

    @Override
    protected void onResume() {
        super.onResume();

        adManager = new BannerAdLoader(this);
        if (NetworkUtils.isNetworkConnected(this)) {

            NativeAdSwitcher.showNativeAd(this, binding.bannerIsd, null);

            appConfig = new PrefsStore(this).getObject(RemoteConfig.mainDataKey, RemoteConfig.class);
            defaultIsdCode = RemoteConfig.getAdsData();

            binding.imgBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            binding.searchView.setQueryHint(getString(R.string.search_hint));
            // Clicking anywhere on the collapsed search view expands it so the user can type.
            binding.searchView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.searchView.setIconified(false);
                }
            });


            // The list size does not change its own bounds, so setHasFixedSize lets the
            // RecyclerView skip relayout of its container when items change.
            binding.rcyStdList.setHasFixedSize(true);
            binding.rcyStdList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

            // The reader must be opened before refresh and queryCodes and is closed after the
            // cursor has been read. A failing refresh is only printed, and the query is still
            // attempted.
            callLogReader = new CallLogReader(this);
            callLogReader.open();

            try {
                callLogReader.refresh();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                cursor = callLogReader.queryCodes();
            } catch (Exception e) {
                e.printStackTrace();
            }

            countryList.clear();
            // The loop counts down from getCount rather than testing moveToNext. For 3 rows it
            // calls moveToFirst and then makes three passes reading rows 0, 1 and 2, after which
            // the counter reaches 0. Column 0 becomes first and column 1 becomes second, both
            // trimmed.
            if (cursor != null && cursor.getCount() > 0) {
                int countryCodeCount = cursor.getCount();
                cursor.moveToFirst();
                while (countryCodeCount > 0) {
                    countryCodeCount--;
                    StringPair stringPair = new StringPair();
                    stringPair.setFirst(cursor.getString(0).trim());
                    stringPair.setSecond(cursor.getString(1).trim());
                    countryList.add(stringPair);
                    cursor.moveToNext();
                }
            }
            // Closed here whether or not any rows were read; the cursor is not used again in this
            // pass.
            if (cursor != null) {
                cursor.close();
            }
            callLogReader.close();

            countryAdapter = new IsdCodeAdapter(this, countryList);
            // When online, RecyclerViewAdAdapter.defaults wraps the list adapter with argument 0
            // so that ads can be mixed into the rows; otherwise the bare adapter is set.
            if (NetworkUtils.isNetworkConnected(this)) {

                RecyclerViewAdAdapter adAdapter = RecyclerViewAdAdapter.defaults.wrap(countryAdapter, 0).build();
                binding.rcyStdList.setAdapter(adAdapter);

            } else {

                if (RemoteConfig.getAdsSetting() != null) {
                    RemoteConfig.getAdsSetting().equals("OFF");
                }
                binding.rcyStdList.setAdapter(countryAdapter);
            }

            // Filtering runs only when a query is submitted; typing alone changes nothing because
            // onQueryTextChange just returns false. Returning false from submit lets the
            // SearchView carry out its default action.
            binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    countryAdapter.getFilter().filter(query);
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {

                    return false;
                }
            });
        }else {
            // Shown only until a connection has been reported through onConnectionResult.
            if (!connectionRestored){

                NoInternetDialog noInternetDialog = new NoInternetDialog.Builder(this).build();
                noInternetDialog.setConnectionCallback(this::onConnectionResult);
                noInternetDialog.show();
            }
        }

    }
}
