package p5;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;

/**
 * Stand-in for the Google Mobile Ads SDK: a native ad, carrying a headline, body and call to
 * action made from its unit id and a plain solid icon. listener is the ad listener of its load.
 */
public abstract class b_2 {
    public final String unitId;
    public final AdListener listener;
    private final a_2 icon = new a_2();

    protected b_2(String unitId, AdListener listener) {
        this.unitId = unitId;
        this.listener = listener;
    }

    /** Destroys the ad. */
    public void a() {
    }

    /** The body. */
    public String b() {
        return "Body of " + unitId;
    }

    /** The call to action. */
    public String c() {
        return "Install";
    }

    /** The headline. */
    public String d() {
        return "Ad " + unitId;
    }

    /** The icon. */
    public a_2 e() {
        return icon;
    }

    public static final class a_2 {
        public final Drawable b = new ColorDrawable(0xFF1E88E5);
    }

    /** Hears a native ad that a load filled. */
    public interface c_2 {
        void a(j6.wu ad);
    }
}
