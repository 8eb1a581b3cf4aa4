package com.facebook.ads;

import android.content.Context;

import standin.AdServer;

/**
 * Stand-in for Meta Audience Network: an interstitial. Shown, it reports displayed, then
 * dismissed when it closes by itself.
 */
public class InterstitialAd implements Ad {
    private final Context context;
    public final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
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

    /**
     * Unlike Meta's SDK, whose show returns a boolean, this returns nothing and reports displayed
     * even after a no-fill.
     */
    public void show() {
        listener.onInterstitialDisplayed(this);
        AdServer.showInterstitial(context, placementId, () -> listener.onInterstitialDismissed(this));
    }

    public void destroy() {
        loaded = false;
    }
}
