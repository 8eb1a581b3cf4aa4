package com.facebook.ads;

/** Stand-in for Meta Audience Network: hears a load, and what the ad does. */
public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
