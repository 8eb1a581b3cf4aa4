package launcher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Opens a promoted app's store page, and logs for the ad code.
 */
public final class AppLauncher {
    public static AppLauncher instance;

    public static void launch(Context context, String packageName) {
        openApp(context, packageName);
    }

    /**
     * Opens the package's page in the store app, or its web page when nothing handles that.
     */
    public static void openApp(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // A context that is not an Activity has no task to start in, so the intent must open a new
        // one.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The same intent and flags are reused with only the data changed. This second start
            // is not caught.
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            context.startActivity(intent);
        }
    }

    public static void log(Object obj, String message) {
        Log.d(obj.getClass().getSimpleName(), message);
    }
}
