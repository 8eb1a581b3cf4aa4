/*
 * On click, resets the shared ad state held in static fields of several ad classes and destroys
 * any preloaded interstitial and native ads. It also drops the application's ad handler and the
 * launcher instance, then finishes this activity together with the activities below it in its task
 * that share its affinity.
 */
package app.ui;

import app.ads.config.AdConfig;

import android.app.Application;
import android.view.View;

import apps.mobile.number.traker.callerId.Activity.SecondActivity;
import apps.mobile.number.traker.callerId.ads.app.MainApplicationClass;

import launcher.AppLauncher;

import app.ads.interstitial.InterstitialAdManager;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdBase;

import app.ads.nativead.NativeAdPreloader;
import app.ads.nativead.NativeBannerPreloader;

import e3.AdStateHolder;

import java.util.HashMap;

public final class ExitClickListener implements View.OnClickListener {
    public final SecondActivity activity;

    public ExitClickListener(SecondActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        Application application = activity.getApplication();
        // Puts the AdConfig fields back to their starting values: no ads, zero counters and times,
        // and isFirstLoad true.
        AdConfig.primaryAd = null;
        AdConfig.secondaryAd = null;
        new HashMap<>();
        AdConfig.shownCount = 0;
        AdConfig.isFirstLoad = true;
        AdConfig.adCounter = 0;
        AdConfig.lastShownTime = 0L;

        // The instanceof check skips the handler cleanup for any other Application class. When a
        // handler exists, its outer activeAd and its currentAd are cleared before the handler
        // itself is dropped.
        if (application instanceof MainApplicationClass) {
            MainApplicationClass main = (MainApplicationClass) application;
            if (main.adHandler != null) {
                MainApplicationClass.AdHandler callback = main.adHandler;
                callback.outer.activeAd = null;
                callback.currentAd = null;
            }

            main.adHandler = null;
        }

        InterstitialAdManager.loadResult = null;

        // Each ad is destroyed before its static field is nulled, and each destroy call is guarded
        // against null because a preloader may hold nothing.
        InterstitialAd ad = InterstitialAdManager.interstitialAd;
        if (ad != null) {
            ad.destroy();
        }

        InterstitialAdManager.interstitialAd = null;
        com.google.android.gms.ads.nativead.NativeAd admobAd = NativeAdPreloader.loadedAd;
        if (admobAd != null) {
            admobAd.destroy();
        }

        NativeAdPreloader.loadedAd = null;
        NativeAdBase ad2 = NativeAdPreloader.metaNativeAd;
        if (ad2 != null) {
            ad2.destroy();
        }

        NativeAdPreloader.metaNativeAd = null;
        // The admobAd and ad2 locals are reused for the banner preloader's ads, which go through
        // the same destroy-then-clear steps.
        admobAd = NativeBannerPreloader.loadedAd;
        if (admobAd != null) {
            admobAd.destroy();
        }

        NativeBannerPreloader.loadedAd = null;
        ad2 = NativeBannerPreloader.metaBannerAd;
        if (ad2 != null) {
            ad2.destroy();
        }

        NativeBannerPreloader.metaBannerAd = null;
        AdStateHolder.state = null;
        AppLauncher.instance = null;
        // Runs last, after every static reference has been cleared.
        activity.finishAffinity();
    }
}
