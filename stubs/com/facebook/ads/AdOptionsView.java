package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for Meta Audience Network: the AdChoices icon of a native ad. */
public class AdOptionsView extends View {
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        super(context);
    }
}
