/*
 * Reads AdsConfig.adsRemoved at call time, so the flag must be set before this runs; turning it on
 * later does not undo an earlier start.
 */
package app.ads.core.setup;

import android.content.Context;

import app.ads.core.AdsConfig;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Starts the ad network unless ads are removed.
 */
public class AdsInitializer {
    public static void initialize(Context context) {
        if (!AdsConfig.adsRemoved) {
            AudienceNetworkAds.initialize(context);
        }
    }
}
