package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK: hears what a shown full-screen ad does. */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdImpression() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
