/*
 * Launches the Intent captured at construction from the captured StartActivity when its
 * startActivity callback runs. onCancel does nothing, so a cancelled action launches nothing.
 */
package app.ui;

import android.content.Intent;

import apps.mobile.number.traker.callerId.Activity.StartActivity;

import b3.ActionCallback;

public final class StartActivityTask implements ActionCallback {
    public final StartActivity activity;
    public final Intent intent;

    public StartActivityTask(StartActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }


    @Override
    public final void startActivity() {
        this.activity.startActivity(this.intent);
    }

    @Override
    public final void onCancel() {
    }
}
