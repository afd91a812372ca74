/*
 * Holds two shared static ad flags and a connectivity check that is true only when an active
 * network exists and reports itself connected. adFlowMode 1 makes the splash screen try an app
 * open ad right away.
 */
package location.numbertracker.truecaller.callerid.callername;

import android.content.Context;
import android.net.ConnectivityManager;

public class NetworkUtils {
    public static int adFlowMode = 1;
    public static int adState;

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isConnected();
    }
}
