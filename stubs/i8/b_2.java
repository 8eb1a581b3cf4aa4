package i8;

import android.app.PendingIntent;

/** Stand-in for Play in-app review: the review info. */
public final class b_2 {
    private final PendingIntent confirmationIntent;
    private final boolean noDialog;

    public b_2(PendingIntent confirmationIntent, boolean noDialog) {
        this.confirmationIntent = confirmationIntent;
        this.noDialog = noDialog;
    }

    /** The intent the review dialog confirms through. */
    public PendingIntent a() {
        return confirmationIntent;
    }

    /** Whether there is no dialog to show. */
    public boolean d() {
        return noDialog;
    }
}
