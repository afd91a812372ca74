package location.numbertracker.truecaller.callerid.callername.Utilstrue;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/** Whether the app may draw over other apps (the floating call head). */
public class OverlayPermissionChecker {

    public static boolean canDrawOverlays(Context context) {
        // Below Android 6.0 the overlay permission is granted at install, so there is nothing to
        // check at runtime.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return Settings.canDrawOverlays(context);
    }
}
