package dialog;

import android.app.Dialog;
import android.content.Context;

import apps.mobile.number.traker.callerId.R;

/**
 * The "loading ad" dialog shown while the user waits for an interstitial.
 */
public final class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        // The layout is set here, so show needs no further setup.
        super(context);
        setContentView(R.layout.ads_loader);
    }
}
