/*
 * Fetches a remote JSON configuration on each resume while online, copies its values into
 * RemoteConfig's static setters, and then decides where the user goes. When offline it shows a
 * NoInternetDialog whose callback runs onResume again once connected. If the configuration marks
 * the app as disabled, a dialog that cannot be cancelled points to another app's URL. Otherwise it
 * refreshes the ad ids in MyApplication, recreates the ad manager, may try an app open ad, and
 * after three seconds makes another show attempt whose completion opens AdsSecStartActivitytrue.
 * Any fetch or parse failure stores a null configuration and goes straight to that activity.
 */
package location.numbertracker.truecaller.callerid.callername;

import am.appwise.components.ni.NoInternetDialog;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import location.numbertracker.truecaller.callerid.callername.AdActivitytrue.AdsSecStartActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.ActionTracker;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;
import location.numbertracker.truecaller.callerid.callername.i.b.InstallPlayStoreDialog;
import location.numbertracker.truecaller.callerid.callername.settings.PrefsStore;
import location.numbertracker.truecaller.callerid.callername.binding.SplashBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivitytrue extends AppCompatActivity {

    /**
     * Saved under adsDataKey after parsing; set to null and saved again when the fetch fails.
     */
    private RemoteConfig appConfig;
    /**
     * Counts back presses on the disabled-app dialog; each press schedules a reset to 0 after 4
     * seconds.
     */
    private int backPressCount = 0;
    private Intent adsIntent;
    ActionTracker themeStore;
    SplashBinding binding;
    /**
     * Last result reported by the NoInternetDialog; while it is true and there is still no
     * network, onResume only logs.
     */
    private boolean connectionRestored;
    /**
     * Runs the delayed ad step; it is cleared before each posting so repeated parses leave only
     * one pending step.
     */
    private final Handler handler = new Handler();
    /**
     * A new queue is created for each fetch and stopped in onPause.
     */
    private RequestQueue requestQueue;

    /**
     * Used on fetch failure; finish() removes the splash from the back stack.
     */
    private void openAdsActivity() {
        adsIntent = new Intent(SplashActivitytrue.this, AdsSecStartActivitytrue.class);
        startActivity(adsIntent);
        finish();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_true);
        appConfig = new RemoteConfig();
        // Sets the fetch URL that fetchAppConfig later reads through getPrimaryScriptUrl.
        RemoteConfig.setPrimaryScriptUrl(RemoteConfig.primaryScriptUrl);
        themeStore = new ActionTracker(this);

    }

    /**
     * Left empty, so the back key does nothing on the splash screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume while online starts a new fetch, so returning to this screen fetches again.
        if (isNetworkAvailable()) {
            fetchAppConfig();
        } else if (connectionRestored) {
            Log.e("TAG", "onResume: jdoe1"+connectionRestored);
        } else {
            Log.e("TAG", "onResume: jdoe2"+connectionRestored);
            NoInternetDialog noInternetDialog = new NoInternetDialog.Builder(this).build();
            noInternetDialog.setConnectionCallback(connected -> onConnectionResult(connected));
            noInternetDialog.show();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the queue so pending requests are not sent while paused; the next resume builds a
        // new queue.
        if (requestQueue != null) requestQueue.stop();
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    public void fetchAppConfig() {
        StringRequest jsonRequest = new StringRequest(Request.Method.GET,
                RemoteConfig.getPrimaryScriptUrl(),
                response -> parseAppConfig(response),
                error -> onFetchError(error));
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(jsonRequest);
    }

    private void parseAppConfig(String response) {
        try {
            // Expects an object with an "app" array; each key is read with a throwing getter, so a
            // missing key or wrong type reaches the JSONException handler. With several entries,
            // each entry repeats the whole flow and later values overwrite earlier ones.
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("app");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject appObject = jsonArray.getJSONObject(i);
                RemoteConfig.setAppName(appObject.getString("id"));
                RemoteConfig.setVersionCode(appObject.getInt("app_version"));
                RemoteConfig.setAppLink(appObject.getString("app_link"));
                RemoteConfig.setAdType(appObject.getString("ad_type"));
                RemoteConfig.setAdStatus(appObject.getString("ad_status"));
                RemoteConfig.setAdmobAppId(appObject.getString("admob_app_id"));
                // The JSON key names do not match the setter names, for example admob1_openad goes
                // to setCallerIdHint, which loadAd reads as the first open-ad id.
                RemoteConfig.setCallerIdHint(appObject.getString("admob1_openad"));
                RemoteConfig.setBlockedNumber(appObject.getString("admob1_banner"));
                RemoteConfig.setSpamReport(appObject.getString("admob1_native1"));
                RemoteConfig.setSpamLabel(appObject.getString("admob1_native2"));
                RemoteConfig.setContactLabel(appObject.getString("admob1_native3"));
                RemoteConfig.setCarrierName(appObject.getString("admob1_inter"));
                RemoteConfig.setSimState(appObject.getString("admob_reward"));
                RemoteConfig.setRegionName(appObject.getString("admob2_openad"));
                RemoteConfig.setStorageLevel(appObject.getString("admob2_banner"));
                RemoteConfig.setNetworkType(appObject.getString("admob2_native1"));
                RemoteConfig.setRoamingState(appObject.getString("admob2_native2"));
                RemoteConfig.setSignalStrength(appObject.getString("admob2_native3"));
                RemoteConfig.setBatteryLevel(appObject.getString("admob2_inter"));
                RemoteConfig.setCpuUsage(appObject.getString("admob2_reward"));
                RemoteConfig.setUserName(appObject.getString("admob3_openad"));
                RemoteConfig.setUserEmail(appObject.getString("admob3_banner"));
                RemoteConfig.setDeviceId(appObject.getString("admob3_native1"));
                RemoteConfig.setDeviceModel(appObject.getString("admob3_native2"));
                RemoteConfig.setDeviceBrand(appObject.getString("admob3_native3"));
                RemoteConfig.setAppLanguage(appObject.getString("admob3_inter"));
                RemoteConfig.setCountryCode(appObject.getString("admob3_reward"));
                RemoteConfig.setEnabled(appObject.getBoolean("app_status"));
                RemoteConfig.setOtherAppUrl(appObject.getString("other_url"));
                RemoteConfig.setPromoStatus(appObject.getString("promo_status"));
                RemoteConfig.setInterstitialAdId(appObject.getString("ad_count"));
                RemoteConfig.setAppOpenBack(appObject.getString("appopen_back"));
                RemoteConfig.setAppOpenInter(appObject.getString("appopen_inter"));
                RemoteConfig.setLaunchUrl(appObject.getString("native_banner"));

                ApplicationInfo app;
                // Errors while reading the manifest meta-data are logged and parsing goes on.
                try {
                    app = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                    Bundle bundle = app.metaData;
                    String myApiKey = bundle.getString("com.google.android.gms.ads.APPLICATION_ID");
                    Bundle buddle = app.metaData;
                    buddle.putString("com.google.android.gms.ads.APPLICATION_ID",  RemoteConfig.getAdmobAppId());
                    Bundle bundleNew = app.metaData;
                    String myApiKeyNew = bundleNew.getString("com.google.android.gms.ads.APPLICATION_ID");

                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("TAG", "Failed to load meta-data, NameNotFound: " + e.getMessage());
                } catch (NullPointerException e) {
                    Log.e("TAG", "Failed to load meta-data, NullPointer: " + e.getMessage());
                }
                new PrefsStore(this).putObject(RemoteConfig.adsDataKey, appConfig);

                // When app_status is false, ad setup is skipped and the user is sent to the other
                // app URL.
                if (!RemoteConfig.getEnabled()) {
                    InstallPlayStoreDialog installDialog = new InstallPlayStoreDialog();
                    Dialog pinDialog = installDialog.show(this, RemoteConfig.getOtherAppUrl(),R.drawable.logotrue);
                    // Cannot be cancelled, so only the key listener below can close it, through
                    // repeated back presses.
                    pinDialog.setCancelable(false);
                    pinDialog.show();
                    pinDialog.setOnKeyListener((dialog, keyCode, event) -> onDialogKeyDown(dialog, keyCode, event));



                } else {
                    // The ad path runs only when an admob1_openad value was stored.
                    if (RemoteConfig.getCallerIdHint() != null){
                        new PrefsStore(this).getObject(RemoteConfig.adsDataKey, RemoteConfig.class);
                        // Each field becomes its configured *_openad value, because replace
                        // returns the value unchanged unless it contains the searched text; this
                        // lets loadAd's equality check accept the configured ids.
                        MyApplication.admobAdUnitId1 = RemoteConfig.getCallerIdHint().
                                replace("ca-app-pub-3940256099942544/3419835294", RemoteConfig.getCallerIdHint());
                        MyApplication.admobAdUnitId2 = RemoteConfig.getRegionName().
                                replace("ca-app-pub-3940256099942544/3419835294", RemoteConfig.getRegionName());
                        MyApplication.admobAdUnitId3 = RemoteConfig.getUserName().
                                replace("ca-app-pub-3940256099942544/3419835294", RemoteConfig.getUserName());
                        MyApplication.initAdManager();
                        // The manager was just recreated, so it holds no ad; if ads are ON this
                        // first call only starts a load and runs the empty listener.
                        if (NetworkUtils.adFlowMode == 1) {
                            if (RemoteConfig.getAppOpenBack() != null) {
                                Application application = getApplication();
                                // Returning here also skips the delayed step, so the splash stays
                                // open.
                                if (!(application instanceof MyApplication))
                                    return;
                                MyApplication myApp = (MyApplication) application;
                                myApp.showAdIfAvailable(this, () -> {
                                });
                            } else {
                                Log.e("TAG", "onResume: else");
                            }
                        }
                        handler.removeCallbacksAndMessages(null);
                        // After 3000 ms a second show attempt runs, by which time the load started
                        // above may have finished; its completion opens the next screen.
                        handler.postDelayed(this::showInterstitialThenProceed, 3000);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Parse errors are wrapped so they follow the same path as network errors.
            onFetchError(new ParseError(e));
        }
    }

    private void onFetchError(VolleyError error) {
        Log.e("TAG", "onErrorResponse: " + error.getMessage());
        appConfig = null;
        new PrefsStore(this).putObject(RemoteConfig.adsDataKey, appConfig);
        openAdsActivity();
    }

    private boolean onDialogKeyDown(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: the count goes 0→1→2→3 on three presses, each showing a toast; a fourth
            // press while it is 3 closes the dialog and the activity. The reset from the first
            // press fires after 4000 ms, so all four presses must come within 4 seconds of the
            // first.
            if (backPressCount == 3) {
                dialog.dismiss();
                finish();
            } else {
                backPressCount++;
                Toast.makeText(SplashActivitytrue.this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        backPressCount = 0;
                    }
                }, 4000);
            }
        }
        // Returning false lets the dialog's default key handling run as well.
        return false;
    }

    private void proceedToMain() {
        launchAdsActivity();
    }

    /**
     * Without MyApplication, the next screen opens directly; otherwise it opens only when the show
     * attempt calls its listener.
     */
    private void showInterstitialThenProceed() {
        Application application = getApplication();
        if (!(application instanceof MyApplication)) {
            launchAdsActivity();
        } else {
            ((MyApplication) application).showAdIfAvailable(
                    this, () -> proceedToMain());
        }
    }

    private void onConnectionResult(boolean connected){
        connectionRestored = connected;
        if (connected){
            // Calls onResume directly so the fetch runs as soon as the dialog reports a
            // connection.
            onResume();
        }
    }

    private void launchAdsActivity() {
        adsIntent = new Intent(SplashActivitytrue.this, AdsSecStartActivitytrue.class);
        startActivity(adsIntent);
        finish();
    }
}
