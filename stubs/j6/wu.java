package j6;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the Google Mobile Ads SDK: the native ad that a load fills. */
public final class wu extends NativeAd {
    public wu(String unitId, AdListener listener) {
        super(unitId, listener);
    }
}
