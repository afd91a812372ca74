/*
 * Shows full-screen interstitial ads for one Activity and ad unit. The constructor preloads an ad
 * into the interstitialAd field. showAd shows that ad at once if it is present, and otherwise
 * loads one on demand and shows it as soon as it arrives. Once an ad has been shown the field is
 * cleared, so each ad object is shown at most once and the next showAd call loads afresh. Every
 * terminal outcome dismisses the loading dialog, notifies the stored listener and increments
 * RetryCounters.tertiaryLevel; these outcomes are dismissal, failure to show and failure of the
 * on-demand load.
 */
package location.numbertracker.truecaller.callerid.callername.ads;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import location.numbertracker.truecaller.callerid.callername.i.RetryCounters;
import location.numbertracker.truecaller.callerid.callername.i.d.callbacks.Listener;
import location.numbertracker.truecaller.callerid.callername.ui.progress.ProgressDialogHelper;

public class InterstitialAdManager {
    Activity activity;
    InterstitialAd interstitialAd;
    /**
     * Kept so that showAd can issue a fresh load for the same unit when no preloaded ad is
     * available.
     */
    private String adUnitId = "";
    private Dialog loadingDialog;

    public InterstitialAdManager(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;

        // Preloading here lets a later showAd skip the network wait; a failed preload just leaves
        // the field null, which showAd treats as a signal to load now.
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                InterstitialAdManager.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                InterstitialAdManager.this.interstitialAd = interstitialAd;
            }
        });


    }

    /**
     * Stored in a field rather than captured, so every callback notifies the listener passed to
     * the most recent showAd call.
     */
    public Listener listener;

    public void showAd(Listener listener) {
        this.listener = listener;
        // A new dialog is created on every call, replacing the reference to any earlier one.
        loadingDialog = ProgressDialogHelper.createProgressDialog(activity);
        if (interstitialAd != null) {
            // Dismissal is guarded by isShowing and isFinishing so that no dialog is dismissed for
            // an activity that is already being torn down.
            if (loadingDialog != null && loadingDialog.isShowing() && !activity.isFinishing()) {
                loadingDialog.dismiss();
            }
            interstitialAd.show(activity);
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    if (loadingDialog != null && loadingDialog.isShowing() && !activity.isFinishing()) {
                        loadingDialog.dismiss();
                    }
                    if (InterstitialAdManager.this.listener != null) {
                        InterstitialAdManager.this.listener.onFailure();
                    }
                    RetryCounters.tertiaryLevel++;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    if (loadingDialog != null && loadingDialog.isShowing() && !activity.isFinishing()) {
                        loadingDialog.dismiss();
                    }
                    if (InterstitialAdManager.this.listener != null) {
                        InterstitialAdManager.this.listener.onSuccess();
                    }
                    RetryCounters.tertiaryLevel++;
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Clearing the field after display keeps the same ad object from being shown
                    // twice; the next showAd call takes the load path instead.
                    interstitialAd = null;
                }
            });
        } else {
            // On-demand path: the user waits behind the loading dialog until this load succeeds or
            // fails, and the ad is shown from inside onAdLoaded.
            InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    InterstitialAdManager.this.interstitialAd = null;
                    if (loadingDialog != null && loadingDialog.isShowing() && !activity.isFinishing()) {
                        loadingDialog.dismiss();
                    }
                    // A failed on-demand load still notifies the listener, so the caller is not
                    // left waiting for an ad that will never appear.
                    if (InterstitialAdManager.this.listener != null) {
                        InterstitialAdManager.this.listener.onSuccess();
                    }
                    RetryCounters.tertiaryLevel++;
                }

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    // The parameter shadows the field here, hence the explicit
                    // InterstitialAdManager.this qualifier in this callback and in the nested one
                    // below.
                    InterstitialAdManager.this.interstitialAd = interstitialAd;
                    if (loadingDialog != null && loadingDialog.isShowing() && !activity.isFinishing()) {
                        loadingDialog.dismiss();
                    }
                    InterstitialAdManager.this.interstitialAd.show(activity);
                    InterstitialAdManager.this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            if (loadingDialog != null && loadingDialog.isShowing() && !activity.isFinishing()) {
                                loadingDialog.dismiss();
                            }
                            if (InterstitialAdManager.this.listener != null) {
                                InterstitialAdManager.this.listener.onFailure();
                            }
                            RetryCounters.tertiaryLevel++;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            if (loadingDialog != null && loadingDialog.isShowing() && !activity.isFinishing()) {
                                loadingDialog.dismiss();
                            }
                            if (InterstitialAdManager.this.listener != null) {
                                InterstitialAdManager.this.listener.onSuccess();
                            }
                            RetryCounters.tertiaryLevel++;
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // This must go through the outer-class reference; a bare
                            // interstitialAd here would resolve to the onAdLoaded parameter and
                            // leave the field set.
                            InterstitialAdManager.this.interstitialAd = null;
                        }
                    });
                }
            });
        }
    }

}
