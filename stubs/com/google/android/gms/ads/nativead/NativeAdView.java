package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import standin.AdServer;

/** Stand-in for the Google Mobile Ads SDK: the view a native ad is bound to. */
public class NativeAdView extends FrameLayout {
    public View headlineView;
    public View bodyView;
    public View callToActionView;
    public View iconView;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Binds the ad; its impression reaches the listener of its load. */
    public void setNativeAd(NativeAd nativeAd) {
        AdServer.later(nativeAd.listener::onAdImpression);
    }
}
