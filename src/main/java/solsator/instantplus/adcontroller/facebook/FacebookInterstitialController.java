package solsator.instantplus.adcontroller.facebook;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ads.core.AdsConfig;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Loads one interstitial, reloads it on a timer and after each dismissal, and shows it when an
 * "ACTION_SHOW_AD" local broadcast arrives. The request and show times are static, so their
 * spacing is shared by every instance.
 */
public final class FacebookInterstitialController implements LifecycleObserver {
    public final Context context;
    public static long lastRequestTime;
    public static long lastShownTime;
    public boolean isLoading;
    public InterstitialAd interstitialAd;
    public InterstitialAdListener interstitialAdListener;
    public Handler handler;
    public BroadcastReceiver receiver;
    public Runnable refreshRunnable;

    /**
     * Does nothing before start() has created the ad, or while a request is in flight. The
     * listener callbacks clear isLoading.
     */
    public final void loadAd() {
        if(AdsConfig.adsRemoved) {
            return;
        }
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null && !isLoading) {
            isLoading = true;
            // The receiver uses this time to decide that a request with no callback has stalled.
            lastRequestTime = System.currentTimeMillis();
            InterstitialAdListener listener = interstitialAdListener;
            InterstitialAd.InterstitialAdLoadConfigBuilder builder = interstitialAd.buildLoadAdConfig();
            InterstitialAd.InterstitialAdLoadConfig config = builder.withAdListener(listener).build();
            interstitialAd.loadAd(config);
        }
    }

    public FacebookInterstitialController(Context context) {
        this.context = context;
        this.handler = new Handler();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void start() {
        if(AdsConfig.adsRemoved) {
            return;
        }
        interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                FacebookInterstitialController.this.isLoading = false;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                FacebookInterstitialController.this.isLoading = false;
            }

            @Override
            public void onAdClicked(Ad ad) {
                FacebookInterstitialController.this.isLoading = false;
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                isLoading = false;
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                isLoading = false;
                // Starting the next load on dismissal lets an ad be ready for the next broadcast.
                loadAd();
            }
        };
        interstitialAd = new InterstitialAd(context.getApplicationContext(), "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // Runs once right away, then every 120200 ms (just over two minutes) while refreshRunnable
        // is set. loadAd skips the ticks that find a request in flight.
        final Runnable refreshTask = new Runnable() {
            public final void run() {
                loadAd();
                if(refreshRunnable != null) {
                    handler.postDelayed(refreshRunnable, 120200);
                }
            }
        };
        handler.post(refreshTask);
        // The posted task runs only after start() returns to the looper (when both share a
        // thread), so by then refreshRunnable is set and the task reschedules itself.
        refreshRunnable = refreshTask;
        BroadcastReceiver receiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                if(AdsConfig.adsRemoved) {
                    return;
                }
                InterstitialAd ad = FacebookInterstitialController.this.interstitialAd;
                if(ad == null) return;
                if(ad.isAdLoaded()) {
                    // At most one show per 240000 ms (four minutes), counted from the last show by
                    // any instance.
                    if(System.currentTimeMillis() - lastShownTime >= 240000L) {
                        lastShownTime = System.currentTimeMillis();
                        ad.show();
                    }
                } else {
                    // A request in flight for four minutes or more is treated as stalled. The flag
                    // is cleared so loadAd can issue a new request.
                    if(!isLoading) return;
                    long timeElapsed = System.currentTimeMillis() - lastRequestTime;
                    if(timeElapsed >= 240000L) {
                        isLoading = false;
                        loadAd();
                    }
                }
            }
        };

        LocalBroadcastManager.getInstance(this.context.getApplicationContext()).registerReceiver(receiver, new IntentFilter("ACTION_SHOW_AD"));
        this.receiver = receiver;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void stop() {
        // Removing the callbacks ends the refresh loop. Unregistering stops show requests from
        // reaching a destroyed owner, and destroying the ad releases it.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        if (receiver != null) {
            LocalBroadcastManager.getInstance(context.getApplicationContext()).unregisterReceiver(receiver);
        }
    }

}
