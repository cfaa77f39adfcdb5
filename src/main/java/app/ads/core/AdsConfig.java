/*
 * Holds one process-wide flag that ad code reads each time it decides whether to run.
 */
package app.ads.core;

/**
 * Whether ads are removed; App sets it at start and after the remove-ads purchase.
 */
public class AdsConfig {
    public static boolean adsRemoved;

    public static void setAdsRemoved(boolean removed) {
        adsRemoved = removed;
    }
}
