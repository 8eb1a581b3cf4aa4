package b5;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** Stand-in for the Google Mobile Ads SDK: AdListener under its obfuscated name. */
public abstract class c_2 extends AdListener {
    /** The load failed. */
    public void b(l_2 error) {
    }

    /** The load filled. */
    public void d() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        b((l_2) error);
    }

    @Override
    public void onAdLoaded() {
        d();
    }
}
