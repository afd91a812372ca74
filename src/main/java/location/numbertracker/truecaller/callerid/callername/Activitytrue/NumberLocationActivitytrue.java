/*
 * Hub screen that, while a network connection is present, shows ads and routes four image buttons
 * to the ISD code, STD code, location info and number locator screens. Each navigation passes its
 * follow-up to adGate.loadAd, and the callback starts the target activity. Ads and click handlers
 * are set up in onResume. Without a connection, a NoInternetDialog is shown instead, and its
 * callback re-runs onResume once a connection is reported. Back navigation also goes through an ad
 * step before finish().
 */
package location.numbertracker.truecaller.callerid.callername.Activitytrue;

import am.appwise.components.ni.ConnectionCallback;
import am.appwise.components.ni.NoInternetDialog;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import location.numbertracker.truecaller.callerid.callername.MyApplication;
import location.numbertracker.truecaller.callerid.callername.NetworkUtils;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;
import location.numbertracker.truecaller.callerid.callername.ads.banner.InterstitialAdSwitcher;
import location.numbertracker.truecaller.callerid.callername.ads.banner.NativeAdSwitcher;
import location.numbertracker.truecaller.callerid.callername.binding.PanelBinding;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;

public class NumberLocationActivitytrue extends AppCompatActivity {

    /**
     * Set in onCreate; onResume reads its ad containers and buttons, which works because the
     * framework always calls onCreate before onResume.
     */
    PanelBinding binding;

    /**
     * Recreated on every onResume, so each resume uses a fresh loader; all navigation and back
     * handling hand their next step to its loadAd as a callback.
     */
    private BannerAdLoader adGate;
    /**
     * Holds the last value reported by the NoInternetDialog callback; while true, a resume without
     * a connection skips showing the dialog again.
     */
    private boolean connectionRestored;

    private void onStdCodeClicked(View view) {
        // The accepted flag is passed on, but openStdCode does not read it, so the STD code screen
        // opens whatever loadAd reports.
        adGate.loadAd(accepted -> openStdCode(accepted));
    }

    private void openStdCode(boolean accepted) {
        Intent intent = new Intent(NumberLocationActivitytrue.this, StdcodeActivitytrue.class);
        startActivity(intent);
    }

    private void onLocationInfoClicked(View view) {
        adGate.loadAd(new BannerAdLoader.AdCallback() {
            @Override
            public void onResult(boolean proceed) {
                Intent intent = new Intent(NumberLocationActivitytrue.this, NumberLocationinfoActivitytrue.class);
                startActivity(intent);
            }
        });
    }


    private void finishAfterExitAd(boolean accepted) {
        finish();
    }

    private void finishWithAd() {
        // Sets the shared static adState before requesting the ad, the same as the other back path
        // in onBackPressed.
        NetworkUtils.adState = 1;
        adGate.loadAd(accepted -> finishAfterExitAd(accepted));
    }

    @Override
    public void onBackPressed() {
        // The comparison ignores case, so "on" or "On" also select the app-open-ad path; any other
        // value goes straight to the banner gate.
        if (RemoteConfig.getAdsState().equalsIgnoreCase("ON")) {
            Application application = getApplication();
            // Guards the cast; with any other Application type the open-ad step is skipped and
            // only the banner gate runs before finishing.
            if (application instanceof MyApplication) {
                ((MyApplication) application).showAdIfAvailable(this, () -> onExitAdShown());
            } else {
                finishWithAd();
            }
        } else {
            NetworkUtils.adState = 1;
            adGate.loadAd(accepted -> finishFromBack(accepted));
        }
    }

    private void finishFromBack(boolean accepted) {
        finish();
    }

    private void onExitAdShown() {
        finishWithAd();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onIsdCodeClicked(View view) {
        adGate.loadAd(new BannerAdLoader.AdCallback() {
            @Override
            public void onResult(boolean proceed) {
                Intent intent = new Intent(NumberLocationActivitytrue.this, IsdcodeActivitytrue.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only inflates the layout; ads and listeners are attached in onResume, so they are set
        // again each time the screen returns to the front.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_number_location_true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        adGate = new BannerAdLoader(NumberLocationActivitytrue.this);
        // Listeners are bound only in this branch, so if the first resume is offline the buttons
        // have no handlers until a later resume sees a connection.
        if (NetworkUtils.isNetworkConnected(NumberLocationActivitytrue.this)) {
            InterstitialAdSwitcher.showInterstitialAd(NumberLocationActivitytrue.this,
                    binding.nativeNumloc, binding.spaceNumloc);
            NativeAdSwitcher.showNativeAd(NumberLocationActivitytrue.this, binding.bannerNumloc, null);
            binding.imgBack.setOnClickListener(view -> onBackClicked(view));

            binding.imgIsdCode.setOnClickListener(view -> onIsdCodeClicked(view));

            binding.imgStdCode.setOnClickListener(view -> onStdCodeClicked(view));

            binding.imgLocation.setOnClickListener(view -> onLocationInfoClicked(view));

            binding.imgNumberLocator.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adGate.loadAd(new BannerAdLoader.AdCallback() {
                        @Override
                        public void onResult(boolean proceed) {
                            Intent intent = new Intent(NumberLocationActivitytrue.this, NumberLocaterActivitytrue.class);
                            startActivity(intent);
                        }
                    });
                }
            });

        } else if (!connectionRestored) {
            // No connection: show the prompt and retry once the user confirms
            NoInternetDialog dialog = new NoInternetDialog.Builder(this).build();
            // A true result records the restore and calls onResume directly to bind ads and
            // listeners; false keeps the flag false, so the next resume shows the dialog again.
            dialog.setConnectionCallback(new ConnectionCallback() {
                @Override
                public void hasActiveConnection(boolean connected) {
                    connectionRestored = connected;
                    if (connectionRestored) onResume();
                }
            });
            dialog.show();
        }
    }


}
