package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (an ad service that cannot run here): it has no ads to give. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
