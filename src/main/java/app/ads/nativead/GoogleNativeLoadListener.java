package app.ads.nativead;

import j6.wu;

/**
 * Stores a Google native ad loaded from the first unit ID so it can be shown later.
 */
public final class GoogleNativeLoadListener implements p5.b_2.c_2 {
    @Override
    public final void a(wu ad) {
        // The flag is cleared before the ad is published, so a later load request sees a settled
        // state.
        NativeAdPreloader.loading = false;
        NativeAdPreloader.loadedAd = ad;
    }
}
