package network.dialog.prompt.ui;

/**
 * Stand-in for the "no internet" prompt library's result listener (served by no registry):
 * true once the connection is back, false while it is still lost.
 */
public interface DialogResultListener {
    void onResult(boolean result);
}
