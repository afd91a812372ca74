/*
 * Renders a drawable resource into a new ARGB_8888 bitmap the size of the drawable's intrinsic
 * dimensions; loadBitmap is an alias of load.
 */
package location.numbertracker.truecaller.callerid.callername.Utilstrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** A drawable resource drawn into a Bitmap (vector drawables too, which decodeResource can't read). */
public class BitmapLoader {
    public static Bitmap load(Context context, int drawableId) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
        // Drawables with no intrinsic size report -1, and createBitmap rejects sizes of 0 or less,
        // so max(1, …) keeps the bitmap at least 1×1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds equal to the canvas make the drawable fill the whole bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap loadBitmap(Context context, int drawableId) {
        return load(context, drawableId);
    }
}
