package b5;

import com.google.android.gms.ads.AdSize;

/** Stand-in for the Google Mobile Ads SDK: AdSize under its obfuscated name. */
public class f_2 extends AdSize {
    public f_2(int width, int height) {
        super(width, height);
    }

    /** The standard 320x50 banner. */
    public static f_2 c() {
        return new f_2(320, 50);
    }
}
