/*
 * Listener that retries once on failure. state is a shared BooleanRef: while it is true, a failure
 * sets it false and calls loader.loadAd again with this listener still registered. A later
 * failure, or the first one when state starts false, closes the loading dialog, unregisters the
 * listener and reports onDismissed. A Google load re-enters loadAndShow after one second, and Meta
 * onAdLoaded is ignored.
 */
package app.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.LoadingDialogHolder;
import callbacks.ActionCallback;
import dialog.LoadingDialog;
import kotlin.jvm.internal.Ref;

public final class RetryAdCallback implements InterstitialAdManager.AdListener {

    public final Context context;
    public final ActionCallback callback;
    public final Ref.BooleanRef state;

    public RetryAdCallback(Context context, ActionCallback callback, Ref.BooleanRef state) {
        this.context = context;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onGoogleAdLoaded() {

        InterstitialAdManager.listener = null;

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new DelayedAdLoad(context, callback), 1000);
    }

    @Override
    public void onAdFailed() {

        // The first failure triggers one more load attempt
        if (state.element) {
            // Cleared before the new load so the next failure takes the else branch. With state
            // true, the sequence is: fail, reload, fail again, then onDismissed.
            state.element = false;
            InterstitialAdManager.loader.loadAd(context);
        } else {
            LoadingDialog dialog = LoadingDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) dialog.dismiss();

            // The listener is only dropped on the final failure, since the retry above needs it
            // still registered.
            InterstitialAdManager.listener = null;

            if (callback != null) {
                callback.onDismissed();
            }
        }
    }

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
