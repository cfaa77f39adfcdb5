// Stand-in for Facebook Audience Network's com.facebook.ads.AdSize (banner size constants).
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    /** Banner height in dp. */
    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
