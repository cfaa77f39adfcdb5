package solsator.instantplus.adcontroller.facebook;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.ads.core.AdsConfig;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Tied to its owner's lifecycle: the banner is built on ON_CREATE and released on ON_DESTROY of
 * whatever owner registers this observer.
 */
public final class FacebookBannerController implements LifecycleObserver {
    public Context context;
    public String placementId;
    public final ViewGroup adContainer;
    public AdView adView;

    public FacebookBannerController(Context context, String placementId, ViewGroup adContainer) {
        this.context = context;
        this.placementId = placementId;
        this.adContainer = adContainer;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void loadBanner() {
        // INVISIBLE keeps the container's layout space. adView then stays null, so destroyBanner
        // has nothing to release.
        if(AdsConfig.adsRemoved) {
            adContainer.setVisibility(View.INVISIBLE);
            return;
        }

        AdView adView = new AdView(context, placementId, AdSize.BANNER_HEIGHT_50);
        // Clearing first means a repeated ON_CREATE leaves only the newest banner in the
        // container.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        AdView.AdViewLoadConfig config = adView.buildLoadAdConfig().withAdListener(new BannerAdListener()).build();
        adView.loadAd(config);
        // Stored so destroyBanner can release this instance.
        FacebookBannerController.this.adView = adView;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void destroyBanner() {
        if(adView != null) {
            adView.destroy();
        }
    }

    public static final class BannerAdListener implements AdListener {
        public void onError(Ad ad, AdError adError) {
        }
        public void onAdLoaded(Ad ad) {
        }
        public void onAdClicked(Ad ad) {
        }
        public void onLoggingImpression(Ad ad) {
        }
    }
}
