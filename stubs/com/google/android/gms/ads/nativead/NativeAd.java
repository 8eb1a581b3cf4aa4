package com.google.android.gms.ads.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;

/**
 * Stand-in for the Google Mobile Ads SDK: a native ad, carrying a headline, body and call to
 * action made from its unit id and a plain solid icon. listener is the ad listener of its load.
 */
public abstract class NativeAd {
    public final String unitId;
    public final AdListener listener;
    private final Image icon = new Image();

    protected NativeAd(String unitId, AdListener listener) {
        this.unitId = unitId;
        this.listener = listener;
    }

    /**
     * Does nothing here; the SDK frees the ad's resources.
     */
    public void destroy() {
    }

    public String getBody() {
        return "Body of " + unitId;
    }

    public String getCallToAction() {
        return "Install";
    }

    public String getHeadline() {
        return "Ad " + unitId;
    }

    public Image getIcon() {
        return icon;
    }

    public static final class Image {
        private final Drawable drawable = new ColorDrawable(0xFF1E88E5);

        public Drawable getDrawable() {
            return drawable;
        }
    }

    /** Hears a native ad that a load filled. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
