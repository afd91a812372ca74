/*
 * Menu screen leading to the photo phone dialer and photo call maker screens. As in the sibling
 * screens, onResume rebuilds the ad gate. When online it shows ads and binds the buttons;
 * otherwise it shows a NoInternetDialog whose callback re-runs onResume once a connection is
 * reported. The call-maker button checks five runtime permissions and either opens the screen or
 * requests them under code 1750. onRequestPermissionsResult answers any refusal with an indefinite
 * Snackbar whose ENABLE action asks again. Back goes through the ad gate before finish().
 */
package location.numbertracker.truecaller.callerid.callername.Activitytrue;

import am.appwise.components.ni.ConnectionCallback;
import am.appwise.components.ni.NoInternetDialog;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;

import location.numbertracker.truecaller.callerid.callername.MyApplication;
import location.numbertracker.truecaller.callerid.callername.NetworkUtils;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;
import location.numbertracker.truecaller.callerid.callername.ads.banner.InterstitialAdSwitcher;
import location.numbertracker.truecaller.callerid.callername.ads.banner.NativeAdSwitcher;
import location.numbertracker.truecaller.callerid.callername.binding.PersonalBinding;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;

public class PersonalizActivitytrue extends AppCompatActivity {
    PersonalBinding binding;
    private BannerAdLoader adGate;
    /**
     * Last value reported by the NoInternetDialog callback; while true, an offline resume skips
     * the dialog.
     */
    private boolean connectionRestored;

    private void onExitRequested() {
        finishWithAd();
    }

    private void finishAfterBackAd(boolean accepted) {
        finish();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onPhotoPhoneClicked(View view) {
        // Navigation happens inside loadAd's callback, and the proceed flag is not read, so the
        // dialer opens whatever the result.
        adGate.loadAd(new BannerAdLoader.AdCallback() {
            @Override
            public void onResult(boolean proceed) {
                Intent intent = new Intent(PersonalizActivitytrue.this, PhotophonedailerActivitytrue.class);
                startActivity(intent);
            }
        });
    }

    private void onPhotoCallMakerClicked(View view) {
        adGate.loadAd(new BannerAdLoader.AdCallback() {
            @Override
            public void onResult(boolean proceed) {
                // The five check results are summed. PERMISSION_GRANTED is 0 and PERMISSION_DENIED
                // is -1, so the sum is 0 only when all five are granted; with CAMERA and
                // READ_CONTACTS denied it is -2 and the request branch runs.
                if (ContextCompat.checkSelfPermission(PersonalizActivitytrue.this, Manifest.permission.CALL_PHONE)
                        + ContextCompat.checkSelfPermission(PersonalizActivitytrue.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) +
                        ContextCompat.checkSelfPermission(PersonalizActivitytrue.this,
                                Manifest.permission.READ_EXTERNAL_STORAGE) +
                        ContextCompat.checkSelfPermission(PersonalizActivitytrue.this, Manifest.permission.CAMERA) +
                        ContextCompat.checkSelfPermission(PersonalizActivitytrue.this,
                                Manifest.permission.READ_CONTACTS)
                        != PackageManager.PERMISSION_GRANTED) {
                    // The screen is not opened after this request, because
                    // onRequestPermissionsResult only reacts to refusals; once everything is
                    // granted, the user has to tap the button again.
                    ActivityCompat.requestPermissions(PersonalizActivitytrue.this,
                            new String[]{
                                    Manifest.permission.CALL_PHONE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.READ_CONTACTS},
                            1750);
                } else {
                    // Reached only when all five permissions are already granted.
                    Intent intent = new Intent(PersonalizActivitytrue.this, PhotocallmakerActivitytrue.class);
                    startActivity(intent);
                }
            }
        });
    }


    private void finishAfterExitAd(boolean accepted) {
        finish();
    }

    private void finishWithAd() {
        NetworkUtils.adState = 1;
        adGate.loadAd(accepted -> finishAfterExitAd(accepted));
    }

    @Override
    public void onBackPressed() {
        // Case-insensitive match on the remote flag; any other value uses only the banner gate
        // with the shared adState set.
        if (RemoteConfig.getAdsState().equalsIgnoreCase("ON")) {
            Application application = getApplication();
            if (application instanceof MyApplication) {
                ((MyApplication) application).showAdIfAvailable(this, () -> onExitRequested());
            } else {
                finishWithAd();
            }
        } else {
            NetworkUtils.adState = 1;
            adGate.loadAd(accepted -> finishAfterBackAd(accepted));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only inflates the layout; ads and listeners are attached in onResume so they are set
        // again on every return to the screen.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personaliz_true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 1750 is handled; results for any other request code pass through with no
        // action.
        switch (requestCode) {
            case 1750: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length <= 0 ||
                        grantResults[0] != PackageManager.PERMISSION_GRANTED ||
                        grantResults[1] != PackageManager.PERMISSION_GRANTED ||
                        grantResults[2] != PackageManager.PERMISSION_GRANTED ||
                        grantResults[3] != PackageManager.PERMISSION_GRANTED ||
                        grantResults[4] != PackageManager.PERMISSION_GRANTED
                ) {
                    // Shown when any of the five results is not granted; LENGTH_INDEFINITE keeps
                    // it visible until it is dismissed or its action is tapped.
                    Snackbar.make(findViewById(android.R.id.content),
                            "Please Grant Permissions to this app",
                            Snackbar.LENGTH_INDEFINITE)
                            .setAction("ENABLE", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Activity.requestPermissions exists only from API 23 (M); on
                                    // older devices permissions are granted at install, so the
                                    // action does nothing there.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        // Asks again under the same code 1750, so the answer
                                        // returns to this case and may show the Snackbar once
                                        // more.
                                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE,
                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                                        Manifest.permission.CAMERA,
                                                        Manifest.permission.READ_CONTACTS},
                                                1750);
                                    }
                                }
                            })
                            .show();
                }

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh loader for each resume replaces the previous one before any listener can use it.
        adGate = new BannerAdLoader(PersonalizActivitytrue.this);
        // Buttons get handlers only in this branch, so they do nothing until a resume happens
        // while a connection is present.
        if (NetworkUtils.isNetworkConnected(PersonalizActivitytrue.this)) {
            InterstitialAdSwitcher.showInterstitialAd(PersonalizActivitytrue.this,
                    binding.nativePerson, binding.spacePerson);
            NativeAdSwitcher.showNativeAd(PersonalizActivitytrue.this, binding.bannerPersonal, null);
            binding.imgBack.setOnClickListener(view -> onBackClicked(view));
            binding.imgPhotoPhoneDialer.setOnClickListener(view -> onPhotoPhoneClicked(view));
            binding.imgPhotoCallMaker.setOnClickListener(view -> onPhotoCallMakerClicked(view));
        } else if (!connectionRestored) {
            // No connection: show the prompt and retry once the user confirms
            NoInternetDialog dialog = new NoInternetDialog.Builder(this).build();
            // A true result records the restore and re-runs onResume to bind ads and buttons;
            // false keeps the dialog path for the next resume.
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
