package standin;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the ad networks' servers, shared by the Google Mobile Ads and Meta Audience Network
 * stand-ins. Every load is answered later on the main looper, never inside the call: it fills
 * unless its unit or placement id is empty or a test has put the id in noFill.
 */
public final class AdServer {
    public static final Set<String> noFill = new HashSet<>();

    public static void load(String id, Runnable filled, Runnable failed) {
        boolean fills = id != null && !id.isEmpty() && !noFill.contains(id);
        later(fills ? filled : failed);
    }

    /** Posts an event that the network reports later, such as an impression. */
    public static void later(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }
}
