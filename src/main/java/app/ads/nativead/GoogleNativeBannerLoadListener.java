/*
 * Stores a loaded native ad in NativeBannerPreloader and clears its loading flag, so later preload
 * calls see the slot filled and return.
 */
package app.ads.nativead;

import com.google.android.gms.ads.nativead.NativeAd;

public final class GoogleNativeBannerLoadListener implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        NativeBannerPreloader.loading = false;
        NativeBannerPreloader.loadedAd = ad;
    }
}
