package j6;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the Google Mobile Ads SDK: the native ad's load listener a, wrapped for the loader. */
public class xu {
    public final NativeAd.OnNativeAdLoadedListener a;

    public xu(NativeAd.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
