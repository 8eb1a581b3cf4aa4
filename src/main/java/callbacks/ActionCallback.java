package callbacks;

/**
 * Hears an interstitial flow: onShown when an ad shows, onDismissed once when the flow ends.
 */
public interface ActionCallback {
    void onShown();

    /**
     * This is the end signal of the flow: callers wait on it, not on onShown.
     */
    void onDismissed();
}
