/*
 * Runnable that defers a call to InterstitialAdManager.loadAndShow, passing the context and
 * ActionCallback it was built with.
 */
package app.ads.interstitial;

import android.content.Context;

import callbacks.ActionCallback;

public final class LoadAdRunnable implements Runnable {

    public final Context context;
    public final ActionCallback callback;

    public LoadAdRunnable(Context context, ActionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        InterstitialAdManager.loadAndShow(context, callback);
    }
}
