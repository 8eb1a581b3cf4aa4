/*
 * Listener for an ad request tied to a FrameLayout slot. A failure passes the same context, layout
 * and loader to NativeAdSlotLoader.loadNextSmallNative, and an impression only checks that context
 * is non-null. It overrides no onAdLoaded, so a successful load changes nothing here.
 */
package app.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeBannerLoadCallback extends AdListener {

    public final NativeAdSlotLoader preloader;
    public final Context context;
    public final FrameLayout layout;

    public NativeBannerLoadCallback(Context context, FrameLayout layout, NativeAdSlotLoader preloader) {
        this.preloader = preloader;
        this.context = context;
        this.layout = layout;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Each failure moves on to the next small native attempt, with no preference check.
        preloader.loadNextSmallNative(context, layout, preloader);
    }

    @Override
    public final void onAdImpression() {
        Intrinsics.checkNotNullParameter(context, "context");
    }

}
