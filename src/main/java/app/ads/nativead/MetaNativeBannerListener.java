/*
 * Tracks one NativeBannerAd request started by NativeBannerPreloader.loadNativeBannerAd. Errors
 * clear the meta banner state, let AdConfig react, and then fall back to Google if
 * smallNativeNetwork is "google". Loads keep only this listener's own ad. Impressions record
 * "meta" and start the next preload.
 */
package app.ads.nativead;

import android.content.Context;

import app.ads.config.AdConfig;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import kotlin.jvm.internal.Intrinsics;

public final class MetaNativeBannerListener implements NativeAdListener {
    public final Context context;
    public final NativeBannerAd ad;

    public MetaNativeBannerListener(Context context, NativeBannerAd ad) {
        this.context = context;
        this.ad = ad;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError error) {
        NativeBannerPreloader.metaBannerLoading = false;
        NativeBannerPreloader.metaBannerAd = null;

        // This runs before the check below, so any change it makes to smallNativeNetwork decides
        // whether the Google fallback runs.
        AdConfig.Companion.onSmallNativeMetaError(context);

        if (Intrinsics.areEqual(AdConfig.smallNativeNetwork, "google")) {
            NativeBannerPreloader.loadGoogleNativeBannerAd(context);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeBannerPreloader.metaBannerLoading = false;

        // A callback for a different Ad still clears metaBannerLoading above but stores nothing.
        if (!this.ad.equals(ad)) return;

        NativeBannerPreloader.metaBannerAd = this.ad;

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        AdConfig.Companion.updateSmallNativeNetwork(context, "meta");
        // Clearing first lets loadNativeBannerAd request a replacement if the network is still
        // "meta".
        NativeBannerPreloader.metaBannerAd = null;
        NativeBannerPreloader.loadNativeBannerAd(context);
    }
}
