/*
 * Full-screen callbacks for a shown Google interstitial that keep InterstitialAdManager and
 * AdConfig in step with what is on screen. On show, the loading dialog closes, the shown counter
 * and timestamp reset unless adDisplayed is set, the callback hears onShown, adShowing is set and
 * a "google" show is recorded. On dismissal, the stored ad is dropped, adShowing cleared, the
 * callback notified and a reload started.
 */
package app.ads.interstitial;

import android.content.Context;

import callbacks.ActionCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import app.ads.config.AdConfig;
import dialog.LoadingDialog;
import ads.LoadingDialogHolder;
import app.ads.config.AdConfig.AdConfigManager;

public final class GoogleInterstitialCallback extends FullScreenContentCallback {

    public final ActionCallback callback;
    public final Context context;

    public GoogleInterstitialCallback(Context context, ActionCallback callback) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        LoadingDialog dialog = LoadingDialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();

        // When adDisplayed is already true, shownCount and lastShownTime are left unchanged.
        if (!InterstitialAdManager.adDisplayed) {
            AdConfig.shownCount = 0;
            AdConfig.lastShownTime = System.currentTimeMillis();
        }

        if (callback != null) callback.onShown();

        AdConfig.adShowing = true;
        AdConfigManager.recordShown(context, "google");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared so the manager no longer holds the ad that was just shown before reloading.
        InterstitialAdManager.loadResult = null;
        AdConfig.adShowing = false;

        if (callback != null) callback.onDismissed();

        InterstitialAdManager.reloadAfterDismiss(context);
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

        LoadingDialog dialog = LoadingDialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();

        // A failed show resets adDisplayed and still reports onDismissed, the same signal the
        // caller gets after a normal close.
        InterstitialAdManager.adDisplayed = false;

        if (callback != null) callback.onDismissed();
    }
}
