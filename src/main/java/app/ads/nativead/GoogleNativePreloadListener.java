/*
 * Receives ads from the fallback requests of NativeAdPreloader.loadNextNativeAd, storing each as
 * loadedAd and clearing loading.
 */
package app.ads.nativead;

import com.google.android.gms.ads.nativead.NativeAd;

public final class GoogleNativePreloadListener implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        NativeAdPreloader.loading = false;
        NativeAdPreloader.loadedAd = ad;
    }
}
