package i8;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import z6.g_2;
import z6.v_2;

/** Stand-in for Play in-app review: the review manager. */
public final class f_2 {
    public final Handler b = new Handler(Looper.getMainLooper());
    private final Context context;
    /** Set by a test: the review info says there is no dialog to show. */
    public boolean noDialog;

    public f_2(Context context) {
        this.context = context;
    }

    /** Requests the review flow; the task completes later on the main looper. */
    public g_2<b_2> a() {
        v_2<b_2> task = new v_2<>();
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        PendingIntent confirmation = PendingIntent.getActivity(context, 0, store, PendingIntent.FLAG_IMMUTABLE);
        boolean none = noDialog;
        b.post(() -> task.n(new b_2(confirmation, none)));
        return task;
    }
}
