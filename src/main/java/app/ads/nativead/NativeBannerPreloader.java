/*
 * Holds one small native ad per network for banner-style slots, in static fields.
 * loadNativeBannerAd checks that ads are on, that nativePreload is set and that smallNativeScreens
 * lacks "none", then picks Google or Meta by AdConfig.smallNativeNetwork. On Google,
 * loadGoogleNativeBannerAd requests smallNativeIds[0]. On failure with smallNativeBackFill on,
 * loadNextNativeBannerAd steps through the rest, and NativeBannerAdCallback repeats the step.
 * Listeners write the ads and loading flags back, and an impression clears the shown ad and calls
 * loadNativeBannerAd again.
 */
package app.ads.nativead;

import android.content.Context;
import android.os.RemoteException;

import apps.mobile.number.traker.callerId.ads.model.AdPrefs;

import app.ads.config.AdConfig;

import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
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

public final class NativeBannerPreloader {
    /**
     * The Google ad ready for the slot; while it is non-null, both Google load methods do nothing.
     */
    public static com.google.android.gms.ads.nativead.NativeAd loadedAd;
    /**
     * The Meta banner ready for the slot; it is replaced only when null or invalidated.
     */
    public static NativeBannerAd metaBannerAd;

    /**
     * Index into smallNativeIds of the latest Google request.
     */
    public static int loadIndex;
    /**
     * True while a Google request is running; it blocks a second one.
     */
    public static boolean loading;
    /**
     * The same guard for the Meta banner request.
     */
    public static boolean metaBannerLoading;

    public static void loadNativeBannerAd(Context context) {
        NativeAdBase metaAd;
        Intrinsics.checkNotNullParameter(context, "context");

        if (!AdConfig.Companion.isAdsEnabled(context)) {
            return;
        }

        AdPrefs prefs = AdConfig.Companion.getPrefs(context);

        // This is gated by the same nativePreload flag as the large native preloader.
        if (!prefs.nativePreload) return;

        // This is a case-sensitive substring test, so any smallNativeScreens value containing
        // "none" stops loading.
        if (StringsKt.contains(AdConfig.Companion.getPrefs(context).smallNativeScreens, "none", false)) return;

        if (Intrinsics.areEqual(AdConfig.smallNativeNetwork, "google")) {
            loadGoogleNativeBannerAd(context);
        } else if (Intrinsics.areEqual(AdConfig.smallNativeNetwork, "meta")) {
            metaAd = metaBannerAd;
            // Example: a held ad that has been invalidated, with no request running, leads to a
            // new NativeBannerAd request. A request already running blocks it.
            if ((metaAd == null || metaAd.isAdInvalidated()) && !metaBannerLoading) {
                metaBannerLoading = true;

                // The placement ID comes from fbNativeBanner.
                NativeBannerAd ad = new NativeBannerAd(context, AdConfig.Companion.getPrefs(context).fbNativeBanner);

                NativeAdListener listener = new MetaNativeBannerListener(context, ad);

                NativeBannerAd.NativeLoadAdConfig config = ad.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build();

                ad.loadAd(config);
            }
        }
    }

    public static void loadGoogleNativeBannerAd(Context context) {

        // These guards allow at most one Google request at a time.
        if (loadedAd != null) return;
        if (loading) return;

        String[] idArray = AdConfig.Companion.getPrefs(context).smallNativeIds;
        // With no IDs there is nothing to load, and loading stays false.
        if (idArray.length == 0) return;

        loading = true;

        // Restarts the fallback walk from index 0.
        loadIndex = 0;

        String adUnitId = idArray[loadIndex];

        VideoOptions.Builder optionsBuilder = new VideoOptions.Builder();
        // Video in the ad is asked to start with sound on.
        optionsBuilder.setStartMuted(false);
        VideoOptions options = optionsBuilder.build();

        i5.n_2 adClient = i5.p.f.b;
        as adapterCreator = new as();
        g0_2 builder = new i5.j_2(adClient, context, adUnitId, adapterCreator).d(context, false);

        GoogleNativeBannerLoadListener loadListener = new GoogleNativeBannerLoadListener();
        try {
            // Each builder step has its own try, so one failure is logged and the later steps
            // still run.
            builder.O2(new xu(loadListener));
        } catch (RemoteException e) {
            n10.h("Failed to add google native ad listener", e);
        }
        try {
            builder.b2(new ok(4, false, -1, false, 1, new t3_2(options), false, 0, 0, false));
        } catch (RemoteException e) {
            n10.h("Failed to specify native ad options", e);
        }

        // This inline listener serves only the first ID and checks smallNativeBackFill before
        // falling back. Later IDs use NativeBannerAdCallback, which falls back without that check.
        AdListener adListener = new AdListener() {
            @Override
            public final void onAdFailedToLoad(LoadAdError adError) {

                // These are cleared before loadNextNativeBannerAd so its guards let it proceed.
                loading = false;
                loadedAd = null;

                // here we can setup the fall back ad ID if the main ad ID fails.

                if (AdConfig.Companion.getPrefs(context).smallNativeBackFill) {
                    loadNextNativeBannerAd(context);
                }

            }

            @Override
            public final void onAdImpression() {
                Intrinsics.checkNotNullParameter(context, "context");
                AdConfig.Companion.updateSmallNativeNetwork(context, "google");
                // Dropping the shown ad lets loadNativeBannerAd fetch a replacement.
                loadedAd = null;
                loadNativeBannerAd(context);
            }
        };

        try {
            builder.s4(new v3_2(adListener));
        } catch (RemoteException e) {
            n10.h("Failed to set AdListener.", e);
        }

        AdLoader loader;
        try {
            // If building fails, the catch still yields a loader, so loadAd below always runs.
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
     * Advances one position in smallNativeIds on each failure. When the index passes the end or
     * the ID is empty, no request is made and loading stays false.
     */
    public static final void loadNextNativeBannerAd(Context context) {

        // These guards match loadGoogleNativeBannerAd, so any failure callback must clear loading
        // and loadedAd before calling here.
        if (loadedAd != null) return;
        if (loading) return;

        String[] idArray = AdConfig.Companion.getPrefs(context).smallNativeIds;


        // Example with two IDs: after index 0 fails, loadIndex becomes 1 and that ID is requested.
        // If it fails too, loadIndex becomes 2, equal to the length, and the walk ends.
        loadIndex = loadIndex + 1;

        if (loadIndex < idArray.length) {
            String adUnitId = idArray[loadIndex];

            // An empty ID stops the chain, since no request means no failure callback to continue
            // it.
            if (!Intrinsics.areEqual(adUnitId, "")) {
                loading = true;

                VideoOptions.Builder optionsBuilder = new VideoOptions.Builder();
                optionsBuilder.setStartMuted(false);
                VideoOptions options = optionsBuilder.build();

                i5.n_2 adClient = i5.p.f.b;
                as adapterCreator = new as();
                g0_2 builder = new i5.j_2(adClient, context, adUnitId, adapterCreator).d(context, false);

                // This is the same load listener as the first request, so a fallback ad also lands
                // in loadedAd.
                GoogleNativeBannerLoadListener loadListener = new GoogleNativeBannerLoadListener();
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

                // Its failure handler calls this method again, moving one more step through
                // smallNativeIds.
                NativeBannerAdCallback adListener = new NativeBannerAdCallback(context);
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
