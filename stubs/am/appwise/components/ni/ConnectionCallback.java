package am.appwise.components.ni;

/**
 * Stand-in for the NoInternetDialog library's connection callback (served by no registry):
 * true once the connection is back, false while it is still lost.
 */
public interface ConnectionCallback {
    void hasActiveConnection(boolean hasActiveConnection);
}
