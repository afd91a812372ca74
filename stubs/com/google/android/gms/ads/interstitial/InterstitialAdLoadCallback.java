package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Stand-in for Google Mobile Ads (an ad service that cannot run here): it has no ads to give. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
