/*
 * Handles completion of a task that yields an i8.b_2. When task.k() is false nothing happens.
 * Otherwise, if reviewInfo.d() is true an already-completed v_2 is used; if not, Play Core's
 * dialog wrapper activity is started and the flow comes from the completion source passed inside
 * its result receiver. In both cases a new AudioHeaderParser is handed to the flow's l().
 */
package app.ui;

import android.content.Intent;

import apps.mobile.number.traker.callerId.Activity.SecondActivity;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import i8.f_2;

import z6.g_2;
import z6.h_2;
import z6.v_2;

public final class ReviewListener implements z6.c_2 {
    public final SecondActivity activity;

    public ReviewListener(SecondActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void g(g_2 task) {
        if (!task.k()) {
            return;
        }
        i8.b_2 reviewInfo = (i8.b_2) task.h();
        f_2 reviewManager = activity.reviewManager;
        v_2 flow;
        // No activity is launched on this path; a v_2 that n() has already completed with null
        // takes the place of the review flow.
        if (reviewInfo.d()) {
            flow = new v_2<>();
            flow.n(null);
        } else {
            // Show the review dialog and complete the flow through the result receiver.
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.a());
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            h_2 completionSource = new h_2<>();
            // The completion source travels inside the i8.e_2 receiver, so flow below is its task,
            // not one created here.
            intent.putExtra("result_receiver", new i8.e_2(reviewManager.b, completionSource));
            activity.startActivity(intent);
            flow = completionSource.a;
        }
        flow.l(new AudioHeaderParser());
    }
}
