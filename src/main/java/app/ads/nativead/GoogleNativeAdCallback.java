/*
 * Handles results of fallback native requests made by NativeAdPreloader.loadNextNativeAd. A
 * failure clears the shared load state and tries the next ID. An impression records "google" as
 * the native network, drops the shown ad and starts a new preload.
 */
package app.ads.nativead;

import android.content.Context;

import app.ads.config.AdConfig;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class GoogleNativeAdCallback extends AdListener {

    public final Context context;

    public GoogleNativeAdCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Both fields must be cleared first, because loadNextNativeAd returns early while loading
        // is true or an ad is held.
        NativeAdPreloader.loading = false;
        NativeAdPreloader.loadedAd = null;

        // here we can setup the fall back ad ID if the main ad ID fails.
        NativeAdPreloader.loadNextNativeAd(context);
    }

    @Override
    public final void onAdImpression() {
        AdConfig.Companion.updateNativeNetwork(context, "google");
        NativeAdPreloader.loadedAd = null;
        NativeAdPreloader.loadNativeAd(context);
    }
}
