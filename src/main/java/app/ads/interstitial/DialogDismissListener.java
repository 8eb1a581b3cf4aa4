/*
 * Forwards a dialog's dismissal to the held ActionCallback as onDismissed.
 */
package app.ads.interstitial;

import android.content.DialogInterface;

import callbacks.ActionCallback;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final ActionCallback callback;

    public DialogDismissListener(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A null callback is allowed, and the dismissal is then simply ignored.
        if (callback != null) callback.onDismissed();
    }
}
