/*
 * Tracks one NativeAd request started by NativeAdPreloader.loadNativeAd. On error, it clears the
 * shared meta state and may switch the native network to "google" and load from there. On load, it
 * keeps the ad only if it is the one this listener was built for. On impression, it records "meta"
 * and starts the next preload.
 */
package app.ads.nativead;

import android.content.Context;

import app.ads.config.AdConfig;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import kotlin.jvm.internal.Intrinsics;

public final class MetaNativeAdListener implements NativeAdListener {
    public final Context context;
    public final NativeAd ad;

    public MetaNativeAdListener(Context context, NativeAd ad) {
        this.context = context;
        this.ad = ad;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Clearing metaLoading lets a later loadNativeAd start a fresh request.
        NativeAdPreloader.metaLoading = false;
        NativeAdPreloader.metaNativeAd = null;

        // Example: nativeAdPref "both" with nativeRoundRobin true sets nativeNetwork to "google".
        // With nativeRoundRobin false the network is left as it was, and the Google load below
        // runs only if it was already "google".
        if (Intrinsics.areEqual(AdConfig.Companion.getPrefs(context).nativeAdPref, "meta") && AdConfig.Companion.getPrefs(context).nativeRoundRobin || Intrinsics.areEqual(AdConfig.Companion.getPrefs(context).nativeAdPref, "both") && AdConfig.Companion.getPrefs(context).nativeRoundRobin) {
            AdConfig.nativeNetwork = "google";
        }

        if (Intrinsics.areEqual(AdConfig.nativeNetwork, "google")) {
            NativeAdPreloader.loadGoogleNativeAd(context);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAdPreloader.metaLoading = false;

        // metaLoading is cleared before this check, so a callback for another Ad still frees the
        // loader but stores nothing.
        if (!this.ad.equals(ad)) return;

        NativeAdPreloader.metaNativeAd = this.ad;

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        AdConfig.Companion.updateNativeNetwork(context, "meta");
        // Clearing the shown ad first means that, if the network is still "meta", loadNativeAd's
        // null check passes and a replacement is requested.
        NativeAdPreloader.metaNativeAd = null;
        NativeAdPreloader.loadNativeAd(context);
    }
}
