/*
 * Loads AdMob native ads and renders them into a caller's RelativeLayout in one of two layouts.
 * loadNativeAd and loadNativeBanner share one flow: clear the layout and request an ad through
 * AdLoader. When the ad arrives they inflate a data-bound layout, fill it with populateAdView
 * (large, with media) or populateMinimalAdView (without media), swap it into the layout, hide the
 * optional placeholder button and increment a RetryCounters tier. On failure the layout is hidden
 * and the optional NativeCompletion runs. Clicks are reported to YandexMetrica as a "Native_ad"
 * event.
 */
package location.numbertracker.truecaller.callerid.callername.ads;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.yandex.metrica.YandexMetrica;

import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.binding.LargeNativeAdBaseBinding;
import location.numbertracker.truecaller.callerid.callername.binding.NativeAdBinding2;
import location.numbertracker.truecaller.callerid.callername.i.RetryCounters;
import location.numbertracker.truecaller.callerid.callername.core.util.callbacks.NativeCompletion;

public class NativeAdLoader {


    /**
     * The large variant; each successful load counts toward RetryCounters.primaryTier.
     */
    public static void loadNativeAd(Context context, String adId, RelativeLayout layout, View button, boolean preloadFirst, NativeCompletion completion) {
        // Cleared before the request so that a stale ad is not visible while the new one loads.
        if (layout.getChildCount() > 0) {
            layout.removeAllViews();
        }

        // A new AdLoader is built and discarded on each call, so every call issues its own request
        // for the given ad unit.
        AdLoader.Builder builder = new AdLoader.Builder(context, adId);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        // Show the ad.
                        LargeNativeAdBaseBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ad_unified_exit_true, null, false);
                        // Assets are bound before the view is attached, so the layout never shows
                        // an unpopulated ad.
                        populateAdView(unifiedNativeAd, binding.unifiedAdView);
                        // Cleared again because the load is asynchronous and the layout may have
                        // gained children since the request started.
                        layout.removeAllViews();
                        // The button is optional; when it is null this step is simply skipped.
                        if (button != null) {
                            button.setVisibility(View.GONE);
                        }
                        layout.addView(binding.getRoot());
                        // Counted only on success, unlike BannerAdLoader, which counts every call.
                        RetryCounters.primaryTier++;
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        YandexMetrica.reportEvent("Native_ad");
                    }

                    // Called if the ad can't be loaded.
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Hiding the layout collapses the empty ad slot; the completion then lets
                        // the caller continue without an ad.
                        layout.setVisibility(View.GONE);
                        if (completion != null) {
                            completion.onComplete();
                        }
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * The compact variant, using a layout without a media view; each successful load counts toward
     * RetryCounters.secondaryTier, the same counter that BannerAdLoader increments.
     */
    public static void loadNativeBanner(Context context, String adId, RelativeLayout layout, View button, NativeCompletion completion) {
        if (layout.getChildCount() > 0) {
            layout.removeAllViews();
        }

        AdLoader.Builder builder = new AdLoader.Builder(context, adId);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        // Show the ad.
                        NativeAdBinding2 binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.admob_banner_customer, null, false);
                        populateMinimalAdView(unifiedNativeAd, binding.nativeAdView);
                        layout.removeAllViews();
                        if (button != null) {
                            button.setVisibility(View.GONE);
                        }
                        layout.addView(binding.getRoot());
                        RetryCounters.secondaryTier++;
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        // Click reporting is identical in both variants, so the event name alone
                        // does not tell them apart.
                        YandexMetrica.reportEvent("Native_ad");
                    }

                    // Called if the ad can't be loaded.
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        layout.setVisibility(View.GONE);
                        if (completion != null) {
                            completion.onComplete();
                        }
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Populates a {@link NativeAdView} object with data from a given
     * {@link NativeAd}.
     *
     * @param nativeAd  the object containing the ad's assets
     * @param adView the view to be populated
     */
    public static void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        // Each asset view is looked up by id inside the inflated NativeAdView and registered with
        // it before setNativeAd, so the SDK knows which views belong to the ad. The layout must
        // contain the headline, body, call-to-action and icon ids, or the calls below throw
        // NullPointerException.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // These assets may be missing, so check before trying to display them.
        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the body's space so the layout does not shift when this asset is
            // missing; the icon below uses GONE instead and collapses.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        // A missing call to action hides the button but keeps its space, in the same way as the
        // body.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            // This listener only writes a log entry.
            adView.getCallToActionView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("TAG", "onClick: Native");
                }
            });
        }


        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon()
                    .getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // If binding throws, the exception is printed and the view stays on screen with its text
        // filled in but not bound to the ad.
        try {
            adView.setNativeAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Populates a {@link NativeAdView} object with data from a given
     * {@link NativeAd}.
     *
     * @param nativeAd  the object containing the ad's assets
     * @param adView the view to be populated
     */
    public static void populateMinimalAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // Same as populateAdView minus the media view and the extra call-to-action click listener,
        // so layouts used with it need no ad_media view.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // These assets may be missing, so check before trying to display them.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }


        // A missing icon collapses with GONE, letting the text views take the freed width.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon()
                    .getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        try {
            // Guarded in the same way as in populateAdView: a failure is printed and the populated
            // view is left in place.
            adView.setNativeAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
