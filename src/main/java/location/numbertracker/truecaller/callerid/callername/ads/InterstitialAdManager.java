package location.numbertracker.truecaller.callerid.callername.ads;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.ads.c0.b_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;

import location.numbertracker.truecaller.callerid.callername.i.RetryCounters;
import location.numbertracker.truecaller.callerid.callername.i.d.callbacks.Listener;
import location.numbertracker.truecaller.callerid.callername.ui.progress.ProgressDialogHelper;

public class InterstitialAdManager {
    Activity activity;
    com.google.android.gms.ads.c0.a_2 interstitialAd;
    private String adUnitId = "";
    private Dialog loadingDialog;

    public InterstitialAdManager(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;

        com.google.android.gms.ads.c0.a_2.a(activity, adUnitId, new f_2.a_2().c(), new b_2() {
            @Override
            public void a(m loadAdError) {
                super.a(loadAdError);
                InterstitialAdManager.this.interstitialAd = null;
            }

            @Override
            public void b(com.google.android.gms.ads.c0.a_2 interstitialAd) {
                super.b(interstitialAd);
                InterstitialAdManager.this.interstitialAd = interstitialAd;
            }
        });


    }

    public Listener listener;

    public void show(Listener listener) {
        this.listener = listener;
        loadingDialog = ProgressDialogHelper.createProgressDialog(activity);
        if (interstitialAd != null) {
            if (loadingDialog != null && loadingDialog.isShowing() && !activity.isFinishing()) {
                loadingDialog.dismiss();
            }
            interstitialAd.d(activity);
            interstitialAd.b(new l() {
                @Override
                public void a() {
                    if (loadingDialog != null && loadingDialog.isShowing() && !activity.isFinishing()) {
                        loadingDialog.dismiss();
                    }
                    if (InterstitialAdManager.this.listener != null) {
                        InterstitialAdManager.this.listener.onFailure();
                    }
                    RetryCounters.tertiaryLevel++;
                }

                @Override
                public void b(com.google.android.gms.ads.a_2 adError) {
                    if (loadingDialog != null && loadingDialog.isShowing() && !activity.isFinishing()) {
                        loadingDialog.dismiss();
                    }
                    if (InterstitialAdManager.this.listener != null) {
                        InterstitialAdManager.this.listener.onSuccess();
                    }
                    RetryCounters.tertiaryLevel++;
                }

                @Override
                public void d() {
                    interstitialAd = null;
                }
            });
        } else {
            com.google.android.gms.ads.c0.a_2.a(activity, adUnitId, new f_2.a_2().c(), new b_2() {
                @Override
                public void a(m loadAdError) {
                    super.a(loadAdError);
                    InterstitialAdManager.this.interstitialAd = null;
                    if (loadingDialog != null && loadingDialog.isShowing() && !activity.isFinishing()) {
                        loadingDialog.dismiss();
                    }
                    if (InterstitialAdManager.this.listener != null) {
                        InterstitialAdManager.this.listener.onSuccess();
                    }
                    RetryCounters.tertiaryLevel++;
                }

                @Override
                public void b(com.google.android.gms.ads.c0.a_2 interstitialAd) {
                    super.b(interstitialAd);
                    InterstitialAdManager.this.interstitialAd = interstitialAd;
                    if (loadingDialog != null && loadingDialog.isShowing() && !activity.isFinishing()) {
                        loadingDialog.dismiss();
                    }
                    InterstitialAdManager.this.interstitialAd.d(activity);
                    InterstitialAdManager.this.interstitialAd.b(new l() {
                        @Override
                        public void a() {
                            if (loadingDialog != null && loadingDialog.isShowing() && !activity.isFinishing()) {
                                loadingDialog.dismiss();
                            }
                            if (InterstitialAdManager.this.listener != null) {
                                InterstitialAdManager.this.listener.onFailure();
                            }
                            RetryCounters.tertiaryLevel++;
                        }

                        @Override
                        public void b(com.google.android.gms.ads.a_2 adError) {
                            if (loadingDialog != null && loadingDialog.isShowing() && !activity.isFinishing()) {
                                loadingDialog.dismiss();
                            }
                            if (InterstitialAdManager.this.listener != null) {
                                InterstitialAdManager.this.listener.onSuccess();
                            }
                            RetryCounters.tertiaryLevel++;
                        }

                        @Override
                        public void d() {
                            InterstitialAdManager.this.interstitialAd = null;
                        }
                    });
                }
            });
        }
    }

}
