package com.facebook.ads;

/** Stand-in for Meta Audience Network: the listener of an interstitial. */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
