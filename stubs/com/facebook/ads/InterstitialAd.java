package com.facebook.ads;

import android.content.Context;

import standin.AdServer;

/**
 * Stand-in for Meta Audience Network: an interstitial. Shown, it reports displayed, then
 * dismissed when it closes by itself on the main looper.
 */
public class InterstitialAd implements Ad {
    public final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeLoadAdConfig buildLoadAdConfig() {
        return new NativeLoadAdConfig();
    }

    public void loadAd(NativeLoadAdConfig config) {
        listener = (InterstitialAdListener) config.listener;
        AdServer.load(placementId, () -> {
            loaded = true;
            listener.onAdLoaded(this);
        }, () -> listener.onError(this, AdError.NO_FILL));
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        listener.onInterstitialDisplayed(this);
        AdServer.later(() -> listener.onInterstitialDismissed(this));
    }

    public void destroy() {
        loaded = false;
    }
}
