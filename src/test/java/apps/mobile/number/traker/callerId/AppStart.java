/*
 * Walks the app from its launcher activity, printing each screen's visible views and open dialogs
 * as text and tapping Start once. Each step builds the activity named by the last started intent,
 * then waits in 500 ms looper steps until that activity starts another. print keeps the last
 * output in shown, so a screen is printed again only when it changes. The walk stops after 40
 * screens or when a screen starts nothing within 20 waits.
 */
package apps.mobile.number.traker.callerId;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Starts the app in its host, as a phone would: Robolectric launches the manifest's launcher
 * activity under the manifest's Application, the main looper runs, and each screen is printed as
 * the app moves on; Start is tapped as a user would. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * Last printed snapshot, compared so an unchanged screen is not printed twice.
     */
    private String shown = "";

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // Null when the manifest has no launcher activity, and then the loop never runs.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        boolean tapped = false;
        // The cap of 40 screens keeps a cycle of activities from looping forever.
        for (int step = 0; step < 40 && intent != null; step++) {
            // The intent is passed in so the activity sees its extras as if launched normally.
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            // Cleared so only an intent this new screen starts moves the walk on.
            intent = null;
            // Up to 20 waits of 500 ms, 10 s of looper time, per screen.
            for (int wait = 0; wait < 20 && intent == null; wait++) {
                print(activity);
                View start = activity.findViewById(R.id.start);
                // tapped ensures Start is pressed once in the whole walk, even if a later screen
                // has a view with that id.
                if (start != null && !tapped) {
                    System.out.println("> tap Start");
                    start.performClick();
                    tapped = true;
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                // Takes and removes the next intent this activity started; null means keep
                // waiting.
                intent = shadowOf(activity).getNextStartedActivity();
            }
            print(activity);
        }
    }

    private void print(Activity activity) {
        StringBuilder out = new StringBuilder("screen: " + activity.getClass().getSimpleName() + "\n");
        views(activity.getWindow().getDecorView(), out);
        // getShownDialogs also returns dialogs since closed, hence the isShowing check.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                out.append("dialog: ").append(dialog.getClass().getSimpleName()).append('\n');
                views(dialog.getWindow().getDecorView(), out);
            }
        }
        if (!out.toString().equals(shown)) {
            System.out.print(out);
            shown = out.toString();
        }
    }

    private static void views(View view, StringBuilder out) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Entry names are looked up only for app resource ids, whose top byte is the app package
        // 0x7f (0x7f0a0012 >>> 24 is 0x7f); other ids print as '-'.
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : null;
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        // A view with neither an app id nor text prints nothing, but its children are still
        // visited.
        if (id != null || !text.isEmpty()) {
            out.append("  ").append(id == null ? "-" : id).append(" (").append(view.getClass().getSimpleName())
                    .append(") ").append(text.isEmpty() ? "" : '"' + text + '"').append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
