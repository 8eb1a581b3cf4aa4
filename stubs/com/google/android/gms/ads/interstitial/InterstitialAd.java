package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import standin.AdServer;

/**
 * Stand-in for the Google Mobile Ads SDK: an interstitial. Shown, it reports shown, then
 * dismissed when it closes by itself.
 */
public class InterstitialAd {
    public final String adUnitId;
    private FullScreenContentCallback callback;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        InterstitialAd ad = new InterstitialAd(adUnitId);
        AdServer.load(adUnitId, () -> loadCallback.onAdLoaded(ad), () -> loadCallback.onAdFailedToLoad(LoadAdError.NO_FILL));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * The SDK lets show run with no callback set; this stub calls the callback unguarded, so one
     * must be set first.
     */
    public void show(Activity activity) {
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        AdServer.showInterstitial(activity, adUnitId, callback::onAdDismissedFullScreenContent);
    }
}
