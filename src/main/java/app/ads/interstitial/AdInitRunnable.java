/*
 * Runnable that asks InterstitialAdManager's shared loader to load an ad, using the context
 * captured at construction.
 */
package app.ads.interstitial;

import android.content.Context;

public final class AdInitRunnable implements Runnable {

    public final Context context;

    public AdInitRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        InterstitialAdManager.loader.loadAd(context);
    }
}
