// Stand-in for Facebook Audience Network's com.facebook.ads.AudienceNetworkAds (SDK initialisation entry point).
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    /** Set once initialize has been called; nothing else happens on initialisation. */
    static volatile boolean initialized;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }
}
