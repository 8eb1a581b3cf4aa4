/*
 * Shows a banner AdView in a FrameLayout slot once it loads. It sets the optional container view
 * to wrap content, replaces the layout's children with the AdView and records "google" as the
 * small native network. Every load failure passes the slot to NativeAdSlotLoader.loadNextBanner,
 * and impressions only check that context is non-null.
 */
package app.ads.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads.config.AdConfig;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class ViewNativeAdCallback extends AdListener {
    public final View view;
    public final FrameLayout layout;
    public final AdView adView;
    public final Context context;
    public final NativeAdSlotLoader preloader;

    public ViewNativeAdCallback(View view, FrameLayout layout, AdView adView, Context context, NativeAdSlotLoader preloader) {
        this.view = view;
        this.layout = layout;
        this.adView = adView;
        this.context = context;
        this.preloader = preloader;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // No smallNativeBackFill check is made here, so every failure moves on to the next banner
        // for the same layout and view.
        preloader.loadNextBanner(preloader, context, layout, view);
    }

    @Override
    public final void onAdImpression() {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onAdLoaded() {
        // view is optional; when it is null only the layout is updated.
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // The container shrinks to fit the banner.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(layoutParams);
        }
        // Removing first leaves the AdView as the layout's only child.
        layout.removeAllViews();
        layout.addView(adView);
        AdConfig.Companion.updateSmallNativeNetwork(context, "google");
    }
}
