/*
 * Listener that turns the next load result into a show. A Meta load unregisters it and, one second
 * later on the main thread, stores the callback as pendingCallback and shows interstitialAd. A
 * Google load unregisters it and re-enters loadAndShow after one second. A failure closes the
 * loading dialog, unregisters it and reports onDismissed, with no second load attempt.
 */
package app.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.LoadingDialogHolder;
import callbacks.ActionCallback;
import com.facebook.ads.InterstitialAd;
import dialog.LoadingDialog;

public final class ReloadAdCallback implements InterstitialAdManager.AdListener {

    public final Context context;
    public final ActionCallback callback;

    public ReloadAdCallback(Context context, ActionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded() {
        // Unregistering first means a repeat onAdLoaded during the delay reaches no listener and
        // cannot schedule a second show.
        InterstitialAdManager.listener = null;

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new DelayedAdShow(callback), 1000);
    }

    @Override
    public void onGoogleAdLoaded() {

        InterstitialAdManager.listener = null;

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new DelayedAdLoad(context, callback), 1000);
    }

    @Override
    public void onAdFailed() {

        LoadingDialog dialog = LoadingDialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();

        InterstitialAdManager.listener = null;

        if (callback != null) {
            callback.onDismissed();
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

    static final class DelayedAdShow implements Runnable {

        private final ActionCallback callback;

        public DelayedAdShow(ActionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            // Must be set before show(), because InterstitialAdEventListener reads pendingCallback
            // in onInterstitialDisplayed and onInterstitialDismissed.
            InterstitialAdManager.pendingCallback = callback;
            InterstitialAd ad = InterstitialAdManager.interstitialAd;
            // If an error cleared the ad during the one-second delay, nothing is shown and the
            // callback is never called.
            if (ad != null) {
                ad.show();
            }
        }
    }
}
