/*
 * Keeps the call-screen theme choices in the "ActionTracker" SharedPreferences file, one key per
 * setting. Several public methods are aliases for one key. logEvent and trackEvent both write the
 * media type. save, recordCameraImage, saveSelection and setCallerMediaPath all write the same
 * media path, so whichever ran last decides what getMediaPath and getWallpaperPath return.
 * getWallpaperType and isVibrationOn read the same values as their counterparts.
 */
package location.numbertracker.truecaller.callerid.callername.Utilstrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

/**
 * The call-screen theme store: the kind of media chosen (image_gallery, image_camera, live_video,
 * live_wallpaper) and its path, and the preview's flash, vibration and shortcut flags.
 */
public class ActionTracker {
    private static final String MEDIA_TYPE = "media_type";
    private static final String MEDIA_PATH = "media_path";
    private static final String FLASH = "flash";
    private static final String VIBRATION = "vibration";
    private static final String SOUND = "sound";
    private static final String SHORTCUT_ADDED = "shortcut_added";
    private static final String DEFAULT_THEME = "default_theme";

    private final SharedPreferences prefs;

    public ActionTracker(Context context) {
        prefs = context.getSharedPreferences("ActionTracker", Context.MODE_PRIVATE);
    }

    private void putString(String key, String value) {
        // apply updates the in-memory values at once and writes the disk in the background, so a
        // read right after the write already sees the new value.
        prefs.edit().putString(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void logEvent(String mediaType) {
        putString(MEDIA_TYPE, mediaType);
    }

    public void trackEvent(String mediaType) {
        putString(MEDIA_TYPE, mediaType);
    }

    public String getMediaType() {
        // An unset type reads as an empty string, not null; getMediaPath behaves the same way.
        return prefs.getString(MEDIA_TYPE, "");
    }

    public String getWallpaperType() {
        return getMediaType();
    }

    public void save(String path) {
        putString(MEDIA_PATH, path);
    }

    public void recordCameraImage(String path) {
        putString(MEDIA_PATH, path);
    }

    public void saveSelection(String path) {
        putString(MEDIA_PATH, path);
    }

    public void setCallerMediaPath(String path) {
        putString(MEDIA_PATH, path);
    }

    public String getMediaPath() {
        return prefs.getString(MEDIA_PATH, "");
    }

    public String getWallpaperPath() {
        return getMediaPath();
    }

    public boolean isFlashEnabled() {
        return prefs.getBoolean(FLASH, false);
    }

    public void setFlashEnabled(boolean enabled) {
        putBoolean(FLASH, enabled);
    }

    public boolean isVibrationEnabled() {
        // The defaults differ by key: vibration, sound and default theme read true until they are
        // stored, while flash and shortcut read false.
        return prefs.getBoolean(VIBRATION, true);
    }

    public boolean isVibrationOn() {
        return isVibrationEnabled();
    }

    public void setVibrationEnabled(boolean enabled) {
        putBoolean(VIBRATION, enabled);
    }

    public boolean isSoundEnabled() {
        return prefs.getBoolean(SOUND, true);
    }

    public boolean isShortcutAdded() {
        return prefs.getBoolean(SHORTCUT_ADDED, false);
    }

    public void setShortcutAdded(boolean added) {
        putBoolean(SHORTCUT_ADDED, added);
    }

    public boolean isDefaultTheme() {
        return prefs.getBoolean(DEFAULT_THEME, true);
    }

    public void setDefaultTheme(boolean defaultTheme) {
        putBoolean(DEFAULT_THEME, defaultTheme);
    }

    public int getRandom() {
        // A new Random on each call; any int may come back, negatives included.
        return new Random().nextInt();
    }
}
