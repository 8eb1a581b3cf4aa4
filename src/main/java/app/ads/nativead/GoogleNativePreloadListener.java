package app.ads.nativead;

import j6.wu;

/**
 * Stores a Google native ad loaded from a fallback unit ID; the effect on the preloader matches
 * the first-ID listener.
 */
public final class GoogleNativePreloadListener implements p5.b_2.c_2 {
    @Override
    public final void a(wu ad) {
        NativeAdPreloader.loading = false;
        NativeAdPreloader.loadedAd = ad;
    }
}
