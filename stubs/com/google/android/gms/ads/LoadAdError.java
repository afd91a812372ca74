package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (an ad service that cannot run here): it has no ads to give. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
