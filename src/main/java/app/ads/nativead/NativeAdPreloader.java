/*
 * Holds one preloaded native ad per network for the large native slot, in static fields shared by
 * this package's listeners. loadNativeAd is the entry point: it checks that ads are on, that
 * preloading is enabled and that nativeScreens lacks "none", then requests from Google or Meta
 * depending on AdConfig.nativeNetwork. On the Google path, loadGoogleNativeAd tries nativeIds[0].
 * On failure with nativeBackFill on, loadNextNativeAd steps through the following IDs. An
 * impression clears the held ad and calls loadNativeAd again, so the cycle repeats.
 */
package app.ads.nativead;

import android.content.Context;
import android.os.RemoteException;

import apps.mobile.number.traker.callerId.ads.model.AdPrefs;

import app.ads.config.AdConfig;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;

import i5.d3_2;
import i5.e3_2;
import i5.g0_2;
import i5.t3_2;
import i5.v3_2;

import j6.as;
import j6.n10;
import j6.ok;
import j6.xu;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NativeAdPreloader {
    /**
     * The Google ad waiting to be shown. While it is non-null both Google load methods return at
     * once; impression callbacks set it back to null.
     */
    public static com.google.android.gms.ads.nativead.NativeAd loadedAd;
    /**
     * The Meta ad waiting to be shown. loadNativeAd requests a new one only when this is null or
     * invalidated.
     */
    public static NativeAd metaNativeAd;

    /**
     * Position in nativeIds of the current Google request. It is 0 after loadGoogleNativeAd and
     * rises by one per loadNextNativeAd call.
     */
    public static int loadIndex;
    /**
     * True while a Google request is outstanding; it stops a second request from starting.
     */
    public static boolean loading;
    /**
     * The same guard for the Meta request.
     */
    public static boolean metaLoading;

    public static void loadNativeAd(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        if (!AdConfig.Companion.isAdsEnabled(context)) {
            return;
        }

        AdPrefs prefs = AdConfig.Companion.getPrefs(context);

        // StringsKt.contains with ignoreCase false is a case-sensitive substring test, so for
        // example nativeScreens "home,none" also stops preloading.
        if (prefs.nativePreload && !StringsKt.contains(prefs.nativeScreens, "none", false)) {

            if (Intrinsics.areEqual(AdConfig.nativeNetwork, "google")) {
                loadGoogleNativeAd(context);
            } else if (Intrinsics.areEqual(AdConfig.nativeNetwork, "meta")) {
                NativeAdBase metaAd = metaNativeAd;
                // Example: with metaNativeAd null and metaLoading false, a request starts. A valid
                // held ad, or a request in flight, means nothing happens.
                if ((metaAd == null || metaAd.isAdInvalidated()) && !metaLoading) {
                    // This is set before the request so that a repeat call during loading is
                    // skipped; MetaNativeAdListener clears it.
                    metaLoading = true;

                    // The placement ID is read from fbNative in the prefs.
                    NativeAd ad = new NativeAd(context, AdConfig.Companion.getPrefs(context).fbNative);

                    // The listener keeps this ad object so its onAdLoaded can ignore callbacks for
                    // other ads.
                    NativeAdListener listener = new MetaNativeAdListener(context, ad);

                    NativeAd.NativeLoadAdConfig config = ad.buildLoadAdConfig()
                            .withAdListener(listener)
                            .build();

                    ad.loadAd(config);
                }
            }
        }
    }

    public static void loadGoogleNativeAd(Context context) {

        // These guards mean repeated calls make at most one Google request at a time.
        if (loadedAd != null) return;
        if (loading) return;

        String[] idArray = AdConfig.Companion.getPrefs(context).nativeIds;
        // With no IDs there is nothing to load, and loading stays false.
        if (idArray.length == 0) return;

        loading = true;

        // Resets the fallback position so loadNextNativeAd walks the list from index 1.
        loadIndex = 0;

        String adUnitId = idArray[loadIndex];

        VideoOptions.Builder optionsBuilder = new VideoOptions.Builder();
        // Video in the ad is asked to start with sound on.
        optionsBuilder.setStartMuted(false);
        VideoOptions options = optionsBuilder.build();

        i5.n_2 adClient = i5.p.f.b;
        as adapterCreator = new as();
        g0_2 builder = new i5.j_2(adClient, context, adUnitId, adapterCreator).d(context, false);

        GoogleNativeLoadListener loadListener = new GoogleNativeLoadListener();
        try {
            // Each builder step has its own try, so a RemoteException in one is logged and the
            // remaining steps still run.
            builder.O2(new xu(loadListener));
        } catch (RemoteException e) {
            n10.h("Failed to add google native ad listener", e);
        }
        try {
            builder.b2(new ok(4, false, -1, false, 1, new t3_2(options), false, 0, 0, false));
        } catch (RemoteException e) {
            n10.h("Failed to specify native ad options", e);
        }

        // This inline listener serves only the first ID and checks nativeBackFill before falling
        // back. Later IDs use GoogleNativeAdCallback, which falls back without that check.
        AdListener adListener = new AdListener() {

            @Override
            public final void onAdFailedToLoad(LoadAdError adError) {
                // Both are cleared before loadNextNativeAd, whose early-return guards would
                // otherwise stop it.
                loading = false;
                loadedAd = null;

                // here we can setup the fall back ad ID if the main ad ID fails.

                if (AdConfig.Companion.getPrefs(context).nativeBackFill) {
                    loadNextNativeAd(context);
                }
            }

            @Override
            public final void onAdImpression() {
                Intrinsics.checkNotNullParameter(context, "context");
                AdConfig.Companion.updateNativeNetwork(context, "google");
                // Clearing the shown ad lets loadNativeAd request a replacement straight away.
                loadedAd = null;
                loadNativeAd(context);
            }
        };

        try {
            builder.s4(new v3_2(adListener));
        } catch (RemoteException e) {
            n10.h("Failed to set AdListener.", e);
        }

        AdLoader loader;
        try {
            // The catch still produces a loader, so the request below always has one to call.
            loader = new AdLoader(context, builder.b());
        } catch (RemoteException e) {
            n10.e("Failed to build AdLoader.", e);
            e3_2 fallbackLoader = new e3_2();
            loader = new AdLoader(context, new d3_2(fallbackLoader));
        }

        AdRequest.Builder request = new AdRequest.Builder();
        loader.loadAd(request.build());
    }

    /**
     * Tries the next entry of nativeIds after a failure. Example with three IDs:
     * loadGoogleNativeAd uses index 0, and successive failures move loadIndex to 1, then 2, then
     * 3. At 3 it is past the end, so no request is made.
     */
    public static final void loadNextNativeAd(Context context) {

        if (loadedAd != null) return;
        if (loading) return;

        String[] idArray = AdConfig.Companion.getPrefs(context).nativeIds;

        String adUnitId;

        // loadIndex grows even when no request follows, so it can exceed the list length until
        // loadGoogleNativeAd resets it to 0.
        loadIndex += 1;

        // Past the end of the list, or on an empty ID, no request is made and loading stays false,
        // so a later loadGoogleNativeAd starts again from the first ID.
        if (loadIndex < idArray.length) {
            adUnitId = idArray[loadIndex];

            // An empty ID ends the walk here, because without a request there is no failure
            // callback to call this method again.
            if (!Intrinsics.areEqual(adUnitId, "")) {
                // This is set only once a request will actually be made.
                loading = true;

                VideoOptions.Builder optionsBuilder = new VideoOptions.Builder();
                optionsBuilder.setStartMuted(false);
                VideoOptions options = optionsBuilder.build();

                i5.n_2 adClient = i5.p.f.b;
                as adapterCreator = new as();
                g0_2 builder = new i5.j_2(adClient, context, adUnitId, adapterCreator).d(context, false);

                // Ads loaded from fallback IDs reach loadedAd through GoogleNativePreloadListener.
                GoogleNativePreloadListener loadListener = new GoogleNativePreloadListener();
                try {
                    builder.O2(new xu(loadListener));
                } catch (RemoteException e) {
                    n10.h("Failed to add google native ad listener", e);
                }
                try {
                    builder.b2(new ok(4, false, -1, false, 1, new t3_2(options), false, 0, 0, false));
                } catch (RemoteException e) {
                    n10.h("Failed to specify native ad options", e);
                }

                // Its onAdFailedToLoad calls this method again, continuing the walk; its
                // onAdImpression reloads via loadNativeAd.
                GoogleNativeAdCallback adListener = new GoogleNativeAdCallback(context);
                try {
                    builder.s4(new v3_2(adListener));
                } catch (RemoteException e) {
                    n10.h("Failed to set AdListener.", e);
                }

                AdLoader loader;
                try {
                    loader = new AdLoader(context, builder.b());
                } catch (RemoteException e) {
                    n10.e("Failed to build AdLoader.", e);
                    e3_2 fallbackLoader = new e3_2();
                    loader = new AdLoader(context, new d3_2(fallbackLoader));
                }

                AdRequest.Builder request = new AdRequest.Builder();
                loader.loadAd(request.build());
            }

        }
    }
}
