/*
 * Google load callback that records the outcome in InterstitialAdManager. On success it clears
 * isLoading and loadFailed, stores the InterstitialAd as loadResult and notifies the listener
 * through onGoogleAdLoaded. On failure it clears the result, sets loadFailed and hands over to
 * loadNext.
 */
package app.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final Context context;

    public InterstitialLoadCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onAdLoaded(InterstitialAd result) {

        InterstitialAdManager.isLoading = false;
        InterstitialAdManager.loadFailed = false;
        // Stored before notifying, so the listener can already find the ad in loadResult.
        InterstitialAdManager.loadResult = result;

        InterstitialAdManager.AdListener l = InterstitialAdManager.listener;

        if (l != null) {
            l.onGoogleAdLoaded();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        InterstitialAdManager.isLoading = false;
        InterstitialAdManager.loadFailed = true;
        InterstitialAdManager.loadResult = null;

        InterstitialAdManager.loadNext(context);
    }
}
