package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads (an ad service that cannot run here): it has no ads to give. */
public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
