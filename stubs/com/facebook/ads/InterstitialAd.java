// Stand-in for Facebook Audience Network's com.facebook.ads.InterstitialAd: a plain network that fills every
// request; show() reports displayed and then dismissed at once.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /** Posts on the main looper: loaded = true, then onAdLoaded(this). */
    public void loadAd(InterstitialAdLoadConfig config) {
        final InterstitialAdListener requestListener = config != null ? config.listener : null;
        listener = requestListener;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (requestListener != null) {
                    requestListener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows the loaded ad (consuming it); returns false when nothing is loaded. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        InterstitialAdListener current = listener;
        if (current != null) {
            current.onInterstitialDisplayed(this);
            current.onInterstitialDismissed(this);
        }
        return true;
    }

    /** Cancels a pending load callback and drops the loaded ad and its listener. */
    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        loaded = false;
        listener = null;
    }

    public static final class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        InterstitialAdLoadConfigBuilder() {
        }

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialAdLoadConfig build() {
            return new InterstitialAdLoadConfig(listener);
        }
    }

    public static final class InterstitialAdLoadConfig {
        private final InterstitialAdListener listener;

        InterstitialAdLoadConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
