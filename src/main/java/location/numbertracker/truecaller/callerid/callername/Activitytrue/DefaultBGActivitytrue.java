/*
 * Shows a two-column grid of twenty background pictures through BackgroundAdapter, next to a
 * native ad, while the device reports a network connection. When offline, it shows a connectivity
 * dialog and calls onResume again once the dialog reports a connection. onCreate only inflates the
 * layout, and every connected resume rebuilds the grid and the back-button listener. Back goes
 * through an ad step before finish. With the remote ad flag "ON", MyApplication.showAdIfAvailable
 * runs first and then the banner loader. Otherwise the banner loader runs directly. Either way,
 * finish runs from the loader's callback.
 */
package location.numbertracker.truecaller.callerid.callername.Activitytrue;

import am.appwise.components.ni.ConnectionCallback;
import am.appwise.components.ni.NoInternetDialog;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

import location.numbertracker.truecaller.callerid.callername.MyApplication;
import location.numbertracker.truecaller.callerid.callername.NetworkUtils;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.adapter.BackgroundAdapter;
import location.numbertracker.truecaller.callerid.callername.binding.DefaultBgLayoutBinding;
import location.numbertracker.truecaller.callerid.callername.call.CallSecondsHolder;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;
import location.numbertracker.truecaller.callerid.callername.ads.banner.NativeAdSwitcher;

public class DefaultBGActivitytrue extends AppCompatActivity {

    DefaultBgLayoutBinding binding;
    ArrayList<CallSecondsHolder> items;
    BackgroundAdapter adapter;
    private BannerAdLoader adLoader;
    /**
     * Set by the dialog callback. While it is true, later disconnected resumes show no further
     * dialog.
     */
    private boolean connectionRestored;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_default_bgactivity_true);

    }

    /**
     * Completion action for showAdIfAvailable. It hands on to the loader step so the screen still
     * closes afterwards.
     */
    private void onInterstitialClosed() {
        showAdThenClose();
    }

    /**
     * The boolean from the loader is ignored, and the screen finishes either way.
     */
    private void closeOnAdResult(boolean yes) {
        finish();
    }

    private void closeAfterAd(boolean yes) {
        finish();
    }

    /**
     * Sets the shared static NetworkUtils.adState, then leaves finish to the loader's callback.
     * This needs adLoader, which onResume creates.
     */
    private void showAdThenClose() {
        NetworkUtils.adState = 1;
        adLoader.loadAd(this::closeAfterAd);

    }

    @Override
    public void onBackPressed() {

        // A case-insensitive match, so any casing of "on" selects the showAdIfAvailable path.
        if (RemoteConfig.getAdFlag().equalsIgnoreCase("ON")) {

            Application application = getApplication();
            // If the application object is not a MyApplication, the ad step goes straight to the
            // loader so back still closes the screen.
            if (!(application instanceof MyApplication)) {
                showAdThenClose();
                return;
            }

            // Cast to MyApplication and show the ad
            MyApplication myApplication = (MyApplication) application;
            myApplication.showAdIfAvailable(this, () -> onInterstitialClosed());
        } else {
            NetworkUtils.adState = 1;
            adLoader.loadAd(this::closeOnAdResult);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new loader is created on each resume, replacing the previous one.
        adLoader = new BannerAdLoader(this);
        if (NetworkUtils.isNetworkConnected(DefaultBGActivitytrue.this)) {

            NativeAdSwitcher.showNativeAd(this, binding.bannerLayout,null);
            // Items i01 to i020 are added in order, so adapter position 0 is i01_true and position
            // 19 is i020_true.
            items = new ArrayList<>();
            items.add(new CallSecondsHolder(R.drawable.i01_true));
            items.add(new CallSecondsHolder(R.drawable.i02_true));
            items.add(new CallSecondsHolder(R.drawable.i03_true));
            items.add(new CallSecondsHolder(R.drawable.i04_true));
            items.add(new CallSecondsHolder(R.drawable.i05_true));
            items.add(new CallSecondsHolder(R.drawable.i06_true));
            items.add(new CallSecondsHolder(R.drawable.i07_true));
            items.add(new CallSecondsHolder(R.drawable.i08_true));
            items.add(new CallSecondsHolder(R.drawable.i09_true));
            items.add(new CallSecondsHolder(R.drawable.i010_true));
            items.add(new CallSecondsHolder(R.drawable.i011_true));
            items.add(new CallSecondsHolder(R.drawable.i012_true));
            items.add(new CallSecondsHolder(R.drawable.i013_true));
            items.add(new CallSecondsHolder(R.drawable.i014_true));
            items.add(new CallSecondsHolder(R.drawable.i015_true));
            items.add(new CallSecondsHolder(R.drawable.i016_true));
            items.add(new CallSecondsHolder(R.drawable.i017_true));
            items.add(new CallSecondsHolder(R.drawable.i018_true));
            items.add(new CallSecondsHolder(R.drawable.i019_true));
            items.add(new CallSecondsHolder(R.drawable.i020_true));

            binding.recyclerView.setHasFixedSize(true);
            // Two columns put the twenty items into ten full rows.
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            adapter = new BackgroundAdapter(this, items);
            binding.recyclerView.setAdapter(adapter);
            binding.backLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } else {
            // No connection: show the connectivity dialog and retry once it reports true
            if (!connectionRestored) {
                NoInternetDialog noInternetDialog = new NoInternetDialog.Builder(this).build();
                noInternetDialog.setConnectionCallback(new ConnectionCallback() {
                    @Override
                    public void hasActiveConnection(boolean connected) {
                        // A false report keeps the flag false, so the next disconnected resume
                        // shows the dialog again.
                        connectionRestored = connected;
                        if (connectionRestored) {
                            // Calling onResume directly reruns the connected setup in place; it
                            // does not go through a lifecycle transition.
                            DefaultBGActivitytrue.this.onResume();
                        }
                    }
                });
                noInternetDialog.show();
            }

        }

    }
}
