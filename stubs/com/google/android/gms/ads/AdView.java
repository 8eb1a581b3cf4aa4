package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.AdServer;

/** Stand-in for the Google Mobile Ads SDK: a banner, a plain view that loads through AdServer. */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The SDK throws if the ad size or unit id is unset; this stub checks neither and reports no
     * fill instead.
     */
    public void loadAd(AdRequest request) {
        AdListener listener = adListener;
        AdServer.load(adUnitId, listener::onAdLoaded, () -> listener.onAdFailedToLoad(LoadAdError.NO_FILL));
    }
}
