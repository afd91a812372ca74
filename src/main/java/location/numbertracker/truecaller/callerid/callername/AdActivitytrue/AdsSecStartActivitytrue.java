/*
 * Start menu in the ad flow that, once online, points RemoteConfig at its primary script URL,
 * starts a Volley GET for the promoted-app list, shows an update dialog when the version check
 * asks for one, fills an interstitial slot and wires four layouts to start, rate, privacy and
 * share. The fetched JSON replaces RemoteConfig.adItems, the list AdsExitActivitytrue also shows,
 * and fills a horizontal row here; a failed fetch stores null under RemoteConfig.adsDataKey. Back
 * goes through an ad to AdsThankuActivitytrue and finishes this screen, while start picks an ad
 * path from RemoteConfig flags and then opens MainActivitytrue without finishing.
 */
package location.numbertracker.truecaller.callerid.callername.AdActivitytrue;

import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import location.numbertracker.truecaller.callerid.callername.Activitytrue.MainActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.PrivacyPolicyActivity;
import location.numbertracker.truecaller.callerid.callername.MyApplication;
import location.numbertracker.truecaller.callerid.callername.NetworkUtils;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.adapter.FreeAppListAdapter;
import location.numbertracker.truecaller.callerid.callername.binding.ContentListLayoutBinding;
import location.numbertracker.truecaller.callerid.callername.i.AppItem;
import location.numbertracker.truecaller.callerid.callername.i.ConfigLoader;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;
import location.numbertracker.truecaller.callerid.callername.i.b.UpdatePlayStoreDialog;
import location.numbertracker.truecaller.callerid.callername.settings.PrefsStore;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;
import location.numbertracker.truecaller.callerid.callername.ads.banner.InterstitialAdSwitcher;

