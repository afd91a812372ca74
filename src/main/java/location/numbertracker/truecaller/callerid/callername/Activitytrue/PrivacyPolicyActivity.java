/*
 * Shows the privacy policy layout, and on back it closes only from the ad loader's callback.
 */
package location.numbertracker.truecaller.callerid.callername.Activitytrue;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;

public class PrivacyPolicyActivity extends AppCompatActivity {

    BannerAdLoader adManager;

    /**
     * super is not called; finish runs in the callback whether success is true or false.
     */
    @Override
    public void onBackPressed() {
        adManager.loadAd(new BannerAdLoader.AdCallback() {
            @Override
            public void onResult(boolean success) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        // Created in onCreate so that onBackPressed always has a loader to use.
        adManager = new BannerAdLoader(PrivacyPolicyActivity.this);
    }
}
