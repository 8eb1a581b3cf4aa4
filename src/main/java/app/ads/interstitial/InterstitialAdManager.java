package app.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import apps.mobile.number.traker.callerId.R;
import apps.mobile.number.traker.callerId.ads.model.AdPrefs;
import apps.mobile.number.traker.callerId.ads.model.MoreApps;

import app.ads.config.AdConfig;
import app.ads.config.AdConfig.AdConfigManager;
import ads.LoadingDialogHolder;
import callbacks.ActionCallback;
import dialog.LoadingDialog;
import text.StringUtils;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;

/**
 * Loads interstitials on the network that AdConfig names and shows them. The state is static and
 * shared with the load and show callbacks: the Google ad in loadResult, the Meta ad in
 * interstitialAd.
 */
public final class InterstitialAdManager {

    /**
     * Hears how the load under way ends; set while a show waits for it.
     */
    public interface AdListener {
        /** A Meta ad loaded. */
        void onAdLoaded();

        void onGoogleAdLoaded();

        void onAdFailed();
    }

    public static final InterstitialAdManager loader = new InterstitialAdManager();
    public static AdListener listener;
    public static boolean isLoading;
    public static boolean loadFailed;
    public static boolean adDisplayed;
    public static ActionCallback pendingCallback;
    public static InterstitialAd loadResult;
    public static com.facebook.ads.InterstitialAd interstitialAd;
    public static int loadIndex;

    /**
     * Loads on AdConfig.network; nothing while ads are off or a load is under way.
     */
    public void loadAd(Context context) {
        // isLoading keeps a second request from starting a second load alongside the first.
        if (!AdConfigManager.isAdsEnabled(context) || isLoading) return;

        isLoading = true;
        if (StringUtils.equals(AdConfig.network, "google")) {
            loadGoogle(context);
        } else {
            // A new Meta interstitial with the fbInter placement replaces the previous one on each
            // load.
            interstitialAd = new com.facebook.ads.InterstitialAd(context, AdConfigManager.getPrefs(context).fbInter);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                    .withAdListener(new InterstitialAdEventListener(context))
                    .build());
        }
    }

    public void loadGoogle(Context context) {
        isLoading = true;
        // Google ids are tried in order from index 0; loadNext moves on after each failure.
        loadIndex = 0;
        InterstitialAd.load(context, AdConfigManager.getPrefs(context).intIds[0],
                new AdRequest.Builder().build(), new InterstitialLoadCallback(context));
    }

    /**
     * Tries the next Google id after a failed load; once none is left the listener hears
     * onAdFailed.
     */
    public static void loadNext(Context context) {
        String[] ids = AdConfigManager.getPrefs(context).intIds;
        loadIndex++;
        // An empty id ends the chain as the end of the array does: with ids {a, "", c}, c is never
        // tried.
        if (loadIndex < ids.length && !ids[loadIndex].isEmpty()) {
            isLoading = true;
            InterstitialAd.load(context, ids[loadIndex], new AdRequest.Builder().build(),
                    new InterstitialLoadCallback(context));
        } else if (listener != null) {
            listener.onAdFailed();
        }
    }

    /**
     * Shows the loaded interstitial. With none loaded, the loading dialog shows while one loads to
     * be shown, with one retry. The callback hears onDismissed once, when the flow ends.
     */
    public static void loadAndShow(Context context, ActionCallback callback) {
        if (!AdConfigManager.isAdsEnabled(context)) {
            if (AdConfigManager.isMoreAppsEnabled(context)) {
                showMoreApps(context, callback);
            } else {
                callback.onDismissed();
            }
            return;
        }

        AdPrefs prefs = AdConfigManager.getPrefs(context);
        // An interstitial shows only once the interval since the last one has passed.
        AdConfig.shownCount++;
        // intInterval is in seconds: 30 turns away any request within 30000 ms of lastShownTime.
        // With lastShownTime 0, the first request passes.
        if (System.currentTimeMillis() - AdConfig.lastShownTime < prefs.intInterval * 1000L) {
            callback.onDismissed();
            return;
        }

        // A loaded Google ad is shown before a loaded Meta one.
        if (loadResult != null) {
            loadResult.setFullScreenContentCallback(new GoogleInterstitialCallback(context, callback));
            loadResult.show((Activity) context);
        } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            // The Meta show takes no callback, so the flow's callback is kept in pendingCallback.
            pendingCallback = callback;
            interstitialAd.show();
        } else {
            // The dialog is kept in LoadingDialogHolder so the callbacks can close it.
            LoadingDialogHolder.dialog = new LoadingDialog(context);
            LoadingDialogHolder.dialog.show();
            // The retry flag is shared by reference, so ShowAdCallback can use up its one retry
            // across callbacks.
            Ref.BooleanRef retry = new Ref.BooleanRef();
            retry.element = true;
            listener = new ShowAdCallback(context, callback, retry);
            // If a load is already under way, loadAd returns at once and the new listener waits on
            // that load.
            loader.loadAd(context);
        }
    }

    /**
     * Loads the next interstitial after one is dismissed, on the network AdConfig names then.
     */
    public static void reloadAfterDismiss(Context context) {
        // Posted to the main looper, the reload runs on the main thread after the current message.
        new Handler(Looper.getMainLooper()).post(new AdReloadRunnable(context));
    }

    /**
     * With ads off, a promoted app from the settings stands in; closing it ends the flow.
     */
    static void showMoreApps(Context context, ActionCallback callback) {
        // The apps list and each app's icon, title and description lists must be non-empty,
        // because random throws on an empty list.
        MoreApps.Apps app = CollectionsKt.random(AdConfigManager.getMoreApps(context).apps, Random.Default);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.more_apps_dialog);
        AppCompatImageView image = dialog.findViewById(R.id.ad_app_icon);
        // The icon URL is appAssetUrl followed by one of the app's icon names.
        Glide.with(context).load(app.appAssetUrl + CollectionsKt.random(app.appIcon, Random.Default))
                .into(new BackgroundImageTarget(image));
        ((TextView) dialog.findViewById(R.id.ad_headline)).setText(CollectionsKt.random(app.appTitle, Random.Default));
        ((TextView) dialog.findViewById(R.id.ad_body)).setText(CollectionsKt.random(app.appDes, Random.Default));
        dialog.findViewById(R.id.ad_call_to_action).setOnClickListener(new MoreAppClickListener(context, app));
        dialog.findViewById(R.id.close).setOnClickListener(new DialogDismissClickListener(dialog));
        // The flow ends here whatever dismissed the dialog.
        dialog.setOnDismissListener(new DialogDismissListener(callback));
        dialog.show();
    }
}
