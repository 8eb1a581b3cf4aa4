/*
 * Hands a loaded native ad to NativeAdPreloader and clears loading, so both Google load methods
 * skip new requests until the ad is used.
 */
package app.ads.nativead;

import com.google.android.gms.ads.nativead.NativeAd;

public final class GoogleNativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        NativeAdPreloader.loading = false;
        NativeAdPreloader.loadedAd = ad;
    }
}
