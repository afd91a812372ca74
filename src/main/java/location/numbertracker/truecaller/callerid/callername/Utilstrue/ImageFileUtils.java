package location.numbertracker.truecaller.callerid.callername.Utilstrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

/** Image files of the photo caller: where a camera shot or a crop is written, and its shareable address. */
public class ImageFileUtils {
    public static SharedPreferences prefs;
    public static String imageResultUri;
    public static String backgroundUri;
    public static String cameraImageUri;

    /** A new empty JPEG file in the app's images folder (the one res/xml/file_paths shares), or null. */
    public static File createImageFile(Context context, int index) {
        File dir = new File(context.getFilesDir(), "images");
        // The mkdirs result is not checked. If the folder cannot be made, createTempFile throws
        // and null is returned.
        dir.mkdirs();
        try {
            // The timestamp, the index and createTempFile's random part together keep names
            // unique, even for the same millisecond and index.
            return File.createTempFile("IMG_" + System.currentTimeMillis() + "_" + index + "_", ".jpg", dir);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** A content:// address for the file that another app (the camera) may write to. */
    public static Uri getUriForFile(Context context, File file) {
        // The authority must match the provider declared in the manifest, and the file must lie
        // under a path in file_paths. Otherwise this throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }
}
