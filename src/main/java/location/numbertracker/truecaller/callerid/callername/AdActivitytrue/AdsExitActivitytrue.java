/*
 * Exit-confirmation screen that, once online, shows an interstitial in a layout slot, a two-column
 * grid of promoted apps and two choice cards. The OK card loads a banner ad and then opens
 * AdsThankuActivitytrue; the cancel card does the same but opens AdsSecStartActivitytrue, and both
 * finish this screen from the ad callback whatever the result. Offline, a no-internet dialog
 * re-runs onResume when the connection returns. The grid shows RemoteConfig.adItems, the list that
 * AdsSecStartActivitytrue fills from its network fetch.
 */
package location.numbertracker.truecaller.callerid.callername.AdActivitytrue;

import am.appwise.components.ni.NoInternetDialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

import location.numbertracker.truecaller.callerid.callername.NetworkUtils;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.adapter.AppListAdapter;
import location.numbertracker.truecaller.callerid.callername.binding.ExitDialogLayoutBinding;
import location.numbertracker.truecaller.callerid.callername.i.AppItem;
import location.numbertracker.truecaller.callerid.callername.i.ConfigLoader;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;
import location.numbertracker.truecaller.callerid.callername.ads.banner.InterstitialAdSwitcher;

public class AdsExitActivitytrue extends AppCompatActivity {

    ExitDialogLayoutBinding binding;
    ConfigLoader configLoader;
    BannerAdLoader adManager;
    /**
     * Same list object as RemoteConfig.adItems, so it holds whatever the last fetch left there.
     */
    private ArrayList<AppItem> appList;
    
    /**
     * Set by the no-internet dialog's callback; once true, an offline onResume does nothing at
     * all.
     */
    private boolean connectionRestored = false;

    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ads_exit_true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!NetworkUtils.isNetworkConnected(this)) {
            if (!connectionRestored) {

                NoInternetDialog dialog = new NoInternetDialog.Builder(this).build();
                dialog.setConnectionCallback(connected -> {
                    connectionRestored = connected;
                    if (connectionRestored) {
                        onResume();
                    }
                });
                dialog.show();

            }
        } else {


            // Created only in the connected branch, which is also the only place the cards get
            // listeners, so a card tap always has a loader.
            adManager = new BannerAdLoader(this);
            configLoader = new ConfigLoader(this);

            InterstitialAdSwitcher.showInterstitialAd(this, binding.nativeAdsLayout, binding.spaceExitView);

            appList = RemoteConfig.adItems;

            // A null promo status leaves the grid at its layout visibility; "OFF" in any case
            // hides it, and any other value shows it.
            if (RemoteConfig.getPromoStatus() != null) {

                if (RemoteConfig.getPromoStatus().equalsIgnoreCase("OFF")) {

                    binding.listView.setVisibility(View.GONE);

                } else {

                    binding.listView.setVisibility(View.VISIBLE);
                }

            }




            binding.listView.setHasFixedSize(true);
            // Two columns per row.
            binding.listView.setLayoutManager(new GridLayoutManager(this, 2));
            binding.listView.setAdapter(new AppListAdapter(this, appList));

            binding.okCard.setOnClickListener(view -> exitToThankYou(view));

            binding.cancelCard.setOnClickListener(view -> exitToSecondStart(view));


        }


    }

    @Override
    public void onBackPressed() {

        // Back never leaves this screen; it only reveals the bottom layout if it is hidden.
        if (binding.bottomLayout.getVisibility() == View.GONE) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }

    }

    private void exitToThankYou(View view) {


        // The next screen opens from the ad callback regardless of the result, so navigation waits
        // for the ad load to report.
        adManager.loadAd(new BannerAdLoader.AdCallback() {
            @Override
            public void onResult(boolean result) {
                startActivity(new Intent(AdsExitActivitytrue.this, AdsThankuActivitytrue.class));
                finish();
            }
        });

    }

    private void exitToSecondStart(View view) {


        adManager.loadAd(new BannerAdLoader.AdCallback() {
            @Override
            public void onResult(boolean result) {
                startActivity(new Intent(AdsExitActivitytrue.this, AdsSecStartActivitytrue.class));
                finish();
            }
        });

    }
}
