/*
 * Shows a banner AdView in a FrameLayout slot and reports the outcome. On load, it sets the
 * optional container view to wrap content, replaces the layout's children with the AdView and
 * records "google" as the small native network. On failure, it asks NativeAdSlotLoader for the
 * next banner, but only when smallNativeBackFill is on.
 */
package app.ads.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.config.AdConfig;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class ConstraintNativeAdCallback extends AdListener {

    public final AdView adView;
    public final View view;
    public final FrameLayout layout;
    public final Context context;
    public final NativeAdSlotLoader preloader;

    /**
     * The ConstraintLayout is stored as a plain View, so onAdLoaded only touches its generic
     * layout params.
     */
    public ConstraintNativeAdCallback(ConstraintLayout view, FrameLayout layout,
       AdView adView, Context context, NativeAdSlotLoader preloader) {
        this.view = view;
        this.layout = layout;
        this.adView = adView;
        this.context = context;
        this.preloader = preloader;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // With smallNativeBackFill off, a failed request leaves the slot as it was. With it on,
        // the loader receives itself plus the same layout and view, so the next attempt fills the
        // same slot.
        if (AdConfig.Companion.getPrefs(context).smallNativeBackFill) {
            preloader.loadNextBanner(preloader, context, layout, view);
        }
    }

    @Override
    public final void onAdImpression() {
        // This only verifies that context is non-null; an impression has no other effect here.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onAdLoaded() {
        // view may be null. When it is present, its width is set to wrap content, so it fits the
        // banner.
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(layoutParams);
        }
        // Clearing first leaves the loaded AdView as the layout's only child, even when a
        // placeholder or an earlier ad was showing.
        layout.removeAllViews();
        layout.addView(adView);
        AdConfig.Companion.updateSmallNativeNetwork(context, "google");
    }
}
