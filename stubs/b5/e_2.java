package b5;

import com.google.android.gms.ads.AdRequest;

/** Stand-in for the Google Mobile Ads SDK: AdRequest under its obfuscated name, and a_2, its builder. */
public class e_2 extends AdRequest {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
