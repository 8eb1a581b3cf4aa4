package j6;

import android.util.Log;

/** Stand-in for the Google Mobile Ads SDK: its log. */
public final class n10 {
    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
