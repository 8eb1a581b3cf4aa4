/*
 * Handles results of fallback small native requests made by
 * NativeBannerPreloader.loadNextNativeBannerAd. A failure clears the shared state and tries the
 * next smallNativeIds entry. An impression records "google", drops the shown ad and preloads
 * again.
 */
package app.ads.nativead;

import android.content.Context;

import app.ads.config.AdConfig;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeBannerAdCallback extends AdListener {

    public final Context context;

    public NativeBannerAdCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Both fields must be cleared first, since loadNextNativeBannerAd returns early while
        // loading is true or an ad is held.
        NativeBannerPreloader.loading = false;
        NativeBannerPreloader.loadedAd = null;

        // here we can setup the fall back ad ID if the main ad ID fails.
        NativeBannerPreloader.loadNextNativeBannerAd(context);
    }

    @Override
    public final void onAdImpression() {
        AdConfig.Companion.updateSmallNativeNetwork(context, "google");
        // Clearing loadedAd lets loadNativeBannerAd fetch the next ad straight away.
        NativeBannerPreloader.loadedAd = null;
        NativeBannerPreloader.loadNativeBannerAd(context);
    }
}
