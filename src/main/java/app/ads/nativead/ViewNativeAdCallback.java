package app.ads.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads.config.AdConfig;
import kotlin.jvm.internal.Intrinsics;

/**
 * Banner callback for a plain View container. It behaves like ConstraintNativeAdCallback, except
 * that failure always advances.
 */
public final class ViewNativeAdCallback extends b5.c_2 {
    public final View view;
    public final FrameLayout layout;
    public final b5.h_2 adView;
    public final Context context;
    public final NativeAdSlotLoader preloader;

    public ViewNativeAdCallback(View view, FrameLayout layout, b5.h_2 adView, Context context, NativeAdSlotLoader preloader) {
        this.view = view;
        this.layout = layout;
        this.adView = adView;
        this.context = context;
        this.preloader = preloader;
    }

    @Override
    public final void b(b5.l_2 adError) {
        // Moves to the next banner without checking the backfill setting.
        preloader.loadNextBanner(preloader, context, layout, view);
    }

    @Override
    public final void c() {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void d() {
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // -2 is WRAP_CONTENT, so the container shrinks to fit the banner.
            layoutParams.width = -2;
            view.setLayoutParams(layoutParams);
        }
        // Replaces whatever the slot showed with the loaded banner and records Google as the
        // network used.
        layout.removeAllViews();
        layout.addView(adView);
        AdConfig.Companion.updateSmallNativeNetwork(context, "google");
    }
}
