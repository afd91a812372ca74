/*
 * Runs the app from its launcher activity and follows it screen by screen until the start screen
 * is up. run() opens each screen with open(), which builds it under Robolectric and passes it to
 * print(). It then waits for nextStarted(), inherited from AppTestSupport, to yield the intent
 * that screen started. print() uses collect() to walk the view tree and gather the visible texts.
 * Once the start screen's list has rows, run() draws the window into a bitmap and saves it as a
 * PNG.
 */
package location.numbertracker.truecaller.callerid.callername;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import location.numbertracker.truecaller.callerid.callername.AdActivitytrue.AdsSecStartActivitytrue;

/**
 * The start command (see README): runs the app from its launcher activity under Robolectric, against
 * the config server stand-in, until the start screen is up; prints each screen that opened with its
 * visible texts, and writes a PNG of the last screen to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestSupport {

    @Test
    public void run() throws Exception {
        // The launch intent names the launcher activity as its component.
        // getLaunchIntentForPackage returns null when the manifest declares no launcher, and
        // open() would then throw a NullPointerException.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = open(intent);
        // Each screen may start the next one, so this loop keeps opening whatever was started last
        // until it reaches the start screen.
        while (!(screen instanceof AdsSecStartActivitytrue)) {
            // A one-element array holds the polled intent, because the lambda can only capture
            // effectively final locals.
            Intent[] next = new Intent[1];
            await(() -> (next[0] = nextStarted()) != null);
            screen = open(next[0]);
        }
        // screen is reassigned in the loop, so it is not effectively final; the lambda below needs
        // this final copy.
        Activity last = screen;
        // Waits until the list has rows so the screenshot shows it filled. The cast assumes
        // rcylist is a ViewGroup.
        await(() -> ((ViewGroup) last.findViewById(R.id.rcylist)).getChildCount() > 0);
        View root = last.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. A zero width or height would make
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws
        // FileNotFoundException if target does not exist.
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of the last screen: target/start-screen.png");
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // Needs an explicit component: for an implicit intent getComponent() is null. asSubclass
        // throws ClassCastException for a class that is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches the window, so the views count as shown and collect() can report
        // them.
        Activity screen = Robolectric.buildActivity(type, intent).setup().visible().get();
        print(screen);
        return screen;
    }

    private static void print(Activity screen) {
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("Screen " + screen.getClass().getSimpleName() + ": " + texts);
    }

    private static void collect(View view, List<String> texts) {
        // isShown also checks every ancestor, so text inside hidden containers is skipped. Buttons
        // are TextViews, so their labels are included.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // The walk is depth-first, and a parent's text comes before its children's, so texts
        // follow the view tree's order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
