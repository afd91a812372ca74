/*
 * Starts ad loads for a banner slot, either native banners through NativeAdLoader.loadNativeBanner
 * or standard banners through BannerAdLoader.loadBanner, using a RemoteConfig read from
 * PrefsStore. The config's ad type picks a set of getter values, and its getLaunchUrl() value,
 * NATIVE or BANNER, picks which loader is used. In the native case, RetryCounters.secondaryTier
 * picks the load order. Completion callbacks call showNativeAd again, so the cycle repeats until
 * primaryLevel is 0, the config is missing or its status is OFF. The method shares primaryLevel
 * with InterstitialAdSwitcher but keeps its own secondaryTier counter.
 */
package location.numbertracker.truecaller.callerid.callername.ads.banner;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;
import location.numbertracker.truecaller.callerid.callername.i.RetryCounters;
import location.numbertracker.truecaller.callerid.callername.settings.PrefsStore;
import location.numbertracker.truecaller.callerid.callername.ads.BannerAdLoader;
import location.numbertracker.truecaller.callerid.callername.ads.NativeAdLoader;

public class NativeAdSwitcher {

    /**
     * view is forwarded only to the native loader, because loadBanner takes just the context, a
     * config value and rlAdView. When getLaunchUrl() is neither NATIVE nor BANNER, ignoring case,
     * no branch loads anything and the method returns without registering a callback, which ends
     * the cycle.
     */
    public static void showNativeAd(Context context, RelativeLayout rlAdView, View view) {
        PrefsStore prefsStore = new PrefsStore(context);
        RemoteConfig adsData = prefsStore.getObject(RemoteConfig.adsDataKey, RemoteConfig.class);

        // This method is also gated by primaryLevel rather than by secondaryTier, so setting
        // primaryLevel to 0 stops both switchers.
        if (RetryCounters.primaryLevel == 0) return;
        if (adsData == null) return;
        // Case-sensitive here too, so a lower-case off does not stop the loads.
        if (adsData.getAdStatus().equals("OFF")) return;

        if (adsData.getAdType().equalsIgnoreCase("ADMOB1")) {
            // ADMOB1 native: tier 1 loads getSpamReport(), tier 2 getSpamLabel(), tier 3
            // getContactLabel(), and any other tier getSpamReport(). Tiers 1 and 2 use these two
            // getters in the reverse of the interstitial switcher's order.
            if (adsData.getLaunchUrl().equalsIgnoreCase("NATIVE")) {
                if (RetryCounters.secondaryTier == 1) {
                    // The callback sets the tier to 1, so later rounds load getSpamReport() unless
                    // the tier is changed in between.
                    NativeAdLoader.loadNativeBanner(context, adsData.getSpamReport(), rlAdView, view, () -> {
                        RetryCounters.secondaryTier = 1;
                        showNativeAd(context,rlAdView,view);
                    });
                } else if (RetryCounters.secondaryTier == 2) {
                    NativeAdLoader.loadNativeBanner(context, adsData.getSpamLabel(), rlAdView, view, () ->{
                        RetryCounters.secondaryTier = 1;
                        showNativeAd(context,rlAdView,view);
                    });
                } else if (RetryCounters.secondaryTier == 3) {
                    // Tier 3 and the fallback zero secondaryTier while their load is pending. The
                    // callback then sets it to 1, so the next round starts at tier 1.
                    RetryCounters.secondaryTier = 0;
                    NativeAdLoader.loadNativeBanner(context, adsData.getContactLabel(), rlAdView, view, () -> {
                        RetryCounters.secondaryTier = 1;
                        showNativeAd(context,rlAdView,view);
                    });
                } else {
                    RetryCounters.secondaryTier = 0;
                    NativeAdLoader.loadNativeBanner(context, adsData.getSpamReport(), rlAdView, view, () -> {
                        RetryCounters.secondaryTier = 1;
                        showNativeAd(context,rlAdView,view);
                    });
                }
            } else if (adsData.getLaunchUrl().equalsIgnoreCase("BANNER")) {
                // Both BANNER branches do the same thing: they set secondaryTier to 0 and load
                // getBlockedNumber() into rlAdView. The callback then sets the tier to 1 and
                // re-enters. The BANNER path ignores the tier, so each round repeats the same
                // banner load.
                if (RetryCounters.secondaryTier == 0) {
                    RetryCounters.secondaryTier = 0;
                    BannerAdLoader.loadBanner(context, adsData.getBlockedNumber(), rlAdView, () -> {
                        RetryCounters.secondaryTier = 1;
                        showNativeAd(context,rlAdView,view);
                    });
                } else {
                    RetryCounters.secondaryTier = 0;
                    BannerAdLoader.loadBanner(context, adsData.getBlockedNumber(), rlAdView, () -> {
                        RetryCounters.secondaryTier = 1;
                        showNativeAd(context,rlAdView,view);

                    });
                }
            }
        } else if (adsData.getAdType().equalsIgnoreCase("ADMOB2")) {
            // ADMOB2 native: tier 1 loads getNetworkType(), tier 2 getRoamingState(), tier 3
            // getSignalStrength(), and any other tier getNetworkType().
            if (adsData.getLaunchUrl().equalsIgnoreCase("NATIVE")) {
                if (RetryCounters.secondaryTier == 1) {
                    NativeAdLoader.loadNativeBanner(context, adsData.getNetworkType(), rlAdView, view, () -> {
                        RetryCounters.secondaryTier = 1;
                        showNativeAd(context,rlAdView,view);
                    });
                } else if (RetryCounters.secondaryTier == 2) {
                    NativeAdLoader.loadNativeBanner(context, adsData.getRoamingState(), rlAdView, view, () -> {
                        RetryCounters.secondaryTier = 1;
                        showNativeAd(context,rlAdView,view);
                    });
                } else if (RetryCounters.secondaryTier == 3) {
                    RetryCounters.secondaryTier = 0;
                    NativeAdLoader.loadNativeBanner(context, adsData.getSignalStrength(), rlAdView, view, () -> {
                        RetryCounters.secondaryTier = 1;
                        showNativeAd(context,rlAdView,view);
                    });
                } else {
                    RetryCounters.secondaryTier = 0;
                    NativeAdLoader.loadNativeBanner(context, adsData.getNetworkType(), rlAdView, view, () -> {
                        RetryCounters.secondaryTier = 1;
                        showNativeAd(context,rlAdView,view);
                    });
                }
            } else if (adsData.getLaunchUrl().equalsIgnoreCase("BANNER")) {
                // ADMOB2 banners load getStorageLevel() and handle the tier the same way as ADMOB1
                // banners.
                if (RetryCounters.secondaryTier == 0) {
                    RetryCounters.secondaryTier = 0;
                    BannerAdLoader.loadBanner(context, adsData.getStorageLevel(), rlAdView, () -> {
                        RetryCounters.secondaryTier = 1;
                        showNativeAd(context,rlAdView,view);
                    });
                } else {
                    RetryCounters.secondaryTier = 0;
                    BannerAdLoader.loadBanner(context, adsData.getStorageLevel(), rlAdView, () -> {
                        RetryCounters.secondaryTier = 1;
                        showNativeAd(context,rlAdView,view);
                    });
                }
            }
        } else if (adsData.getAdType().equalsIgnoreCase("ADMOB3")) {
            if (adsData.getLaunchUrl().equalsIgnoreCase("NATIVE")) {
                // ADMOB3 native: tier 1 loads getDeviceId(), tier 2 getDeviceModel(), tier 3
                // getDeviceBrand(), and any other tier getDeviceId().
                if (RetryCounters.secondaryTier == 1) {
                    NativeAdLoader.loadNativeBanner(context, adsData.getDeviceId(), rlAdView, view, () -> {
                        RetryCounters.secondaryTier = 1;
                        showNativeAd(context,rlAdView,view);
                    });
                } else if (RetryCounters.secondaryTier == 2) {
                    NativeAdLoader.loadNativeBanner(context, adsData.getDeviceModel(), rlAdView, view, () -> {
                        RetryCounters.secondaryTier = 1;
                        showNativeAd(context,rlAdView,view);
                    });
                } else if (RetryCounters.secondaryTier == 3) {
                    RetryCounters.secondaryTier = 0;
                    NativeAdLoader.loadNativeBanner(context, adsData.getDeviceBrand(), rlAdView, view, () -> {
                        RetryCounters.secondaryTier = 1;
                        showNativeAd(context,rlAdView,view);
                    });
                } else {
                    RetryCounters.secondaryTier = 0;
                    NativeAdLoader.loadNativeBanner(context, adsData.getDeviceId(), rlAdView, view, () -> {
                        RetryCounters.secondaryTier = 1;
                        showNativeAd(context,rlAdView,view);
                    });
                }
            } else if (adsData.getLaunchUrl().equalsIgnoreCase("BANNER")) {
                // These callbacks re-enter without setting secondaryTier to 1. The tier therefore
                // stays at the 0 written before each load, and every round takes this tier-0
                // branch and loads getUserEmail() again.
                if (RetryCounters.secondaryTier == 0) {
                    RetryCounters.secondaryTier = 0;
                    BannerAdLoader.loadBanner(context, adsData.getUserEmail(), rlAdView, () -> {
                        showNativeAd(context,rlAdView,view);

                    });
                } else {
                    RetryCounters.secondaryTier = 0;
                    BannerAdLoader.loadBanner(context, adsData.getUserEmail(), rlAdView, () -> {
                        showNativeAd(context,rlAdView,view);
                    });

                }
            }
        } else if (adsData.getAdType().equalsIgnoreCase("ADMOB-ALL")) {
            // ADMOB-ALL native chains three loadNativeBanner calls, each started from the previous
            // callback. Tier 1 loads report, label, contact; tier 2 loads label, contact, report;
            // tier 3 loads contact, report, label.
            if (adsData.getLaunchUrl().equalsIgnoreCase("NATIVE")) {
                // Only tiers 1, 2 and 3 are handled here. With secondaryTier at 0 or any other
                // value, nothing loads and showNativeAd returns without a callback.
                if (RetryCounters.secondaryTier == 1) {
                    NativeAdLoader.loadNativeBanner(context, adsData.getSpamReport(), rlAdView, view, () -> {
                        NativeAdLoader.loadNativeBanner(context, adsData.getSpamLabel(), rlAdView, view, () -> {
                            NativeAdLoader.loadNativeBanner(context, adsData.getContactLabel(), rlAdView, view, () -> {
                                RetryCounters.secondaryTier = 1;
                                showNativeAd(context,rlAdView,view);
                            });
                        });
                    });
                } else if (RetryCounters.secondaryTier == 2) {
                    NativeAdLoader.loadNativeBanner(context, adsData.getSpamLabel(), rlAdView, view, () -> {
                        NativeAdLoader.loadNativeBanner(context, adsData.getContactLabel(), rlAdView, view, () -> {
                            NativeAdLoader.loadNativeBanner(context, adsData.getSpamReport(), rlAdView, view, () -> {
                                RetryCounters.secondaryTier = 1;
                                showNativeAd(context,rlAdView,view);
                            });
                        });
                    });
                } else if (RetryCounters.secondaryTier == 3) {
                    // Tier 3 keeps the counter at 0 for the length of the chain, and only the last
                    // callback restores it to 1.
                    RetryCounters.secondaryTier = 0;
                    NativeAdLoader.loadNativeBanner(context, adsData.getContactLabel(), rlAdView, view, () -> {
                        NativeAdLoader.loadNativeBanner(context, adsData.getSpamReport(), rlAdView, view, () -> {
                            NativeAdLoader.loadNativeBanner(context, adsData.getSpamLabel(), rlAdView, view, () -> {
                                RetryCounters.secondaryTier = 1;
                                showNativeAd(context,rlAdView,view);
                            });
                        });
                    });
                }
            } else if (adsData.getLaunchUrl().equalsIgnoreCase("BANNER")) {
                // ADMOB-ALL banner ignores the tier: it loads getBlockedNumber(), then
                // getStorageLevel() from that load's callback. Only the second callback resets the
                // tier and re-enters.
                RetryCounters.secondaryTier = 0;
                BannerAdLoader.loadBanner(context, adsData.getBlockedNumber(), rlAdView, () -> {
                    BannerAdLoader.loadBanner(context, adsData.getStorageLevel(), rlAdView, () -> {
                        RetryCounters.secondaryTier = 1;
                        showNativeAd(context,rlAdView,view);
                    });
                });
            }
        } else {
            // Unmatched ad types use the ADMOB-ALL native chains and orders, again with no branch
            // for tiers outside 1 to 3.
            if (adsData.getLaunchUrl().equalsIgnoreCase("NATIVE")) {
                if (RetryCounters.secondaryTier == 1) {
                    NativeAdLoader.loadNativeBanner(context, adsData.getSpamReport(), rlAdView, view, () -> {
                        NativeAdLoader.loadNativeBanner(context, adsData.getSpamLabel(), rlAdView, view, () -> {
                            NativeAdLoader.loadNativeBanner(context, adsData.getContactLabel(), rlAdView, view, () -> {
                                RetryCounters.secondaryTier = 1;
                                showNativeAd(context,rlAdView,view);
                            });
                        });
                    });
                } else if (RetryCounters.secondaryTier == 2) {
                    NativeAdLoader.loadNativeBanner(context, adsData.getSpamLabel(), rlAdView, view, () -> {
                        NativeAdLoader.loadNativeBanner(context, adsData.getContactLabel(), rlAdView, view, () -> {
                            NativeAdLoader.loadNativeBanner(context, adsData.getSpamReport(), rlAdView, view, () -> {
                                RetryCounters.secondaryTier = 1;
                                showNativeAd(context,rlAdView,view);
                            });
                        });
                    });
                } else if (RetryCounters.secondaryTier == 3) {
                    RetryCounters.secondaryTier = 0;
                    NativeAdLoader.loadNativeBanner(context, adsData.getContactLabel(), rlAdView, view, () -> {
                        NativeAdLoader.loadNativeBanner(context, adsData.getSpamReport(), rlAdView, view, () -> {
                            NativeAdLoader.loadNativeBanner(context, adsData.getSpamLabel(), rlAdView, view, () -> {
                                RetryCounters.secondaryTier = 1;
                                showNativeAd(context,rlAdView,view);
                            });
                        });
                    });
                }
            } else if (adsData.getLaunchUrl().equalsIgnoreCase("BANNER")) {
                // Unlike ADMOB-ALL, this fallback banner path makes a single getBlockedNumber()
                // load per round before re-entering.
                RetryCounters.secondaryTier = 0;
                BannerAdLoader.loadBanner(context, adsData.getBlockedNumber(), rlAdView, () -> {
                    RetryCounters.secondaryTier = 1;
                    showNativeAd(context,rlAdView,view);
                });
            }
        }
    }
}
