/*
 * Shows one on/off switch for the stored "caller_name_speaker" preference and opens two further
 * settings screens, each only after the banner loader's callback. onCreate only inflates the
 * layout. All wiring happens in onResume, and only while NetworkUtils reports a connection.
 * Otherwise a no-internet dialog is shown, and its callback reruns onResume once the connection is
 * back. Leaving runs the app-open ad first when the remote ads state is "ON", then goes through
 * the banner loader before finish.
 */
package location.numbertracker.truecaller.callerid.callername.Activitytrue;

import am.appwise.components.ni.NoInternetDialog;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import location.numbertracker.truecaller.callerid.callername.MyApplication;
import location.numbertracker.truecaller.callerid.callername.NetworkUtils;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.SettingsStore;
import location.numbertracker.truecaller.callerid.callername.binding.SettingsBinding2;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;
import location.numbertracker.truecaller.callerid.callername.ads.banner.InterstitialAdSwitcher;
import location.numbertracker.truecaller.callerid.callername.ads.banner.NativeAdSwitcher;

/** Call announcer: the announcer's master switch, and the way to its call and audio settings. */
public class CallannouncerActivitytrue extends androidx.appcompat.app.AppCompatActivity {

    SettingsBinding2 binding;
    /**
     * Set by the no-internet dialog's callback. Once it is true, an offline onResume builds no
     * further dialog.
     */
    private boolean connectionRestored;

    private BannerAdLoader adManager;

    private void openAfterAd(Class<?> screen) {
        // The new screen starts only inside the loadAd callback, whatever its shown flag, so
        // navigation waits on the ad loader.
        adManager.loadAd(shown -> startActivity(new Intent(this, screen)));
    }
    private void closeAfterAd() {
        // Sets the shared static NetworkUtils.adState to 1 before the close-time ad load.
        NetworkUtils.adState = 1;
        adManager.loadAd(shown -> finish());
    }
    private void onConnectionResult(boolean connected) {
        connectionRestored = connected;
        if (connectionRestored) onResume();
    }

    @Override
    public void onBackPressed() {
        Application app = getApplication();
        // equalsIgnoreCase accepts "on" in any letter case. The instanceof check keeps the cast
        // below from throwing when the Application is some other class.
        if (RemoteConfig.getAdsState().equalsIgnoreCase("ON") && app instanceof MyApplication) {
            ((MyApplication) app).showAdIfAvailable(this, () -> closeAfterAd());
        } else {
            closeAfterAd();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_callannouncer_true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Created before the network check, so the back path, which needs adManager, still works
        // while offline.
        adManager = new BannerAdLoader(this);
        if (NetworkUtils.isNetworkConnected(this)) {

            InterstitialAdSwitcher.showInterstitialAd(this, binding.nativeCallAno, binding.spaceCallAno);
            NativeAdSwitcher.showNativeAd(this, binding.bannerCallNo, null);

            binding.imgBackCallAno.setOnClickListener(v -> onBackPressed());
            // The cast and unboxing require the stored value for this key to be a non-null
            // Boolean.
            binding.switchOnOff.setChecked((Boolean) SettingsStore.getPreference(this, "caller_name_speaker"));
            // Each toggle writes straight through to SettingsStore, so the stored value follows
            // the switch with no separate save step.
            binding.switchOnOff.setOnCheckedChangeListener((button, checked) ->
                    SettingsStore.setPreference(this, "caller_name_speaker", checked));
            binding.callSetting.setOnClickListener(v -> openAfterAd(Callsettingctivitytrue.class));
            binding.audioSetting.setOnClickListener(v -> openAfterAd(AudiosettingActivitytrue.class));

        } else if (!connectionRestored) {
            NoInternetDialog noInternetDialog = new NoInternetDialog.Builder(this).build();
            noInternetDialog.setConnectionCallback(this::onConnectionResult);
            noInternetDialog.show();
        }
    }
}
