package standin;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the ad networks' servers, shared by the Google Mobile Ads and Meta Audience Network
 * stand-ins. Every load is answered later on the main looper, never inside the call: it fills
 * unless its unit or placement id is empty or a test has put the id in noFill. requests lists
 * the ids asked for, in order.
 */
public final class AdServer {
    public static final Set<String> noFill = new HashSet<>();
    public static final List<String> requests = new ArrayList<>();

    public static void load(String id, Runnable filled, Runnable failed) {
        requests.add(id);
        boolean fills = id != null && !id.isEmpty() && !noFill.contains(id);
        later(fills ? filled : failed);
    }

    /** Shows an interstitial, a plain window with its id, which closes by itself two seconds later. */
    public static void showInterstitial(Context context, String id, Runnable closed) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(context);
        text.setText("Interstitial ad " + id);
        dialog.setContentView(text);
        dialog.setOnDismissListener(window -> closed.run());
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(dialog::dismiss, 2000);
    }

    /** Posts an event that the network reports later, such as an impression. */
    public static void later(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }
}
