package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (an ad service that cannot run here): it has no ads to give. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdClicked() {
    }
}
