package location.numbertracker.truecaller.callerid.callername.Utilstrue;

import android.content.Context;
import android.content.SharedPreferences;

/** The photo caller's switches ("inCall", "vibrate") and the call screen's media keys, over SharedPreferences. */
public class CallerMediaHelper {
    private final SharedPreferences prefs;

    public CallerMediaHelper(Context context) {
        prefs = context.getSharedPreferences("CallerMediaHelper", Context.MODE_PRIVATE);
    }

    /**
     * Defaults differ for an unset key: getBoolean(key) gives false, isEnabled(key) gives true.
     */
    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /** Same value as getBoolean(key, true): a switch is on until it is turned off. */
    public boolean isEnabled(String key) {
        return prefs.getBoolean(key, true);
    }

    public String getString(String key) {
        // Returns "" for a key never stored.
        return prefs.getString(key, "");
    }

    public void putValue(String key, boolean value) {
        // apply writes to disk in the background. Reads in this process see the value at once.
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putValue(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
