package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

import standin.AdServer;

/**
 * Stand-in for Meta Audience Network: a native ad, carrying a title, body and call to action made
 * from its placement id and a plain solid icon. Registering its views reports its impression.
 */
public abstract class NativeAdBase implements Ad {
    public final String placementId;
    private AdListener listener;
    private boolean destroyed;

    protected NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeLoadAdConfig buildLoadAdConfig() {
        return new NativeLoadAdConfig();
    }

    public void loadAd(NativeLoadAdConfig config) {
        listener = config.listener;
        AdServer.load(placementId, () -> listener.onAdLoaded(this), () -> listener.onError(this, AdError.NO_FILL));
    }

    public boolean isAdInvalidated() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
    }

    public String getAdvertiserName() {
        return "Ad " + placementId;
    }

    public String getAdBodyText() {
        return "Body of " + placementId;
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Install";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public void registerViewForInteraction(View view, MediaView icon, List<View> clickableViews) {
        icon.setBackgroundColor(0xFF43A047);
        AdServer.later(() -> listener.onLoggingImpression(this));
    }

    /**
     * Empty here; the SDK's detaches the views registered for interaction.
     */
    public void unregisterView() {
    }
}
