package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import i5.d3_2;
import i5.g0_2;
import i5.v3_2;
import j6.wu;
import j6.xu;
import standin.AdServer;

/**
 * Stand-in for the Google Mobile Ads SDK: the native ad loader, and its Builder. A filled load
 * hands a native ad to the builder's load listener; a failed one reaches its ad listener.
 */
public class AdLoader {
    private final g0_2 builder;

    public AdLoader(Context context, d3_2 built) {
        this.builder = built.a;
    }

    /**
     * Every failure here is NO_FILL; the SDK reports the actual error.
     */
    public void loadAd(AdRequest request) {
        g0_2 b = builder;
        AdServer.load(b.unitId, () -> b.a.a.onNativeAdLoaded(new wu(b.unitId, b.c.a)),
                () -> b.c.a.onAdFailedToLoad(LoadAdError.NO_FILL));
    }

    /** Builds a loader; b is the internal builder it fills, which callers also reach directly. */
    public static class Builder {
        private final Context context;
        public final g0_2 b;

        public Builder(Context context, String unitId) {
            this.context = context;
            this.b = new g0_2(unitId);
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            b.a = new xu(listener);
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            b.c = new v3_2(listener);
            return this;
        }

        public AdLoader build() {
            return new AdLoader(context, new d3_2(b));
        }
    }
}
