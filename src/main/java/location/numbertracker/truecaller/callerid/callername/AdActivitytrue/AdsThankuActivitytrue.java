/*
 * Shows the thank-you screen and rebuilds it on every resume. When the device is offline, it shows
 * a no-internet dialog whose callback runs onResume again once the connection returns. When
 * online, it loads the ads and fills a two-column grid of promoted apps from RemoteConfig.adItems.
 * It also wires OK to close the task and Cancel to open AdsSecStartActivitytrue. The binding made
 * in onCreate must exist before onResume reads its views.
 */
package location.numbertracker.truecaller.callerid.callername.AdActivitytrue;

import am.appwise.components.ni.NoInternetDialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import location.numbertracker.truecaller.callerid.callername.NetworkUtils;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.adapter.AppListAdapter;
import location.numbertracker.truecaller.callerid.callername.binding.ActivityAdsThankuBinding;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;
import location.numbertracker.truecaller.callerid.callername.ads.banner.InterstitialAdSwitcher;

public class AdsThankuActivitytrue extends AppCompatActivity {

    ActivityAdsThankuBinding binding;
    BannerAdLoader adManager;

    /**
     * Set only by the dialog's callback. While it is true, an offline resume skips the dialog.
     */
    private boolean connectionRestored = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ads_thanku_true);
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
                        // Calling onResume again enters the connected branch if NetworkUtils now
                        // agrees. If it does not, connectionRestored is already true, so no second
                        // dialog opens.
                        onResume();
                    }
                });
                dialog.show();
            }
        } else {
            adManager = new BannerAdLoader(this);

            InterstitialAdSwitcher.showInterstitialAd(this, binding.nativeThank, binding.spaceThank);

            // A null promo status leaves the list's visibility as the layout set it. "OFF", in any
            // letter case, hides the list, and any other value shows it.
            if (RemoteConfig.getPromoStatus() != null) {
                binding.rcyList.setVisibility(RemoteConfig.getPromoStatus().equalsIgnoreCase("OFF") ? View.GONE : View.VISIBLE);
            }
            binding.rcyList.setHasFixedSize(true);
            binding.rcyList.setLayoutManager(new GridLayoutManager(this, 2));
            binding.rcyList.setAdapter(new AppListAdapter(this, RemoteConfig.adItems));

            // finishAffinity closes this activity and every activity below it in the same task.
            binding.thankOk.setOnClickListener(view -> finishAffinity());
            binding.thankCancel.setOnClickListener(view -> {
                startActivity(new Intent(AdsThankuActivitytrue.this, AdsSecStartActivitytrue.class));
                finish();
            });
        }
    }

    @Override
    public void onBackPressed() {
        // super is never called, so Back never leaves this screen: it only reveals mainBottom if
        // that view is gone.
        if (binding.mainBottom.getVisibility() == View.GONE) {
            binding.mainBottom.setVisibility(View.VISIBLE);
        }
    }
}
