/*
 * Runnable that resets InterstitialAdManager.isLoading to false and then asks the shared loader to
 * load an ad with the stored context.
 */
package app.ads.interstitial;

import android.content.Context;

public final class AdReloadRunnable implements Runnable {

    public final Context context;

    public AdReloadRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        InterstitialAdManager.isLoading = false;
        InterstitialAdManager.loader.loadAd(context);
    }
}
