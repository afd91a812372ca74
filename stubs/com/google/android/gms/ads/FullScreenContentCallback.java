package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (an ad service that cannot run here): it has no ads to give. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
