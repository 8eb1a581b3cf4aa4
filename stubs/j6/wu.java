package j6;

import com.google.android.gms.ads.AdListener;

/** Stand-in for the Google Mobile Ads SDK: the native ad that a load fills. */
public final class wu extends p5.b_2 {
    public wu(String unitId, AdListener listener) {
        super(unitId, listener);
    }
}
