package com.google.android.gms.ads.nativead;

/** Stand-in for Google Mobile Ads (an ad service that cannot run here): it has no ads to give. */
public final class NativeAdOptions {
    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
