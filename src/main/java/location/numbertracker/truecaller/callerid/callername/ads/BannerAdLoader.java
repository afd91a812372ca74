/*
 * Loads an anchored adaptive banner into a caller-supplied RelativeLayout. loadBanner clears the
 * layout and builds an AdView whose size getAdSize derives from the screen width in
 * density-independent pixels. It then starts the request, attaches the view at once and increments
 * the shared RetryCounters.secondaryTier counter. The optional Completion runs only when the load
 * fails.
 */
package location.numbertracker.truecaller.callerid.callername.ads;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import location.numbertracker.truecaller.callerid.callername.i.RetryCounters;
import location.numbertracker.truecaller.callerid.callername.i.d.callbacks.Completion;

/**
 * Banner ad
 * <p>
 * Загрузка баннерной рекламы.
 */
public class BannerAdLoader {

    /**
     * Получить размер баннера.
     *
     * @param context - активность
     * @return размер баннера
     */
    private static AdSize getAdSize(Context context) {
        // Определение размера рекламы на основе ширины экрана
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixel width divided by density gives the width in dp, truncated toward zero; for example
        // 1080 px at density 2.625 gives 411 dp, the width the adaptive size is computed for. The
        // context must be an Activity because of the cast used to reach the window manager.
        int adWidth = (int) (widthPixels / density);

        // Возвращение размера баннера
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /**
     * Загрузить баннер.
     *
     * @param context  - активность
     * @param adId     - идентификатор рекламы
     * @param adLayout - макет для рекламы
     */
    public static void loadBanner(Context
                                          context, String
                                          adId, RelativeLayout
                                          adLayout, Completion
                                          completion) {
        // Clearing first means a repeated call replaces the previous banner instead of stacking a
        // second one beside it.
        if (adLayout.getChildCount() > 0) {
            adLayout.removeAllViews();
        }

        BaseAdView adView = new AdView(context);
        adView.setAdSize(getAdSize(context));
        adView.setAdUnitId(adId);
        // Only failure is handled, so the completion lets the caller fall back when no banner
        // arrives; a successful load produces no callback.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                if (completion != null) {
                    completion.onComplete();
                }
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The view is added before the load finishes, so the layout holds the empty AdView until
        // the ad fills it.
        adLayout.addView(adView);
        // Counted on every call, whether or not the load later succeeds.
        RetryCounters.secondaryTier++;
    }

}
