package i5;

import com.google.android.gms.ads.AdListener;

/** Stand-in for the Google Mobile Ads SDK: the ad listener a, wrapped for the loader. */
public class v3_2 {
    public final AdListener a;

    public v3_2(AdListener listener) {
        this.a = listener;
    }
}
