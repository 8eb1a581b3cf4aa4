/*
 * Listener that shows whichever network loads next and retries once on failure. A Meta load
 * unregisters it and, after one second, sets pendingCallback and shows interstitialAd. A Google
 * load unregisters it and calls loadAndShow after one second. While the shared state flag is true,
 * a failure flips it to false and reloads through the loader. Otherwise it closes the loading
 * dialog, clears the listener and reports onDismissed.
 */
package app.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.LoadingDialogHolder;
import callbacks.ActionCallback;
import com.facebook.ads.InterstitialAd;
import dialog.LoadingDialog;
import kotlin.jvm.internal.Ref;

public final class ShowAdCallback implements InterstitialAdManager.AdListener {

    public final Context context;
    public final ActionCallback callback;
    public final Ref.BooleanRef state;

    public ShowAdCallback(Context context, ActionCallback callback, Ref.BooleanRef state) {
        this.context = context;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public void onAdLoaded() {
        // Cleared at once, so repeat load events during the one-second delay schedule nothing
        // more.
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

        // The first failure triggers one more load attempt
        if (state.element) {
            state.element = false;
            // Flipped before reloading. With state true, the sequence is: fail, reload, fail
            // again, then the else branch ends with onDismissed.
            InterstitialAdManager.loader.loadAd(context);
        } else {
            LoadingDialog dialog = LoadingDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) dialog.dismiss();

            // Kept registered through the retry and removed only here, on the last failure.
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

    static final class DelayedAdShow implements Runnable {

        private final ActionCallback callback;

        public DelayedAdShow(ActionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            // Set before show(), since the Meta listener reads pendingCallback on display and on
            // dismissal.
            InterstitialAdManager.pendingCallback = callback;
            InterstitialAd ad = InterstitialAdManager.interstitialAd;
            // A null ad after the delay means nothing is shown and the callback is not called.
            if (ad != null) {
                ad.show();
            }
        }
    }
}
