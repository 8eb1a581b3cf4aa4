package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.AdServer;

/** Stand-in for Meta Audience Network: a banner, a plain view that loads through AdServer. */
public class AdView extends FrameLayout implements Ad {
    public final String placementId;

    /**
     * The size is ignored here, unlike the SDK's banner.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
    }

    public NativeLoadAdConfig buildLoadAdConfig() {
        return new NativeLoadAdConfig();
    }

    public void loadAd(NativeLoadAdConfig config) {
        AdListener listener = config.listener;
        AdServer.load(placementId, () -> listener.onAdLoaded(this), () -> listener.onError(this, AdError.NO_FILL));
    }
}
