package b3;

/**
 * An action that waits for an interstitial flow: it starts when the flow ends.
 */
public interface ActionCallback extends callbacks.ActionCallback {
    void startActivity();

    void onCancel();

    @Override
    default void onShown() {
    }

    /**
     * The action starts whether or not an ad showed.
     */
    @Override
    default void onDismissed() {
        startActivity();
    }
}
