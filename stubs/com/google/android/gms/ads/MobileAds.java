package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for Google Mobile Ads (an ad service that cannot run here): it has no ads to give. */
public class MobileAds {
    /**
     * Never calls the listener, unlike the library.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}
