/*
 * Robolectric tests for the personalise hub and the photo caller, run with native graphics so
 * bitmaps hold real pixels that can be compressed, decoded and sampled. Each test drives a screen
 * and then checks what it stored, through an ActionTracker or CallerMediaHelper built on the same
 * application. That store holds the chosen media type and path and the flash, vibration and
 * caller-ID settings. Picture tests write a generated three-band bitmap to a file or a content
 * URI, return it as an activity result, and check the kept file's format, size and colours.
 */
package location.numbertracker.truecaller.callerid.callername;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import location.numbertracker.truecaller.callerid.callername.Activitytrue.CropImageActivity;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.LiveThemeListActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.MainActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.PersonalizActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.PhotocallmakerActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.PhotophonedailerActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.PreviewActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.ThemeListActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.ActionTracker;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.CallerMediaHelper;

/** The photo caller: caller-ID switch, background from gallery (cropped) or camera, live themes, preview. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoCallerTest extends AppTestSupport {
    /**
     * The application under test, set before each test and used for file directories, display
     * metrics and the package name.
     */
    private Application app;
    /**
     * Built on the same application before each test, so it reads back the media type, media path
     * and preview toggles that the screens saved.
     */
    private ActionTracker themes;

    @Before
    public void grantPermissions() {
        app = RuntimeEnvironment.getApplication();
        // Storage and camera are granted up front so the photo screens go straight to their
        // pickers. Phone and contacts are left ungranted so the personalise test can observe the
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        themes = new ActionTracker(app);
    }

    /** A 400x200 picture: red left quarter, green middle half, blue right quarter. */
    private static Bitmap picture() {
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        canvas.drawRect(0, 0, 100, 200, paint);
        paint.setColor(Color.GREEN);
        canvas.drawRect(100, 0, 300, 200, paint);
        paint.setColor(Color.BLUE);
        canvas.drawRect(300, 0, 400, 200, paint);
        return bitmap;
    }

    /**
     * Thresholds instead of exact equality, because JPEG compression shifts colours slightly.
     */
    private static boolean isGreen(int pixel) {
        return Color.green(pixel) > 200 && Color.red(pixel) < 60 && Color.blue(pixel) < 60;
    }

    private static int resId(ImageView view) {
        // Reads the drawable's resource id through the shadow, since an ImageView keeps no id of
        // what it shows.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Opens the take-photo dialog of the photo caller and taps one of its two choices. */
    private static void chooseInDialog(PhotocallmakerActivitytrue caller, int choice) {
        // The choice must be the id of a view inside the dialog that the custom-caller button
        // opens.
        tap(caller, R.id.btn_customcaller);
        tap(ShadowDialog.getLatestDialog().findViewById(choice));
    }

    @Test
    public void callerIdSwitchTogglesInCall() {
        PhotocallmakerActivitytrue caller = launch(PhotocallmakerActivitytrue.class, null);
        ImageView callerId = caller.findViewById(R.id.callerIdIV);
        CallerMediaHelper prefs = new CallerMediaHelper(app);
        // The switch starts on, showing on_true.
        assertEquals(R.drawable.on_true, resId(callerId));

        tap(callerId);
        // getBoolean is given true as its default, so false proves the tap stored false rather
        // than leaving the key unset.
        assertFalse(prefs.getBoolean("inCall", true));
        assertFalse(prefs.isEnabled("inCall"));
        assertEquals(R.drawable.off_true, resId(callerId));

        tap(callerId);
        assertTrue(prefs.isEnabled("inCall"));
        assertEquals(R.drawable.on_true, resId(callerId));
    }

    @Test
    public void galleryPictureIsCroppedToTheScreenAndKept() throws Exception {
        PhotocallmakerActivitytrue caller = launch(PhotocallmakerActivitytrue.class, null);
        chooseInDialog(caller, R.id.img_choosegallery);
        // The started intent is a chooser whose wrapped EXTRA_INTENT is the actual image pick.
        Intent chooser = shadowOf(caller).getNextStartedActivityForResult().intent;
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        // The gallery answers with a picture.
        File picked = new File(app.getCacheDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(picked)) {
            picture().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result reaches the chooser request as RESULT_OK, with the picked file's URI as its
        // data.
        shadowOf(caller).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // The picked image goes to the crop screen, built here from the intent it was started
        // with. It must show the full 400-pixel-wide picture.
        Intent crop = awaitStarted(CropImageActivity.class);
        CropImageActivity cropScreen = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        ImageView shown = cropScreen.findViewById(R.id.crop_image);
        assertEquals(400, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());

        tap(cropScreen, R.id.crop_done);
        // Saving may complete after the tap, so the test waits for the crop screen to finish
        // before checking what was kept.
        await(cropScreen::isFinishing);

        // The crop is the centre of the picture in the screen's shape, saved as a JPEG file.
        assertEquals("image_gallery", themes.getMediaType());
        File saved = new File(themes.getMediaPath());
        assertTrue(saved.isFile());
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap cropped = BitmapFactory.decodeFile(saved.getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        android.util.DisplayMetrics screen = app.getResources().getDisplayMetrics();
        // The crop keeps the full 200-pixel height and takes width 200*widthPixels/heightPixels in
        // integer arithmetic. For a 320 by 470 screen that is 64000/470 = 136, which centred in
        // 400 spans x 132 to 268, inside the green band 100 to 300.
        assertEquals(200, cropped.getHeight());
        assertEquals(200 * screen.widthPixels / screen.heightPixels, cropped.getWidth());
        // Green two and three pixels in from each edge shows the crop is centred: a crop shifted
        // far enough would reach the red or blue band. The samples stay off the outermost pixels,
        // where JPEG blur mixes colours.
        assertTrue(isGreen(cropped.getPixel(2, 100)));
        assertTrue(isGreen(cropped.getPixel(cropped.getWidth() - 3, 100)));
    }

    @Test
    public void cameraShotIsWrittenThroughTheFileProviderAndKept() throws Exception {
        PhotocallmakerActivitytrue caller = launch(PhotocallmakerActivitytrue.class, null);
        chooseInDialog(caller, R.id.img_takephoto);
        Intent capture = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera is given a content URI from the app's FileProvider, authority package name
        // plus ".provider", rather than a file path.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertEquals(app.getPackageName() + ".provider", output.getAuthority());

        // The camera writes its shot to the address it was given.
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            picture().compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK comes back with no data intent, so the screen must read the shot from the URI
        // it handed out.
        shadowOf(caller).receiveResult(capture, Activity.RESULT_OK, null);

        assertEquals("image_camera", themes.getMediaType());
        Bitmap shot = BitmapFactory.decodeFile(themes.getMediaPath());
        // The camera shot is kept at its full 400-pixel width, with no crop step.
        assertEquals(400, shot.getWidth());
    }

    private static RecyclerView.ViewHolder item(RecyclerView list, int position) {
        // Idles the main looper so the list binds its rows. The holder can still be null for a
        // position that is not laid out.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void liveVideoAndWallpaperThemesAreKept() {
        PhotocallmakerActivitytrue caller = launch(PhotocallmakerActivitytrue.class, null);
        tap(caller, R.id.btn_theme);
        ThemeListActivitytrue themeList = launch(ThemeListActivitytrue.class, awaitStarted(ThemeListActivitytrue.class));

        // Two horizontal rows: one live video, two live wallpapers.
        RecyclerView videos = themeList.findViewById(R.id.rcy_livetheme);
        RecyclerView wallpapers = themeList.findViewById(R.id.rcy_livewalle);
        // One video and two wallpapers, and the wallpaper row scrolls horizontally.
        assertEquals(1, videos.getAdapter().getItemCount());
        assertEquals(2, wallpapers.getAdapter().getItemCount());
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) wallpapers.getLayoutManager()).getOrientation());

        // A tap on the video keeps it and closes the list.
        tap(item(videos, 0).itemView);
        // Tapping the only video keeps type live_video and an android.resource URI built from the
        // raw resource id, then closes the list.
        assertEquals("live_video", themes.getMediaType());
        assertEquals("android.resource://" + app.getPackageName() + "/" + R.raw.location, themes.getMediaPath());
        assertTrue(themeList.isFinishing());

        // "More" wallpapers opens the full list; a tap keeps the second wallpaper.
        themeList = launch(ThemeListActivitytrue.class, null);
        tap(themeList, R.id.img_more_livewalle);
        // The static themeType holds 2 after the wallpapers link. Being static, it outlives the
        // screen that set it.
        assertEquals(2, ThemeListActivitytrue.themeType);
        LiveThemeListActivitytrue full = launch(LiveThemeListActivitytrue.class, awaitStarted(LiveThemeListActivitytrue.class));
        tap(item(full.findViewById(R.id.rcy_list), 1).itemView);
        assertEquals("live_wallpaper", themes.getMediaType());
        // The kept path embeds a numeric resource id, and the next line pins that id to the entry
        // live_wallpaper2_true. A change in resource numbering therefore fails here instead of
        // pointing at another drawable.
        assertEquals("android.resource://" + app.getPackageName() + "/2131231139", themes.getMediaPath());
        assertEquals("live_wallpaper2_true", app.getResources().getResourceEntryName(2131231139));
        assertTrue(full.isFinishing());

        // "More" videos lists the videos.
        tap(themeList, R.id.img_more_livetheme);
        // After the videos link themeType holds 1, and the full list then shows only the one
        // video.
        assertEquals(1, ThemeListActivitytrue.themeType);
        full = launch(LiveThemeListActivitytrue.class, awaitStarted(LiveThemeListActivitytrue.class));
        assertEquals(1, ((RecyclerView) full.findViewById(R.id.rcy_list)).getAdapter().getItemCount());
    }

    private static PreviewActivitytrue preview() {
        return launch(PreviewActivitytrue.class, null);
    }

    @Test
    public void previewShowsTheKeptThemeForEachType() throws Exception {
        // One JPEG of the three-band picture serves both image types.
        File image = new File(app.getFilesDir(), "kept.jpg");
        try (OutputStream out = new FileOutputStream(image)) {
            picture().compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        for (String type : new String[]{"image_gallery", "image_camera"}) {
            // Image themes are recorded with logEvent and save. Each pass launches a new preview,
            // which must show the image and hide the video.
            themes.logEvent(type);
            themes.save(image.getPath());
            PreviewActivitytrue screen = preview();
            ImageView background = screen.findViewById(R.id.backgroundimage);
            assertEquals(View.VISIBLE, background.getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.videoView).getVisibility());
            // The 400-pixel picture is shown 200 wide, so the preview loads it at half size.
            assertEquals(200, ((BitmapDrawable) background.getDrawable()).getBitmap().getWidth());
        }

        String video = "android.resource://" + app.getPackageName() + "/" + R.raw.location;
        // Video themes are recorded with trackEvent and saveSelection. The VideoView must be
        // visible and be given exactly the stored URI.
        themes.trackEvent("live_video");
        themes.saveSelection(video);
        PreviewActivitytrue screen = preview();
        VideoView videoView = screen.findViewById(R.id.videoView);
        assertEquals(View.VISIBLE, videoView.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.backgroundimage).getVisibility());
        assertEquals(video, shadowOf(videoView).getVideoPath());

        themes.trackEvent("live_wallpaper");
        // A live wallpaper is shown in the image view, not the video view.
        themes.saveSelection("android.resource://" + app.getPackageName() + "/2131231138");
        screen = preview();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.backgroundimage).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.videoView).getVisibility());
    }

    @Test
    public void previewTogglesFlashAndVibrationAndCloses() {
        PhotocallmakerActivitytrue caller = launch(PhotocallmakerActivitytrue.class, null);
        tap(caller, R.id.btn_preview);
        PreviewActivitytrue screen = launch(PreviewActivitytrue.class, awaitStarted(PreviewActivitytrue.class));
        ImageView flash = screen.findViewById(R.id.callerFlash);
        ImageView vibration = screen.findViewById(R.id.callerVibration);
        // Defaults are flash off and the plain phone icon for vibration.
        assertEquals(R.drawable.ic_flashofftrue, resId(flash));
        assertEquals(R.drawable.ic_phonetrue, resId(vibration));

        tap(flash);
        assertTrue(themes.isFlashEnabled());
        assertEquals(R.drawable.ic_flashontrue, resId(flash));
        tap(vibration);
        // One tap on vibration turns both vibration flags off and swaps in the phonevibration
        // icon.
        assertFalse(themes.isVibrationEnabled());
        assertFalse(themes.isVibrationOn());
        assertEquals(R.drawable.ic_phonevibrationtrue, resId(vibration));

        View accept = screen.findViewById(R.id.accept);
        // Both answer buttons carry a running animation. Tapping either finishes the screen, and
        // each is checked on its own preview.
        assertNotNull(accept.getAnimation());
        assertNotNull(screen.findViewById(R.id.reject).getAnimation());
        tap(accept);
        assertTrue(screen.isFinishing());

        screen = preview();
        tap(screen, R.id.reject);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void personalizeHubOpensTheDialerAndThePhotoCallerBehindItsPermissions() {
        tap(launch(MainActivitytrue.class, null), R.id.img_personalized);
        PersonalizActivitytrue hub = launch(PersonalizActivitytrue.class, awaitStarted(PersonalizActivitytrue.class));

        // Without the phone and contacts permissions the photo caller asks for them first.
        tap(hub, R.id.img_photocallmaker);
        // Without CALL_PHONE and READ_CONTACTS the tap requests permissions with code 1750 and
        // starts only the system permission screen. The null second start confirms that the photo
        // caller was not opened.
        assertEquals(1750, shadowOf(hub).getLastRequestedPermission().requestCode);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        assertNull(nextStarted());

        // Once both are granted, the same tile opens the photo caller directly.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS);
        tap(hub, R.id.img_photocallmaker);
        awaitStarted(PhotocallmakerActivitytrue.class);
        tap(hub, R.id.img_photophonedailer);
        awaitStarted(PhotophonedailerActivitytrue.class);
    }

    @Test
    public void previewOfAMissingPictureOpensWithoutIt() {
        for (String type : new String[]{"image_gallery", "image_camera"}) {
            themes.logEvent(type);
            // The path names a file that was never written. The preview must still open, with no
            // drawable in the background view.
            themes.save(new File(app.getFilesDir(), "deleted.jpg").getPath());
            assertNull(((ImageView) preview().findViewById(R.id.backgroundimage)).getDrawable());
        }
    }

    @Test
    public void backOfflineClosesThePhotoCallerScreens() {
        startApp();
        // Each photo-caller screen is opened while offline and must close on back.
        goOffline();
        backClosesEach(PersonalizActivitytrue.class, PhotocallmakerActivitytrue.class,
                ThemeListActivitytrue.class, LiveThemeListActivitytrue.class);
    }
}
