package app.ads.nativead;

import j6.wu;

/**
 * Stores a small native ad loaded from the first unit ID.
 */
public final class GoogleNativeBannerLoadListener implements p5.b_2.c_2 {
    @Override
    public final void a(wu ad) {
        NativeBannerPreloader.loading = false;
        NativeBannerPreloader.loadedAd = ad;
    }
}
