package location.numbertracker.truecaller.callerid.callername.Utilstrue;

import android.content.Context;

/**
 * The compass screen's helper. The screen only constructs it: it registers and reads its own
 * sensor listeners, so the helper holds nothing.
 */
public class CompassHelper {
    /**
     * Keeps no reference to the context, so it cannot hold an activity alive.
     */
    public CompassHelper(Context context) {
    }
}
