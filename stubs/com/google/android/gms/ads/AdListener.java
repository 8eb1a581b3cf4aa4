package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK: hears how a load ends, and the ad's impression. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }

    public void onAdImpression() {
    }
}
