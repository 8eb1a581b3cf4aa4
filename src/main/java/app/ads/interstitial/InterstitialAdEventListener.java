/*
 * Meta interstitial listener that updates InterstitialAdManager state and forwards events to the
 * registered AdListener and to pendingCallback. A load notifies the listener. An error clears the
 * ad and either falls back to a Google load or reports onAdFailed. Display and dismissal close the
 * loading dialog, update counters and adShowing, record a "meta" show and, after dismissal,
 * reload.
 */
package app.ads.interstitial;

import android.content.Context;

import apps.mobile.number.traker.callerId.ads.model.AdPrefs;
import app.ads.config.AdConfig;
import app.ads.config.AdConfig.AdConfigManager;
import callbacks.ActionCallback;
import dialog.LoadingDialog;
import text.StringUtils;
import ads.LoadingDialogHolder;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialAdEventListener implements InterstitialAdListener {

    public final Context context;

    public InterstitialAdEventListener(Context context) {
        this.context = context;
    }


    @Override
    public void onAdLoaded(Ad ad) {

        InterstitialAdManager.AdListener l = InterstitialAdManager.listener;
        if (l != null) {
            l.onAdLoaded();
        }

        // Flags are changed only after the listener call, so code run synchronously from
        // onAdLoaded still sees the old isLoading and loadFailed values.
        InterstitialAdManager.isLoading = false;
        InterstitialAdManager.loadFailed = false;

    }

    @Override
    public void onError(Ad ad, AdError error) {

        InterstitialAdManager.isLoading = false;
        InterstitialAdManager.loadFailed = true;
        InterstitialAdManager.interstitialAd = null;

        AdPrefs cachedPrefs = AdConfig.adPrefs;
        Context ctx = context;

        // With round robin enabled, a failed Meta load falls back to Google
        if (StringUtils.equals(AdConfigManager.getPrefs(ctx).intAdPref, "meta") && AdConfigManager.getPrefs(ctx).intRoundRobin
                || StringUtils.equals(AdConfigManager.getPrefs(ctx).intAdPref, "both") && AdConfigManager.getPrefs(ctx).intRoundRobin) {
            // Example: intAdPref "both" with intRoundRobin true sets network to "google", so the
            // branch below starts a Google load instead of reporting failure.
            AdConfig.network = "google";
        }

        // For any network other than "google", the failure ends here and the listener, if set,
        // gets onAdFailed.
        if (StringUtils.equals(AdConfig.network, "google")) {
            InterstitialAdManager.loader.loadGoogle(ctx);
        } else {
            InterstitialAdManager.AdListener l = InterstitialAdManager.listener;
            if (l != null) {
                l.onAdFailed();
            }

        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        LoadingDialog dialog = LoadingDialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();

        if (!InterstitialAdManager.adDisplayed) {
            AdConfig.shownCount = 0;
            AdConfig.lastShownTime = System.currentTimeMillis();
        }

        // pendingCallback is set by the delayed show runnables just before they call show(), so it
        // belongs to the current show.
        ActionCallback cb = InterstitialAdManager.pendingCallback;
        if (cb != null) {
            cb.onShown();
        }

        AdConfig.adShowing = true;
        AdConfigManager.recordShown(context, "meta");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        InterstitialAdManager.interstitialAd = null;
        AdConfig.adShowing = false;

        ActionCallback cb = InterstitialAdManager.pendingCallback;
        if (cb != null) {
            cb.onDismissed();
        }

        InterstitialAdManager.reloadAfterDismiss(context);
    }
}
