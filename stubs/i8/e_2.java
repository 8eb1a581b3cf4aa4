package i8;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import z6.h_2;

/** Stand-in for Play in-app review: completes the review flow when the dialog reports back. */
public final class e_2 extends ResultReceiver {
    private final h_2<Void> completionSource;

    public e_2(Handler handler, h_2<Void> completionSource) {
        super(handler);
        this.completionSource = completionSource;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        completionSource.a.n(null);
    }
}
