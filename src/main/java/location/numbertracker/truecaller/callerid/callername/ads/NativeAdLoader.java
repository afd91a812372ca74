package location.numbertracker.truecaller.callerid.callername.ads;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.b_2;
import com.google.android.gms.ads.y.e_2;
import com.yandex.metrica.YandexMetrica;

import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.binding.LargeNativeAdBaseBinding;
import location.numbertracker.truecaller.callerid.callername.binding.NativeAdBinding2;
import location.numbertracker.truecaller.callerid.callername.i.RetryCounters;
import location.numbertracker.truecaller.callerid.callername.core.util.callbacks.NativeCompletion;

public class NativeAdLoader {


    public static void loadNativeAd(Context context, String adId, RelativeLayout layout, View button, boolean preloadFirst, NativeCompletion completion) {
        if (layout.getChildCount() > 0) {
            layout.removeAllViews();
        }

        com.google.android.gms.ads.e_2.a_2 builder1 = new com.google.android.gms.ads.e_2.a_2(context, adId);
        builder1.c(new b_2.c_2() {
                    @Override
                    public void a(b_2 unifiedNativeAd) {
                        // Show the ad.
                        LargeNativeAdBaseBinding binding = androidx.databinding.e_2.e(LayoutInflater.from(context), R.layout.ad_unified_exit_true, null, false);
                        populateAdView(unifiedNativeAd, binding.unifiedAdView);
                        layout.removeAllViews();
                        if (button != null) {
                            button.setVisibility(View.GONE);
                        }
                        layout.addView(binding.l());
                        RetryCounters.primaryTier++;
                    }
                })
                .e(new c_2() {
                    @Override
                    public void E() {
                        super.E();
                        YandexMetrica.reportEvent("Native_ad");
                    }

                    // Called if the ad can't be loaded.
                    @Override
                    public void f(m adError) {
                        layout.setVisibility(View.GONE);
                        if (completion != null) {
                            completion.onComplete();
                        }
                    }
                })
                .f(new e_2.a_2().a())
                .a()
                .a(new f_2.a_2().c());
    }

    public static void loadNativeBanner(Context context, String adId, RelativeLayout layout, View button, NativeCompletion completion) {
        if (layout.getChildCount() > 0) {
            layout.removeAllViews();
        }

        com.google.android.gms.ads.e_2.a_2 builder1 = new com.google.android.gms.ads.e_2.a_2(context, adId);
        builder1.c(new b_2.c_2() {
                    @Override
                    public void a(b_2 unifiedNativeAd) {
                        // Show the ad.
                        NativeAdBinding2 binding = androidx.databinding.e_2.e(LayoutInflater.from(context), R.layout.admob_banner_customer, null, false);
                        populateMinimalAdView(unifiedNativeAd, binding.nativeAdView);
                        layout.removeAllViews();
                        if (button != null) {
                            button.setVisibility(View.GONE);
                        }
                        layout.addView(binding.l());
                        RetryCounters.secondaryTier++;
                    }
                })
                .e(new c_2() {
                    @Override
                    public void E() {
                        super.E();
                        YandexMetrica.reportEvent("Native_ad");
                    }

                    // Called if the ad can't be loaded.
                    @Override
                    public void f(m adError) {
                        layout.setVisibility(View.GONE);
                        if (completion != null) {
                            completion.onComplete();
                        }
                    }
                })
                .f(new e_2.a_2().a())
                .a()
                .a(new f_2.a_2().c());
    }

    /**
     * Populates a {@link NativeAdView} object with data from a given
     * {@link com.google.android.gms.ads.nativead.b_2}.
     *
     * @param nativeAd  the object containing the ad's assets
     * @param adView the view to be populated
     */
    public static void populateAdView(b_2 nativeAd, NativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        // These assets may be missing, so check before trying to display them.
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }

        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.c());
            adView.getCallToActionView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("TAG", "onClick: Native");
                }
            });
        }


        if (nativeAd.e() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.e()
                    .a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        try {
            adView.setNativeAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Populates a {@link NativeAdView} object with data from a given
     * {@link com.google.android.gms.ads.nativead.b_2}.
     *
     * @param nativeAd  the object containing the ad's assets
     * @param adView the view to be populated
     */
    public static void populateMinimalAdView(b_2 nativeAd, NativeAdView adView) {
        // Set ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        // These assets may be missing, so check before trying to display them.
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }

        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.c());
        }


        if (nativeAd.e() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.e()
                    .a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        try {
            adView.setNativeAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
