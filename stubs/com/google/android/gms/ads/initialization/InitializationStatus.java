package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads (an ad service that cannot run here): it has no ads to give. */
public interface InitializationStatus {
}