import am.appwise.components.ni.NoInternetDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdsSecStartActivitytrue extends AppCompatActivity {

    ContentListLayoutBinding binding;
    /**
     * Replaced with a new instance on each connected resume; the fetch error handler sets it to
     * null and saves that value.
     */
    private RemoteConfig config;
    private ConfigLoader configLoader;
    private BannerAdLoader adManager;
    ArrayList<AppItem> appList;
    private Dialog updateDialog;
    /**
     * A new queue is created for each fetch; onPause stops it, so queued requests stop running
     * once the screen is left.
     */
    private RequestQueue requestQueue;
    
    /**
     * Set by the no-internet dialog's callback; once true, an offline onResume does nothing.
     */
    private boolean connectionRestored = false;

    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ads_sec_start_true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Created before the network check so onBackPressed has a loader even while offline.
        adManager = new BannerAdLoader(this);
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


            config = new RemoteConfig();

            RemoteConfig.setPrimaryScriptUrl(RemoteConfig.primaryScriptUrl);
            fetchAppList();

            configLoader = new ConfigLoader(this);

            PrefsStore configPrefs = new PrefsStore(this);

            // Shows the update dialog when ConfigLoader's version code is greater than the int
            // stored under RemoteConfig.appVersionKey, e.g. 12 against 10; the check runs on every
            // connected resume, so the dialog returns until the stored value catches up.
            if (configLoader.getVersionCode() > configPrefs.getInt(RemoteConfig.appVersionKey)) {

                UpdatePlayStoreDialog updatePlayStoreDialog = new UpdatePlayStoreDialog();
                updateDialog = updatePlayStoreDialog.show(this, R.drawable.logotrue);
                // Cancelable, so back or an outside tap dismisses the dialog without acting.
                updateDialog.setCancelable(true);
                updateDialog.show();

            }

            InterstitialAdSwitcher.showInterstitialAd(this, binding.fifthLayout, binding.divider);

            binding.fourthLayout.setOnClickListener(view -> onStartButtonClick(view));

            binding.secondLayout.setOnClickListener(view -> rateApp(view));

            binding.firstLayout.setOnClickListener(view -> onPrivacyClick(view));

            binding.thirdLayout.setOnClickListener(view -> shareApp(view));


        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        if (requestQueue != null) requestQueue.stop();
    }

    @Override
    public void onBackPressed() {

        // Same routing as the post-call screen: with the flag "ON" the app-open ad runs, then a
        // banner load leads to openThankYouAfterAd; otherwise a banner load leads to
        // openThankYouAfterBackAd.
        if (RemoteConfig.getAppOpenBack().equalsIgnoreCase("ON")) {

            Application app = getApplication();

            if (app instanceof MyApplication) {
                ((MyApplication) app).showAdIfAvailable(
                    this,
                    new MyApplication.OnShowAdCompleteListener() {
                    @Override
                    public void onComplete() {
                       backToThankYou();
                    }
                }
            );
            } else {
                 showAdThenThankYou();
            }

        } else {

            NetworkUtils.adState = 1;
            adManager.loadAd(result -> openThankYouAfterBackAd(result));
        }

    }

    private void backToThankYou() {
        showAdThenThankYou();
    }

    private void showAdThenThankYou() {

        NetworkUtils.adState = 1;
        adManager.loadAd(result -> openThankYouAfterAd(result));
    }

    /**
     * Both back paths open the thank-you screen and finish this one, unlike the start paths, which
     * leave it on the back stack.
     */
    private void openThankYouAfterAd(boolean result) {
        startActivity(new Intent(this, AdsThankuActivitytrue.class));
        finish();
    }

    private void onPrivacyClick(View view) {

        // The privacy screen opens from the ad callback whatever the result, and this screen stays
        // underneath.
        adManager.loadAd(result -> openPrivacyPolicy(result));
    }

    private void openPrivacyPolicy(boolean result) {
        startActivity(new Intent(this, PrivacyPolicyActivity.class));
    }

    private void openThankYouAfterBackAd(boolean result) {

        startActivity(new Intent(this, AdsThankuActivitytrue.class));
        finish();
    }

    private void rateApp(View view) {

        // The market: scheme needs an installed store app; if none can handle it, startActivity
        // throws ActivityNotFoundException and a toast is shown instead.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }

    }

    private void shareApp(View view) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            String shareMessage = "\nLet me recommend you this application\n\n";
            // The link uses a fixed package id rather than getPackageName().
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "location.numbertracker.truecaller.callerid.callername" +"\n\n";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(shareIntent, "choose one"));
        } catch(Exception e) {
            // Any failure is swallowed and the user sees nothing.
            e.getMessage();
        }

    }

    /**
     * Chooses the ad path before MainActivitytrue from three remote flags, each compared ignoring
     * case. Ad status "OFF" means a plain banner load. Otherwise, app-open interstitial not "ON"
     * uses the default load; back flag not "ON" uses the no-timer load; with both "ON", a
     * MyApplication app shows its app-open ad and then one more banner load, and any other
     * Application gets a single banner load.
     */
    private void onStartButtonClick(View view) {

        if (RemoteConfig.getAdStatus().equalsIgnoreCase("OFF")) {


            adManager.loadAd(result -> openMainAfterAdOff(result));

        } else {

            if (RemoteConfig.getAppOpenInter().equalsIgnoreCase("ON")) {


                if (RemoteConfig.getAppOpenBack().equalsIgnoreCase("ON")) {

                    if (RemoteConfig.getAppOpenInter().equalsIgnoreCase("ON")) {


                        Application app = getApplication();

                        if (app instanceof MyApplication) {
                            ((MyApplication) app).showAdIfAvailable(
                                this,
                                new MyApplication.OnShowAdCompleteListener() {
                                @Override
                                public void onComplete() {
                                    openMainAfterAdShown();
                                }
                            }
                        );
                        } else {
                            adManager.loadAd(result -> openMainAfterAdPlay(result));
                        }


                    } else {

                        adManager.loadAd(result -> openMainAfterAdOn(result));
                    }

                } else {

                    adManager.loadAd(result -> openMainAfterAdNoTimer(result));
                }

            } else {

                adManager.loadAd(result -> openMainAfterDefaultAd(result));
            }

        }

    }

    /**
     * This path loads a second ad after the app-open ad completes, before opening the main screen.
     */
    private void openMainAfterAdShown() {
        adManager.loadAd(result -> openMainAfterLoginAd(result));
    }

    private void openMainAfterLoginAd(boolean result) {
        // None of the start paths call finish, so back from the main screen returns here.
        startActivity(new Intent(this, MainActivitytrue.class));
    }

    private void openMainAfterAdPlay(boolean result) {
        startActivity(new Intent(this, MainActivitytrue.class));
    }

    private void openMainAfterDefaultAd(boolean result) {
        startActivity(new Intent(this, MainActivitytrue.class));
    }

    private void openMainAfterAdNoTimer(boolean result) {
        startActivity(new Intent(this, MainActivitytrue.class));
    }

    private void openMainAfterAdOn(boolean result) {
        startActivity(new Intent(this, MainActivitytrue.class));
    }

    private void openMainAfterAdOff(boolean result) {

        startActivity(new Intent(this, MainActivitytrue.class));
    }

    private void fetchAppList() {

        // GET to the secondary script URL; Volley delivers success to parseAppList and failure to
        // onFetchError on the main thread.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, RemoteConfig.getSecondaryScriptUrl(), s -> parseAppList(s), volleyError -> onFetchError(volleyError));

        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);

    }

    private void onFetchError(VolleyError volleyError) {
        // On failure null is saved under adsDataKey, while RemoteConfig.adItems keeps whatever it
        // held before.
        config = null;
        PrefsStore configPrefs = new PrefsStore(this);
        configPrefs.putObject(RemoteConfig.adsDataKey, config);
    }

    private void parseAppList(String s) {

        try {

            JSONObject jsonObject = new JSONObject(s);
            // A response without an "app" array throws here, before the clear, so the previous
            // list stays intact.
            JSONArray appArray = jsonObject.getJSONArray("app");
            // Cleared only after the "app" array is found; if a later element fails to parse, the
            // list keeps the items added so far and the row below is not rebound.
            RemoteConfig.adItems.clear();

            for (int i = 0; i < appArray.length(); i++) {

                JSONObject obj = appArray.getJSONObject(i);

                // Each element needs every listed key; id and app_rating are read as ints, and a
                // missing or non-numeric value throws JSONException.
                AppItem item = new AppItem(

                    obj.getInt("id"),
                    obj.getString("app_packagename"),
                    obj.getString("app_icon"),
                    obj.getString("app_banner"),
                    obj.getString("app_description"),
                    obj.getInt("app_rating"),
                    obj.getString("app_name")
                );

                RemoteConfig.adItems.add(item);

            }

            // Same object as RemoteConfig.adItems, so the exit screen's grid shows this fetched
            // list.
            appList = RemoteConfig.adItems;

            // A null promo status leaves the row at its layout visibility; "OFF" in any case hides
            // it.
            if (RemoteConfig.getPromoStatus() != null) {

                if (RemoteConfig.getPromoStatus().equalsIgnoreCase("OFF")) {

                    binding.recyclerView.setVisibility(View.GONE);

                } else {

                    binding.recyclerView.setVisibility(View.VISIBLE);
                }

            }




            binding.recyclerView.setHasFixedSize(true);
            // A single horizontal row, not reversed.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.recyclerView.setAdapter(new FreeAppListAdapter(this, appList));


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
