/*
 * Shows a two-column grid of nine style pictures and a native ad, but only while the device
 * reports a network connection. Without a connection it shows a connectivity dialog, and it reruns
 * onResume once the dialog reports a connection. All visible setup happens in onResume, so
 * onCreate only inflates the layout. Leaving the screen goes through an ad step before finish.
 * When the remote ad flag reads "ON", MyApplication.showAdIfAvailable runs first and then the
 * banner loader. Otherwise the banner loader is called directly. In both paths finish runs from
 * the loader's callback.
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
import location.numbertracker.truecaller.callerid.callername.adapter.ChooseStyleAdapter;
import location.numbertracker.truecaller.callerid.callername.binding.AbstractChooseBinding;
import location.numbertracker.truecaller.callerid.callername.call.CallStateHolder;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;
import location.numbertracker.truecaller.callerid.callername.ads.banner.NativeAdSwitcher;

public class ChooseBtnActivitytrue extends AppCompatActivity {
    AbstractChooseBinding binding;
    /**
     * Holds the same nine drawables, in the same order, as the list that onResume builds.
     */
    public static Integer[] styleDrawables =
            new Integer[]{R.drawable.p1_true, R.drawable.p2_true, R.drawable.p3_true, R.drawable.p4_true,
                    R.drawable.p5_true, R.drawable.p6_true,
                    R.drawable.p7_true, R.drawable.p8_true, R.drawable.p9_true};
    ArrayList<CallStateHolder> items;
    ChooseStyleAdapter adapter;
    private BannerAdLoader adLoader;
    /**
     * Set from the dialog callback. Once it is true, later onResume calls made without a
     * connection show no new dialog.
     */
    private boolean connectionRestored;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_btn_true);

    }

    /**
     * Passed to showAdIfAvailable as its completion action, so the banner-loader step and finish
     * still follow the first ad.
     */
    private void onInterstitialClosed() {
        showAdThenClose();
    }

    /**
     * The loader's result flag is ignored, so the screen closes whether or not an ad was shown.
     */
    private void closeOnAdResult(boolean yes) {
        finish();

    }

    private void closeAfterAd(boolean yes) {
        finish();
    }

    /**
     * Marks the shared static NetworkUtils.adState before loading. The activity only finishes when
     * the loader invokes closeAfterAd. This needs adLoader, which onResume creates.
     */
    private void showAdThenClose() {
        NetworkUtils.adState = 1;
        adLoader.loadAd(this::closeAfterAd);

    }

    @Override
    public void onBackPressed() {

        // The comparison ignores case, so "on" or "On" also takes this branch.
        if (RemoteConfig.getAdFlag().equalsIgnoreCase("ON")) {

            Application application = getApplication();
            // If the application object is not a MyApplication, the screen skips straight to the
            // loader step, so back still closes it.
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

        // A new loader is made on every resume, so back always uses the one from the latest
        // resume.
        adLoader = new BannerAdLoader(this);
        if (NetworkUtils.isNetworkConnected(ChooseBtnActivitytrue.this)) {

            NativeAdSwitcher.showNativeAd(this, binding.bannerChooseBtn,null);
            // The list and adapter are rebuilt on every connected resume, so the grid is reset
            // each time the screen returns.
            items = new ArrayList<>();
            items.add(new CallStateHolder(R.drawable.p1_true));
            items.add(new CallStateHolder(R.drawable.p2_true));
            items.add(new CallStateHolder(R.drawable.p3_true));
            items.add(new CallStateHolder(R.drawable.p4_true));
            items.add(new CallStateHolder(R.drawable.p5_true));
            items.add(new CallStateHolder(R.drawable.p6_true));
            items.add(new CallStateHolder(R.drawable.p7_true));
            items.add(new CallStateHolder(R.drawable.p8_true));
            items.add(new CallStateHolder(R.drawable.p9_true));

            binding.rcyButtonStyle.setHasFixedSize(true);
            // With two columns, the nine items fill four full rows plus a fifth row holding one
            // item.
            binding.rcyButtonStyle.setLayoutManager(new GridLayoutManager(this, 2));
            adapter = new ChooseStyleAdapter(this, items);
            binding.rcyButtonStyle.setAdapter(adapter);
            binding.imgBackChoose.setOnClickListener(new View.OnClickListener() {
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
                        // A false report leaves the flag false, so the next disconnected onResume
                        // shows the dialog again.
                        connectionRestored = connected;
                        if (connectionRestored) {
                            // Calling onResume directly reruns the connected setup in place; it
                            // does not go through a lifecycle transition.
                            ChooseBtnActivitytrue.this.onResume();
                        }
                    }
                });
                noInternetDialog.show();
            }

        }
    }
}
