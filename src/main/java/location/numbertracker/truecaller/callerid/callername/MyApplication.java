/*
 * Handles setup for the whole process and decides when an app open ad is loaded and shown. In the
 * main process, onCreate registers activity callbacks and a process lifecycle observer, starts the
 * Mobile Ads SDK, creates the ad manager and stores an integer preference. AppMetrica is activated
 * in every process. onActivityStarted records the latest started activity unless an ad is on
 * screen, and each process ON_START event passes that activity to the nested manager. The manager
 * keeps at most one cached ad plus loading and showing flags. Showing an ad uses it up and starts
 * the next load, and each load picks an ad unit from values held in RemoteConfig.
 */
package location.numbertracker.truecaller.callerid.callername;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import java.util.Date;

import location.numbertracker.truecaller.callerid.callername.i.RetryCounters;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;
import location.numbertracker.truecaller.callerid.callername.settings.PrefsStore;

// This class extends Application and implements LifecycleObserver to show an app open ad whenever the app comes to the foreground.
public class  MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Assigned only in the main process.
     */
    private static MyApplication instance;
    /**
     * Last activity passed to onActivityStarted while no ad was showing, and the one the ad is
     * shown over on each foreground event.
     */
    private Activity currentActivity;
    /**
     * Public and static so the splash screen can reach it; initAdManager swaps in a fresh
     * instance, which drops any cached ad and resets both flags.
     */
    public static AppOpenAdManager appOpenAdManager;
    /**
     * loadAd uses a configured open-ad id only when it equals the matching field here, ignoring
     * case; the splash screen assigns these fields from the fetched configuration before it
     * recreates the manager.
     */
    public static String admobAdUnitId1 = "ca-app-pub-3940256099942544/3419835294";
    public static String admobAdUnitId2 = "ca-app-pub-3940256099942544/3419835294";
    public static String admobAdUnitId3 = "ca-app-pub-3940256099942544/3419835294";

    /**
     * Keeps one AppOpenAd at a time; isLoadingAd stops a second load from overlapping, and
     * isShowingAd stops a second show and freezes currentActivity.
     */
    private static class AppOpenAdManager {

        private AppOpenAd appOpenAd = null;
        private boolean isLoadingAd = false;
        private boolean isShowingAd = false;
        /**
         * Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
         */
        private long loadTimestamp = 0;

        public AppOpenAdManager() {
        }

        /**
         * Check if ad was loaded less than n hours ago.
         */
        private boolean isLoadTimeValid(long hours) {
            // The limit is in milliseconds, so 4 hours gives 4*60*60*1000 = 14,400,000; an ad
            // loaded 3 hours ago (10,800,000 ms) is still valid, and one loaded 5 hours ago is
            // not.
            return (new Date().getTime() - loadTimestamp) < (hours * 60 * 60 * 1000);
        }

        /**
         * Check if ad exists and can be shown.
         */
        private boolean isAdAvailable() {
            // Consider ad that was loaded in the last 4 hours.
            return appOpenAd != null && isLoadTimeValid(4);
        }

        /**
         * Load an ad.
         *
         * @param context the context of the activity that loads the ad
         */
        private void loadAd(Context context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }

            AdRequest request = new AdRequest.Builder().build();
            // The ad_type value from the fetched configuration picks which configured open-ad id
            // is tried; a null type skips loading completely.
            String adNetwork = RemoteConfig.getAdType();
            AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback = null;
            String admobAdUnitId = null;
            if (adNetwork != null) {
                // ADMOB1 uses the admob1_openad value, which the splash screen stores through
                // setCallerIdHint, and only when it matches admobAdUnitId1.
                if (adNetwork.equalsIgnoreCase("ADMOB1")){
                    if (RemoteConfig.getCallerIdHint() != null) {
                        if (RemoteConfig.getCallerIdHint().equalsIgnoreCase(admobAdUnitId1)) {
                            admobAdUnitId = RemoteConfig.getCallerIdHint();
                            // On success the ad is cached, the loading flag is cleared and the
                            // time is stamped for the 4-hour check; on failure only the flag is
                            // cleared, so the next call can try again.
                            appOpenAdLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull AppOpenAd ad) {
                                    appOpenAd = ad;
                                    isLoadingAd = false;
                                    loadTimestamp = (new Date()).getTime();
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    isLoadingAd = false;
                                }
                            };
                        }
                    }
                }else if (adNetwork.equalsIgnoreCase("ADMOB2")){
                    // ADMOB2 uses the admob2_openad value (getRegionName), which must match
                    // admobAdUnitId2.
                    if (RemoteConfig.getRegionName() != null) {
                        if (RemoteConfig.getRegionName().equalsIgnoreCase(admobAdUnitId2)) {
                            admobAdUnitId = RemoteConfig.getRegionName();
                            appOpenAdLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull AppOpenAd ad) {
                                    appOpenAd = ad;
                                    isLoadingAd = false;
                                    loadTimestamp = (new Date()).getTime();
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    isLoadingAd = false;
                                }
                            };
                        }
                    }
                }else if (adNetwork.equalsIgnoreCase("ADMOB3")){
                    // ADMOB3 uses the admob3_openad value (getUserName), which must match
                    // admobAdUnitId3.
                    if (RemoteConfig.getUserName() != null) {
                        if (RemoteConfig.getUserName().equalsIgnoreCase(admobAdUnitId3)) {
                            admobAdUnitId = RemoteConfig.getUserName();
                            appOpenAdLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull AppOpenAd ad) {
                                    appOpenAd = ad;
                                    isLoadingAd = false;
                                    loadTimestamp = (new Date()).getTime();
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    isLoadingAd = false;
                                }
                            };
                        }
                    }
                }else if (adNetwork.equalsIgnoreCase("ADMOB-ALL")){
                    // ADMOB-ALL uses the first set of ids, the same as ADMOB1.
                    if (RemoteConfig.getCallerIdHint() != null) {
                        if (RemoteConfig.getCallerIdHint().equalsIgnoreCase(admobAdUnitId1)) {
                            admobAdUnitId = RemoteConfig.getCallerIdHint();
                            appOpenAdLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull AppOpenAd ad) {
                                    appOpenAd = ad;
                                    isLoadingAd = false;
                                    loadTimestamp = (new Date()).getTime();
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    isLoadingAd = false;
                                }
                            };
                        }
                    }
                }else {
                    // Any other non-null type, such as an unknown name, also falls back to the
                    // first set.
                    if (RemoteConfig.getCallerIdHint() != null) {
                        if (RemoteConfig.getCallerIdHint().equalsIgnoreCase(admobAdUnitId1)) {
                            admobAdUnitId = RemoteConfig.getCallerIdHint();
                            appOpenAdLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull AppOpenAd ad) {
                                    appOpenAd = ad;
                                    isLoadingAd = false;
                                    loadTimestamp = (new Date()).getTime();
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    isLoadingAd = false;
                                }
                            };
                        }
                    }
                }
                // No matching ad unit is configured, so nothing is loaded.
                if (appOpenAdLoadCallback == null) {
                    return;
                }
                // Set before the asynchronous load so a call made while it is in flight returns at
                // the guard; only the callbacks clear it.
                isLoadingAd = true;
                AppOpenAd.load(context,admobAdUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                        appOpenAdLoadCallback);
            }
        }

        /**
         * Shows the ad if one isn't already showing.
         *
         * @param activity the activity that shows the app open ad
         */
        private void showAdIfAvailable(@NonNull Activity activity) {
            // Uses a listener that does nothing; this is the form called on each process
            // foreground event.
            showAdIfAvailableWithCallback(activity, new OnShowAdCompleteListener()
            {
                @Override
                public void onComplete()
                {

                }
            });
        }

        /**
         * Unlike the other paths, the already-showing case returns without calling the listener,
         * so a caller waiting on onComplete does not go on from here.
         */
        private void showAdIfAvailableWithCallback(@NonNull final Activity activity, @NonNull OnShowAdCompleteListener listener) {
            // If the app open ad is already showing, do not show the ad again.
            if (isShowingAd) {
                Log.e("AppOpenAdManager", "The app open ad is already showing.");
                return;
            }

            // If the app open ad is not available yet, invoke the callback then load the ad.
            if (!isAdAvailable()) {
                Log.e("AppOpenAdManager", "The app open ad is not ready yet.");
                // The listener runs before the load starts, so the caller goes on without waiting
                // for an ad.
                listener.onComplete();
                loadAd(activity);
                return;
            }

            Log.d("AppOpenAdManager", "Will show ad.");
            // The callback is attached before show() so that dismissal or failure clears the ad
            // and flag, tells the listener, and loads a replacement.
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    // Set the reference to null so isAdAvailable() returns false.
                    appOpenAd = null;
                    isShowingAd = false;
                    Log.e("AppOpenAdManager", "onAdDismissedFullScreenContent.");
                    listener.onComplete();
                    loadAd(activity);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    // Called when fullscreen content failed to show.
                    // Set the reference to null so isAdAvailable() returns false.
                    appOpenAd = null;
                    isShowingAd = false;
                    Log.e("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                    listener.onComplete();
                    loadAd(activity);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    Log.e("AppOpenAdManager", "onAdShowedFullScreenContent.");
                }
            });
            // Set before show() so activities started while the ad is up are not recorded as
            // currentActivity, and later show calls return early.
            isShowingAd = true;
            appOpenAd.show(activity);
        }
    }

    /**
     * Creates a fresh manager with no cached ad, which makes the next show call start a load using
     * the current id fields.
     */
    public static void initAdManager(){
        appOpenAdManager = new AppOpenAdManager();
    }

    /**
     * Goes to the manager only when ad_status is "ON" in any case and RetryCounters.primaryLevel
     * is 1; otherwise the listener is called at once.
     */
    public void showAdIfAvailable(@NonNull final Activity activity, @NonNull OnShowAdCompleteListener listener) {
        if (RemoteConfig.getAdStatus().equalsIgnoreCase("ON")) {
            if (RetryCounters.primaryLevel == 1) {
                appOpenAdManager.showAdIfAvailableWithCallback(activity,listener);
                return;
            }
        }
        listener.onComplete();
    }

    /**
     * Interface definition for a callback to be invoked when an app open ad is complete.
     */
    public interface OnShowAdCompleteListener {

        void onComplete();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Ads, the observers and the manager are set up only in the process named after the
        // package, so other processes skip them.
        if (isMainProcess()) {
            instance = this;
            registerActivityLifecycleCallbacks(this);
            MobileAds.initialize(this, initializationStatus -> {
            });
            // Registering here makes the ON_START event run onMoveToForeground through
            // MyApplication_LifecycleAdapter.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            appOpenAdManager = new AppOpenAdManager();
            // Stores the value 3 under RemoteConfig.appVersionKey each time the main process
            // starts.
            new PrefsStore(this).putInt(RemoteConfig.appVersionKey, 3);
        }

        // Create an extended YandexMetrica config and enable activity auto tracking.
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(getString(R.string.appmetrica_api_key))
                .withLogs() // Enable logging.
                .withCrashReporting(true) // Collect errors.
                .withAppVersion("3.0") // Set app version.
                .build();
        YandexMetrica.activate(this, config); // Initialize the AppMetrica SDK.

        YandexMetrica.enableActivityAutoTracking(this);
    }

    /**
     * Runs when the process as a whole moves to the started state and tries to show over the
     * activity last recorded.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onMoveToForeground() {
        appOpenAdManager.showAdIfAvailable(currentActivity);
    }

    public void onActivityStarted(Activity activity) {

        // While an ad is showing, the recorded activity stays the one the ad was opened over.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    private boolean isMainProcess() {

        String packageName = getPackageName();
        String processName = findProcessName();

        // If findProcessName returns null, the comparison is false and this is treated as a
        // non-main process.
        return packageName.equals(processName);
    }

    /**
     * Finds this process by matching its pid in the running-process list and returns its name, or
     * null when no entry matches.
     */
    public String findProcessName() {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager)this.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) return process.processName;
        }
        return null;
    }

    /**
     * This and the other empty callbacks are required by ActivityLifecycleCallbacks; only
     * onActivityStarted does work.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
