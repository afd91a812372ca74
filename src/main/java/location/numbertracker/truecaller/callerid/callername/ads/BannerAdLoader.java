package location.numbertracker.truecaller.callerid.callername.ads;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.g_2;
import com.google.android.gms.ads.i_2;
import com.google.android.gms.ads.k;
import com.google.android.gms.ads.m;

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
    private static g_2 getAdSize(Context context) {
        // Определение размера рекламы на основе ширины экрана
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Возвращение размера баннера
        return g_2.a(context, adWidth);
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
        if (adLayout.getChildCount() > 0) {
            adLayout.removeAllViews();
        }

        k adView = new i_2(context);
        adView.setAdSize(getAdSize(context));
        adView.setAdUnitId(adId);
        adView.setAdListener(new c_2() {
            @Override
            public void f(m loadAdError) {
                super.f(loadAdError);
                if (completion != null) {
                    completion.onComplete();
                }
            }
        });
        f_2 adRequest = new f_2.a_2().c();
        adView.b(adRequest);
        adLayout.addView(adView);
        RetryCounters.secondaryTier++;
    }

}
