package ads;

import dialog.LoadingDialog;

/**
 * The loading dialog on screen, which the interstitial callbacks close.
 */
public final class LoadingDialogHolder {
    /**
     * Set by loadAndShow just before it waits on a load; null until then.
     */
    public static LoadingDialog dialog;
}
