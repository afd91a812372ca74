package am.appwise.components.ni;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Stand-in for the "no internet" dialog library NoInternetDialog (served by no registry). Shown while
 * the device is offline, it watches the default network: when a connection comes back it reports true
 * to its listener and closes; when the connection is lost it reports false.
 */
public class NoInternetDialog extends Dialog {
    private final ConnectivityManager connectivityManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ConnectionCallback connectionCallback;

    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            mainHandler.post(() -> {
                dismiss();
                report(true);
            });
        }

        @Override
        public void onLost(Network network) {
            mainHandler.post(() -> report(false));
        }
    };

    private NoInternetDialog(Activity activity) {
        super(activity);
        connectivityManager = activity.getSystemService(ConnectivityManager.class);
        TextView message = new TextView(activity);
        message.setPadding(48, 48, 48, 48);
        message.setText("No internet connection. Please turn on mobile data or Wi-Fi.");
        setContentView(message);
        setCancelable(false);
    }

    public void setConnectionCallback(ConnectionCallback callback) {
        connectionCallback = callback;
    }

    @Override
    public void show() {
        super.show();
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
        super.dismiss();
    }

    private void report(boolean connected) {
        if (connectionCallback != null) {
            connectionCallback.hasActiveConnection(connected);
        }
    }

    public static class Builder {
        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public NoInternetDialog build() {
            return new NoInternetDialog(activity);
        }
    }
}
