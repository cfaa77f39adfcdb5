// Stand-in for Facebook Audience Network's com.facebook.ads.AdView: a plain 50dp placeholder labelled "Ad"
// whose load request is always filled.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Runnable pendingLoad;
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        int heightDp = adSize != null ? adSize.height : 50;
        int heightPx = Math.round(heightDp * context.getResources().getDisplayMetrics().density);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0));
        setTextColor(Color.rgb(0x21, 0x21, 0x21));
        setHeight(heightPx);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    /** Fills the request: onAdLoaded(this) is posted on the main looper. */
    public void loadAd(AdViewLoadConfig config) {
        if (destroyed) {
            return;
        }
        final AdListener listener = config != null ? config.listener : null;
        if (pendingLoad != null) {
            mainHandler.removeCallbacks(pendingLoad);
        }
        pendingLoad = new Runnable() {
            @Override
            public void run() {
                pendingLoad = null;
                if (!destroyed && listener != null) {
                    listener.onAdLoaded(AdView.this);
                }
            }
        };
        mainHandler.post(pendingLoad);
    }

    /** Cancels a pending load callback; the view stays a plain placeholder. */
    public void destroy() {
        destroyed = true;
        if (pendingLoad != null) {
            mainHandler.removeCallbacks(pendingLoad);
            pendingLoad = null;
        }
    }

    public static final class AdViewLoadConfigBuilder {
        private AdListener listener;

        AdViewLoadConfigBuilder() {
        }

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(listener);
        }
    }

    public static final class AdViewLoadConfig {
        private final AdListener listener;

        AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }
}
