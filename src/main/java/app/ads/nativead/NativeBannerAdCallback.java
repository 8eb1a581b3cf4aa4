package app.ads.nativead;

import android.content.Context;

import app.ads.config.AdConfig;

/**
 * Handles callbacks for fallback-ID small native requests.
 */
public final class NativeBannerAdCallback extends b5.c_2 {

    public final Context context;

    public NativeBannerAdCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void b(b5.l_2 adError) {
        NativeBannerPreloader.loading = false;
        NativeBannerPreloader.loadedAd = null;

        // here we can setup the fall back ad ID if the main ad ID fails.
        NativeBannerPreloader.loadNextNativeBannerAd(context);
    }

    @Override
    public final void c() {
        // Records Google as the network used, then preloads a replacement.
        AdConfig.Companion.updateSmallNativeNetwork(context, "google");
        NativeBannerPreloader.loadedAd = null;
        NativeBannerPreloader.loadNativeBannerAd(context);
    }
}
