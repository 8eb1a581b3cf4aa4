/*
 * Runnable that re-invokes InterstitialAdManager.loadAndShow with its stored context and callback
 * when run.
 */
package app.ads.interstitial;

import android.content.Context;

import callbacks.ActionCallback;

public final class RetryLoadAdRunnable implements Runnable {

    public final Context context;
    public final ActionCallback callback;

    public RetryLoadAdRunnable(Context context, ActionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        InterstitialAdManager.loadAndShow(context, callback);
    }
}
