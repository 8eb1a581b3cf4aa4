/*
 * Listener registered with InterstitialAdManager that reacts to the next load result. A Google
 * load unregisters it and, one second later on the main thread, calls loadAndShow with the same
 * context and callback. A failure closes the loading dialog if it is showing, unregisters the
 * listener and reports onDismissed. Meta onAdLoaded events are ignored.
 */
package app.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.LoadingDialogHolder;
import callbacks.ActionCallback;
import dialog.LoadingDialog;

public final class DismissAdCallback implements InterstitialAdManager.AdListener {

    public final Context context;
    public final ActionCallback callback;

    public DismissAdCallback(Context context, ActionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onGoogleAdLoaded() {
        // Cleared before scheduling, so further load events no longer reach this listener during
        // the delay.
        InterstitialAdManager.listener = null;

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new DelayedAdLoad(context, callback), 1000);
    }

    @Override
    public void onAdFailed() {
        LoadingDialog dialog = LoadingDialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();

        InterstitialAdManager.listener = null;

        if (callback != null) callback.onDismissed();
    }

    /**
     * Posted with a 1000 ms delay, so loadAndShow runs on the main looper one second after the
     * Google load.
     */
    static final class DelayedAdLoad implements Runnable {

        private final Context context;
        private final ActionCallback callback;

        public DelayedAdLoad(Context context, ActionCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        @Override
        public void run() {
            InterstitialAdManager.loadAndShow(context, callback);
        }
    }
}
