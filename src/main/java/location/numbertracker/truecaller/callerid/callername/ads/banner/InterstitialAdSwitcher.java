/*
 * Starts native ad loads through NativeAdLoader.loadNativeAd, using a RemoteConfig read from
 * PrefsStore and the static counters in RetryCounters. The config's ad type picks a group of
 * getter values, and RetryCounters.primaryTier picks which of them is loaded first. For ADMOB-ALL
 * and any unmatched type, three values are loaded in a nested sequence, and each load is started
 * from the previous load's callback. Every innermost callback sets primaryTier back to 1 and calls
 * showInterstitialAd again. The loop therefore keeps going until primaryLevel is 0, the stored
 * config is missing, or its status is OFF.
 */
package location.numbertracker.truecaller.callerid.callername.ads.banner;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;
import location.numbertracker.truecaller.callerid.callername.i.RetryCounters;
import location.numbertracker.truecaller.callerid.callername.settings.PrefsStore;
import location.numbertracker.truecaller.callerid.callername.ads.NativeAdLoader;

/**
 * Holds only the static entry point; it has no fields and is never instantiated by the code shown.
 */
public class InterstitialAdSwitcher {

    /**
     * rlAdView and view are passed unchanged to every load and to the recursive re-call, so each
     * round reuses the same container. The config is re-read from PrefsStore on every call,
     * recursive ones included, so a stored change of ad type or status applies from the next
     * round.
     */
    public static void showInterstitialAd(Context context, RelativeLayout rlAdView, View view) {
        PrefsStore prefsStore = new PrefsStore(context);
        RemoteConfig adsData = prefsStore.getObject(RemoteConfig.adsDataKey, RemoteConfig.class);

        // Checked first so that a primaryLevel of 0 stops both the first call and every recursive
        // re-entry: nothing is loaded and no callback is registered.
        if (RetryCounters.primaryLevel == 0) return;
        if (adsData == null) return;
        // The status test is case-sensitive, so only exactly OFF stops here, while the ad type
        // below is matched ignoring case.
        if (adsData.getAdStatus().equals("OFF")) return;

        // For ADMOB1, tier 1 loads getSpamLabel(), tier 2 loads getSpamReport() and tier 3 loads
        // getContactLabel(). Any other tier, such as 0 or 4, falls back to getSpamReport(). Each
        // call makes exactly one load.
        if (adsData.getAdType().equalsIgnoreCase("ADMOB1")) {
            if (RetryCounters.primaryTier == 1) {
                // The callback resets primaryTier to 1 before re-entering. Unless the tier is
                // changed in the meantime, every later round of this type loads getSpamLabel(),
                // whatever tier it started with.
                NativeAdLoader.loadNativeAd(context, adsData.getSpamLabel(), rlAdView, view, true, () -> {
                    RetryCounters.primaryTier = 1;
                    showInterstitialAd(context,rlAdView,view);
                });
            } else if (RetryCounters.primaryTier == 2) {
                NativeAdLoader.loadNativeAd(context, adsData.getSpamReport(), rlAdView, view, true, () -> {
                    RetryCounters.primaryTier = 1;
                    showInterstitialAd(context,rlAdView,view);
                });
            } else if (RetryCounters.primaryTier == 3) {
                NativeAdLoader.loadNativeAd(context, adsData.getContactLabel(), rlAdView, view, true, () -> {
                    RetryCounters.primaryTier = 1;
                    showInterstitialAd(context,rlAdView,view);
                });
            } else {
                NativeAdLoader.loadNativeAd(context, adsData.getSpamReport(), rlAdView, view, true, () -> {
                    RetryCounters.primaryTier = 1;
                    showInterstitialAd(context,rlAdView,view);
                });
            }

        } else if (adsData.getAdType().equalsIgnoreCase("ADMOB2")) {

            // Same single-load pattern as ADMOB1 but with other getters: tier 1 loads
            // getRoamingState(), tier 2 getNetworkType(), tier 3 getSignalStrength(), and any
            // other tier getNetworkType().
            if (RetryCounters.primaryTier == 1) {
                NativeAdLoader.loadNativeAd(context, adsData.getRoamingState(), rlAdView, view, true, () -> {
                    RetryCounters.primaryTier = 1;
                    showInterstitialAd(context,rlAdView,view);
                });
            } else if (RetryCounters.primaryTier == 2) {
                NativeAdLoader.loadNativeAd(context, adsData.getNetworkType(), rlAdView, view, true, () -> {
                    RetryCounters.primaryTier = 1;
                    showInterstitialAd(context,rlAdView,view);
                });
            } else if (RetryCounters.primaryTier == 3) {
                NativeAdLoader.loadNativeAd(context, adsData.getSignalStrength(), rlAdView, view, true, () -> {
                    RetryCounters.primaryTier = 1;
                    showInterstitialAd(context,rlAdView,view);
                });
            } else {
                NativeAdLoader.loadNativeAd(context, adsData.getNetworkType(), rlAdView, view, true, () -> {
                    RetryCounters.primaryTier = 1;
                    showInterstitialAd(context,rlAdView,view);
                });
            }

        } else if (adsData.getAdType().equalsIgnoreCase("ADMOB3")) {
            // Tiers 1 and 2 load getDeviceModel() and getDeviceId() and leave primaryTier
            // untouched until the callback runs.
            if (RetryCounters.primaryTier == 1) {
                NativeAdLoader.loadNativeAd(context, adsData.getDeviceModel(), rlAdView, view, true, () -> {
                    RetryCounters.primaryTier = 1;
                    showInterstitialAd(context,rlAdView,view);
                });
            } else if (RetryCounters.primaryTier == 2) {
                NativeAdLoader.loadNativeAd(context, adsData.getDeviceId(), rlAdView, view, true, () -> {
                    RetryCounters.primaryTier = 1;
                    showInterstitialAd(context,rlAdView,view);
                });
            } else if (RetryCounters.primaryTier == 3) {
                // Unlike ADMOB1 and ADMOB2, tier 3 and the fallback set primaryTier to 0 before
                // loading, so the counter reads 0 while this load is pending. Example: tier 3 sets
                // the counter to 0 and loads getDeviceBrand(); the callback sets it to 1, and the
                // re-entry loads getDeviceModel().
                RetryCounters.primaryTier = 0;
                NativeAdLoader.loadNativeAd(context, adsData.getDeviceBrand(), rlAdView, view, true, () -> {
                    RetryCounters.primaryTier = 1;
                    showInterstitialAd(context,rlAdView,view);
                });
            } else {
                RetryCounters.primaryTier = 0;
                NativeAdLoader.loadNativeAd(context, adsData.getDeviceId(), rlAdView, view, true, () -> {
                    RetryCounters.primaryTier = 1;
                    showInterstitialAd(context,rlAdView,view);
                });
            }

        } else if (adsData.getAdType().equalsIgnoreCase("ADMOB-ALL")) {
            // The tier picks the order. Tier 1 loads contact, spam label, spam report. Tier 2
            // loads spam label, spam report, contact. Tier 3 loads spam report, spam label,
            // contact. Any other tier repeats the tier-1 order.
            if (RetryCounters.primaryTier == 1) {
                NativeAdLoader.loadNativeAd(context, adsData.getContactLabel(), rlAdView, view, true, () -> {
                    NativeAdLoader.loadNativeAd(context, adsData.getSpamLabel(), rlAdView, view, true, () -> {
                        NativeAdLoader.loadNativeAd(context, adsData.getSpamReport(), rlAdView, view, true, () -> {
                            RetryCounters.primaryTier = 1;
                            showInterstitialAd(context,rlAdView,view);
                        });
                    });
                });
            } else if (RetryCounters.primaryTier == 2) {
                NativeAdLoader.loadNativeAd(context, adsData.getSpamLabel(), rlAdView, view, true, () -> {
                    NativeAdLoader.loadNativeAd(context, adsData.getSpamReport(), rlAdView, view, true, () -> {
                        NativeAdLoader.loadNativeAd(context, adsData.getContactLabel(), rlAdView, view, true, () -> {
                            RetryCounters.primaryTier = 1;
                            showInterstitialAd(context,rlAdView,view);
                        });
                    });
                });
            } else if (RetryCounters.primaryTier == 3) {
                // Tier 3 and the fallback zero the counter for the whole chain, and only the last
                // callback restores it to 1.
                RetryCounters.primaryTier = 0;
                NativeAdLoader.loadNativeAd(context, adsData.getSpamReport(), rlAdView, view, true, () -> {
                    NativeAdLoader.loadNativeAd(context, adsData.getSpamLabel(), rlAdView, view, true, () -> {
                        NativeAdLoader.loadNativeAd(context, adsData.getContactLabel(), rlAdView, view, true, () -> {
                            RetryCounters.primaryTier = 1;
                            showInterstitialAd(context,rlAdView,view);
                        });
                    });
                });
            } else {
                RetryCounters.primaryTier = 0;
                NativeAdLoader.loadNativeAd(context, adsData.getContactLabel(), rlAdView, view, true, () -> {
                    NativeAdLoader.loadNativeAd(context, adsData.getSpamLabel(), rlAdView, view, true, () -> {
                        NativeAdLoader.loadNativeAd(context, adsData.getSpamReport(), rlAdView, view, true, () -> {
                            RetryCounters.primaryTier = 1;
                            showInterstitialAd(context,rlAdView,view);
                        });
                    });
                });
            }
        } else {
            // An ad type matching none of the four names above, compared ignoring case, runs the
            // same three-step chains and tier orders as ADMOB-ALL.
            if (RetryCounters.primaryTier == 1) {
                NativeAdLoader.loadNativeAd(context, adsData.getContactLabel(), rlAdView, view, true, () -> {
                    NativeAdLoader.loadNativeAd(context, adsData.getSpamLabel(), rlAdView, view, true, () -> {
                        NativeAdLoader.loadNativeAd(context, adsData.getSpamReport(), rlAdView, view, true, () -> {
                            RetryCounters.primaryTier = 1;
                            showInterstitialAd(context,rlAdView,view);
                        });
                    });
                });
            } else if (RetryCounters.primaryTier == 2) {
                NativeAdLoader.loadNativeAd(context, adsData.getSpamLabel(), rlAdView, view, true, () -> {
                    NativeAdLoader.loadNativeAd(context, adsData.getSpamReport(), rlAdView, view, true, () -> {
                        NativeAdLoader.loadNativeAd(context, adsData.getContactLabel(), rlAdView, view, true, () -> {
                            RetryCounters.primaryTier = 1;
                            showInterstitialAd(context,rlAdView,view);
                        });
                    });
                });
            } else if (RetryCounters.primaryTier == 3) {
                RetryCounters.primaryTier = 0;
                NativeAdLoader.loadNativeAd(context, adsData.getSpamReport(), rlAdView, view, true, () -> {
                    NativeAdLoader.loadNativeAd(context, adsData.getSpamLabel(), rlAdView, view, true, () -> {
                        NativeAdLoader.loadNativeAd(context, adsData.getContactLabel(), rlAdView, view, true, () -> {
                            RetryCounters.primaryTier = 1;
                            showInterstitialAd(context,rlAdView,view);
                        });
                    });
                });
            } else {
                // This fallback covers tier 0 too. A call made while a tier-3 or fallback chain is
                // pending therefore lands here and starts a second chain.
                RetryCounters.primaryTier = 0;
                NativeAdLoader.loadNativeAd(context, adsData.getContactLabel(), rlAdView, view, true, () -> {
                    NativeAdLoader.loadNativeAd(context, adsData.getSpamLabel(), rlAdView, view, true, () -> {
                        NativeAdLoader.loadNativeAd(context, adsData.getSpamReport(), rlAdView, view, true, () -> {
                            RetryCounters.primaryTier = 1;
                            showInterstitialAd(context,rlAdView,view);
                        });
                    });
                });
            }
        }

    }
}
