package b5;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in for the Google Mobile Ads SDK: LoadAdError under its obfuscated name, here the no-fill one. */
public class l_2 extends LoadAdError {
    public l_2() {
        super(3, "No fill.");
    }
}
