/*
 * Robolectric tests that drive the photo dialer screens by taps and check what they store in the
 * "sharedPrefs" preferences, what they draw and which intents they start. Test content providers
 * answer as the host's contacts and gallery would: HostContacts serves contact and phone-number
 * rows plus a generated 8x8 PNG for any file request, while HostGallery and NoContacts override
 * only the query. setUp grants the permissions, registers HostContacts under the contacts
 * authority and records each MediaPlayer the app creates, so keypad tests can check the click
 * sound. Helpers open the dialer, reach the keypad tab, read drawable resource ids from image
 * views and register phone accounts as SIMs.
 */
package location.numbertracker.truecaller.callerid.callername;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import location.numbertracker.truecaller.callerid.callername.Activitytrue.ChooseBtnActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.DefaultBGActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.DialpadActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.PhotophonedailerActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.SimChooseActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.ActionTracker;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.ImageFileUtils;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.ThemeImages;

@RunWith(RobolectricTestRunner.class)
public class PhotoDialerTest extends AppTestSupport {
    /**
     * The application of the current test, set in setUp before any screen is launched.
     */
    private Application app;
    /**
     * A one-element array so the create listener lambda in setUp can write into it; it holds the
     * shadow of the most recently created MediaPlayer and stays null until the app creates one.
     */
    private final ShadowMediaPlayer[] clickSound = new ShadowMediaPlayer[1];

    /** The host's contacts: two with a number (Alice has a photo), one without. */
    public static class HostContacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Paths under /contacts get the contact list; any other URI, such as the phone-number
            // lookup, gets a single number row chosen by the first selection argument.
            if (uri.getPath().startsWith("/contacts")) {
                MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                        ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER,
                        ContactsContract.Contacts.PHOTO_URI});
                // Columns are id, name, has-number flag and photo URI; Alice's photo URI uses the
                // authority this class is registered under in setUp, so opening it reaches
                // openFile below.
                c.addRow(new Object[]{"1", "Alice Brown", "1", "content://com.android.contacts/contacts/1/photo"});
                c.addRow(new Object[]{"2", "Bob Green", "1", null});
                // Carol's has-number flag is "0", which is why the contacts tab test expects two
                // rows, not three.
                c.addRow(new Object[]{"3", "Carol No Number", "0", null});
                return c;
            }
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            // Worked case: args[0] "1" gives "+15550001" for Alice; any other id, such as "2",
            // gives "+15550002".
            c.addRow(new Object[]{args[0].equals("1") ? "+15550001" : "+15550002"});
            return c;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // The URI and mode are ignored; each call rewrites picked.png and opens it read-only.
            return ParcelFileDescriptor.open(image(getContext()), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /**
         * onCreate returns true so the provider counts as loaded; the write methods do nothing and
         * report no change.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** The host's gallery, answering for the picked image as MediaStore does. */
    public static class HostGallery extends HostContacts {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Every query gets one DATA row holding the generated image's absolute path, the
            // column MediaStore fills for an image on disk; openFile is inherited from
            // HostContacts.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{image(getContext()).getAbsolutePath()});
            return c;
        }
    }

    /** A host with no contacts. */
    public static class NoContacts extends HostContacts {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // A cursor with only the _ID column and zero rows, returned for every URI, so the app
            // sees no contacts and no numbers.
            return new MatrixCursor(new String[]{ContactsContract.Contacts._ID});
        }
    }

    /**
     * Writes an all-black 8x8 RGB PNG named picked.png into the cache directory, overwriting it on
     * each call, and returns the file; an IOException becomes an AssertionError so the calling
     * test fails at once.
     */
    static File image(Context context) {
        File file = new File(context.getCacheDir(), "picked.png");
        try {
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted before any screen starts so the screens find the permissions already held;
        // contactsTabListsContactsWithANumber denies CALL_PHONE again afterwards.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // "com.android.contacts" is the ContactsContract authority, so the app's contact queries
        // reach HostContacts; searchWithNoContactsKeepsTheEmptyText registers NoContacts under the
        // same authority in its place.
        Robolectric.setupContentProvider(HostContacts.class, "com.android.contacts");
        // Every media source reports a 50 ms duration and no preparation delay, so the key click
        // can be prepared and started.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(50, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> clickSound[0] = shadow);
        // A static field keeps its value when a new activity is launched, so each test sets it
        // back to false first.
        DialpadActivitytrue.showKeypadFirst = false;
    }

    private SharedPreferences dialerPrefs() {
        // The preference file the dialer screens write into: value_bg, type, path and value_btn
        // are read from here.
        return app.getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
    }

    private PhotophonedailerActivitytrue photoDialer() {
        return launch(PhotophonedailerActivitytrue.class, new Intent(app, PhotophonedailerActivitytrue.class));
    }

    /** Opens a screen that the app started, and lets its lists lay out. */
    private <T extends Activity> T open(Class<T> screen, Intent started) {
        T activity = launch(screen, started);
        // Idling the main looper runs the layout and adapter work the screen posted while
        // starting.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The photo dialer's img_dialpad, then the keypad tab. */
    private DialpadActivitytrue openKeypad() {
        // The dialpad screen is only started by the photo dialer, so its intent is taken from what
        // was started and launched from there.
        tap(photoDialer(), R.id.img_dialpad);
        DialpadActivitytrue dialpad = open(DialpadActivitytrue.class, awaitStarted(DialpadActivitytrue.class));
        tap(dialpad, R.id.img_keypad);
        // Idled so the keypad views are laid out before tests look up its keys.
        shadowOf(Looper.getMainLooper()).idle();
        return dialpad;
    }

    private static int photoOf(View contactRow) {
        // Robolectric's shadow reports the resource a drawable was created from; a photo loaded
        // from the contact's URI yields a value other than list_icon_true.
        return shadowOf(((ImageView) contactRow.findViewById(R.id.contact_pic)).getDrawable()).getCreatedFromResId();
    }

    private static int resId(Activity activity, int viewId) {
        return shadowOf(((ImageView) activity.findViewById(viewId)).getDrawable()).getCreatedFromResId();
    }

    /** A list row, scrolled into view (each row fills the list). */
    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position with no bound view holder,
        // so the row is scrolled in and laid out first.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tapItem(Activity activity, int listId, int position) {
        tap(row(activity.findViewById(listId), position));
    }

    private void registerSims(String... labels) {
        TelecomManager telecom = app.getSystemService(TelecomManager.class);
        for (String label : labels) {
            // Each handle's id is its label, with SimChooseActivitytrue as the component; the SIM
            // chooser test reads "SIM 2" back from the call intent's handle.
            PhoneAccountHandle handle = new PhoneAccountHandle(new ComponentName(app, SimChooseActivitytrue.class), label);
            // CAPABILITY_CALL_PROVIDER lets the account place calls, and enablePhoneAccount marks
            // it enabled in the shadow telecom service.
            telecom.registerPhoneAccount(PhoneAccount.builder(handle, label)
                    .setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER).build());
            shadowOf(telecom).enablePhoneAccount(handle, true);
        }
    }

    @Test
    public void defaultBackgroundIsStoredAndShownBehindTheKeys() {
        tap(photoDialer(), R.id.img_defaultBG);
        DefaultBGActivitytrue grid = open(DefaultBGActivitytrue.class, awaitStarted(DefaultBGActivitytrue.class));
        // The background grid offers 20 entries.
        assertEquals(20, ((RecyclerView) grid.findViewById(R.id.rcydefaultbg)).getAdapter().getItemCount());

        // Position 6 is stored as the index under value_bg with type "background"; the grid then
        // toasts and finishes.
        tapItem(grid, R.id.rcydefaultbg, 6);
        assertEquals(6, dialerPrefs().getInt("value_bg", -1));
        assertEquals("background", dialerPrefs().getString("type", ""));
        assertEquals("Background Changed !", ShadowToast.getTextOfLatestToast());
        assertTrue(grid.isFinishing());

        // The stored index is read through ThemeImages.images, so the keypad's imgBg must show the
        // drawable at that same index.
        assertEquals(R.drawable.i07_true, ThemeImages.images[6]);
        assertEquals(ThemeImages.images[6], resId(openKeypad(), R.id.imgBg));
    }

    @Test
    public void galleryBackgroundIsStoredAndShownBehindTheKeys() {
        // The picked URI's authority is served by HostGallery, and the registered supplier makes
        // openInputStream on it return the generated PNG.
        Uri picked = Uri.parse("content://host.gallery/images/7");
        Robolectric.setupContentProvider(HostGallery.class, "host.gallery");
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(picked, () -> {
            try {
                return new FileInputStream(image(app));
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
        PhotophonedailerActivitytrue dialer = photoDialer();
        tap(dialer, R.id.img_chooseBG);
        // img_chooseBG starts a chooser for a result; receiveResult below hands back RESULT_OK
        // with the picked URI as its data.
        Intent chooser = shadowOf(dialer).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        shadowOf(dialer).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        // The stored path is the URI string itself, not the file path from the gallery's DATA
        // column.
        assertEquals(picked.toString(), dialerPrefs().getString("path", ""));
        assertEquals("gallery", dialerPrefs().getString("type", ""));
        assertEquals("Background Selected", ShadowToast.getTextOfLatestToast());

        DialpadActivitytrue dialpad = openKeypad();
        ImageView background = dialpad.findViewById(R.id.imgBg);
        // The gallery image reaches imgBg only after loading, so the test waits for a drawable
        // instead of checking at once.
        await(() -> background.getDrawable() != null);
    }

    @Test
    public void keyStyleIsStoredAndTakenByTheTwelveKeys() {
        tap(photoDialer(), R.id.img_chooseBtn);
        ChooseBtnActivitytrue styles = open(ChooseBtnActivitytrue.class, awaitStarted(ChooseBtnActivitytrue.class));
        // Nine key styles are offered.
        assertEquals(9, ((RecyclerView) styles.findViewById(R.id.rcybuttonstyle)).getAdapter().getItemCount());

        // Position 2 is stored under value_btn, and all twelve keys, including star and hash, must
        // then show k3_true.
        tapItem(styles, R.id.rcybuttonstyle, 2);
        assertEquals(2, dialerPrefs().getInt("value_btn", -1));
        assertTrue(styles.isFinishing());

        DialpadActivitytrue dialpad = openKeypad();
        for (int key : new int[]{R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5,
                R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9, R.id.btnStar, R.id.btnHash}) {
            assertEquals(R.drawable.k3_true, resId(dialpad, key));
        }
    }

    @Test
    public void contactsTabListsContactsWithANumber() {
        // With CALL_PHONE denied the dialpad asks for it on opening, yet the contact list still
        // loads because READ_CONTACTS stays granted.
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE);
        tap(photoDialer(), R.id.img_dialpad);
        DialpadActivitytrue dialpad = open(DialpadActivitytrue.class, awaitStarted(DialpadActivitytrue.class));
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(dialpad).getLastRequestedPermission().requestedPermissions[0]);
        RecyclerView list = dialpad.findViewById(R.id.recyclerview);
        // The adapter is set only once the contacts are loaded, so the test waits for it.
        await(() -> list.getAdapter() != null);

        assertEquals(2, list.getAdapter().getItemCount());
        View alice = row(list, 0);
        assertEquals("Alice Brown", ((TextView) alice.findViewById(R.id.contact_name)).getText().toString());
        assertEquals("+15550001", ((TextView) alice.findViewById(R.id.contact_number)).getText().toString());
        // Alice has a photo URI and so gets her photo; Bob's is null and he keeps the
        // list_icon_true placeholder.
        assertNotEquals(R.drawable.list_icon_true, photoOf(alice));
        View bob = row(list, 1);
        assertEquals("Bob Green", ((TextView) bob.findViewById(R.id.contact_name)).getText().toString());
        assertEquals("+15550002", ((TextView) bob.findViewById(R.id.contact_number)).getText().toString());
        assertEquals(R.drawable.list_icon_true, photoOf(bob));
    }

    @Test
    public void contactSearchFiltersByNameAsOneTypes() {
        tap(photoDialer(), R.id.img_dialpad);
        DialpadActivitytrue dialpad = open(DialpadActivitytrue.class, awaitStarted(DialpadActivitytrue.class));
        RecyclerView list = dialpad.findViewById(R.id.recyclerview);
        await(() -> list.getAdapter() != null);
        SearchView search = dialpad.findViewById(R.id.searchView);

        // "gre" matches only "Bob Green", although the name has a capital G, so matching ignores
        // case; an empty query brings both contacts back and "zed" matches none.
        search.setQuery("gre", false);
        assertEquals(1, list.getAdapter().getItemCount());
        search.setQuery("", false);
        assertEquals(2, list.getAdapter().getItemCount());
        search.setQuery("zed", false);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void keypadAppendsDeletesClicksAndVibratesAsTheSettingsSay() {
        DialpadActivitytrue dialpad = openKeypad();
        TextView digits = dialpad.findViewById(R.id.textDigit);
        Vibrator vibrator = app.getSystemService(Vibrator.class);
        // Taps 5, 0, star and hash, so the digits read "50*#".
        for (int key : new int[]{R.id.btn5, R.id.btn0, R.id.btnStar, R.id.btnHash}) {
            tap(dialpad.findViewById(key));
        }
        assertEquals("50*#", digits.getText().toString());
        // Each key press starts the click sound and a 400 ms vibration.
        assertEquals(ShadowMediaPlayer.State.STARTED, clickSound[0].getState());
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(400, shadowOf(vibrator).getMilliseconds());

        // btnClear removes only the last character.
        tap(dialpad, R.id.btnClear);
        assertEquals("50*", digits.getText().toString());

        // Advancing the clock one second passes the 400 ms vibration so it has stopped; with
        // vibration then turned off the next key still appends its digit but must not vibrate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(shadowOf(vibrator).isVibrating());
        new ActionTracker(app).setVibrationEnabled(false);
        tap(dialpad, R.id.btn2);
        assertEquals("50*2", digits.getText().toString());
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void callKeyCallsDirectlyWithOneSimAndOffersTheChooserOtherwise() {
        // With a single registered SIM the call key starts ACTION_CALL on tel:23 directly.
        registerSims("SIM 1");
        DialpadActivitytrue dialpad = openKeypad();
        tap(dialpad, R.id.btn2);
        tap(dialpad, R.id.btn3);
        tap(dialpad, R.id.img_call);
        Intent call = shadowOf(dialpad).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:23", call.getDataString());

        // A second SIM registered while the keypad stays open changes the next tap, so the SIM
        // count is read on each call; the number then travels to SimChooseActivitytrue in the
        // "uri" extra.
        registerSims("SIM 2");
        tap(dialpad, R.id.img_call);
        Intent choose = shadowOf(dialpad).getNextStartedActivity();
        assertEquals(SimChooseActivitytrue.class.getName(), choose.getComponent().getClassName());
        assertEquals("tel:23", choose.getStringExtra("uri"));
    }

    @Test
    public void simChooserListsTheSimsAndCallsThroughThePickedOne() {
        registerSims("SIM 1", "SIM 2");
        // The chooser takes its number only from the "uri" extra.
        Intent intent = new Intent(app, SimChooseActivitytrue.class).putExtra("uri", "tel:5551234");
        SimChooseActivitytrue chooser = open(SimChooseActivitytrue.class, intent);
        RecyclerView list = chooser.findViewById(R.id.list);
        // Each row is itself a TextView holding the account label.
        assertEquals("SIM 1", ((TextView) row(list, 0)).getText().toString());
        assertEquals("SIM 2", ((TextView) row(list, 1)).getText().toString());

        tap(row(list, 1));
        Intent call = shadowOf(chooser).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5551234", call.getDataString());
        // The call intent carries the picked row's handle under EXTRA_PHONE_ACCOUNT_HANDLE.
        PhoneAccountHandle handle = call.getParcelableExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE);
        assertEquals("SIM 2", handle.getId());
        assertTrue(chooser.isFinishing());

        // A second chooser on the same intent, closed with cancel, finishes without starting a
        // call.
        SimChooseActivitytrue cancelled = open(SimChooseActivitytrue.class, intent);
        tap(cancelled, R.id.cancel);
        assertTrue(cancelled.isFinishing());
        assertNull(shadowOf(cancelled).getNextStartedActivity());
    }

    @Test
    public void shortcutIsPinnedOnceToTheDialpad() {
        PhotophonedailerActivitytrue dialer = photoDialer();
        tap(dialer, R.id.img_createShortCut);
        // The shortcut button opens a dialog, and its img_addshortcut view does the pinning.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.img_addshortcut));

        List<ShortcutInfo> pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        // The pinned shortcut has id "#1", label "DialPad" and opens DialpadActivitytrue, and
        // ActionTracker records that it was added.
        assertEquals("#1", pinned.get(0).getId());
        assertEquals("DialPad", pinned.get(0).getShortLabel().toString());
        assertEquals(DialpadActivitytrue.class.getName(), pinned.get(0).getIntent().getComponent().getClassName());
        assertTrue(new ActionTracker(app).isShortcutAdded());

        // A second tap is refused with a toast and the pinned count stays at 1.
        tap(dialer, R.id.img_createShortCut);
        assertEquals("Already Added Shortcut!!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, app.getSystemService(ShortcutManager.class).getPinnedShortcuts().size());
    }

    @Test
    public void galleryBackgroundFromAFileProviderIsStored() {
        // A file manager answers through its FileProvider, which has no file path column.
        Uri picked = ImageFileUtils.getUriForFile(app, ImageFileUtils.createImageFile(app, 1));
        PhotophonedailerActivitytrue dialer = photoDialer();
        tap(dialer, R.id.img_chooseBG);
        Intent chooser = shadowOf(dialer).getNextStartedActivityForResult().intent;
        shadowOf(dialer).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        // As in the gallery case, the stored path is the URI string.
        assertEquals(picked.toString(), dialerPrefs().getString("path", ""));
        assertEquals("gallery", dialerPrefs().getString("type", ""));
    }

    @Test
    public void backOfflineClosesTheDialerScreens() {
        startApp();
        goOffline();
        backClosesEach(PhotophonedailerActivitytrue.class,
                ChooseBtnActivitytrue.class, DefaultBGActivitytrue.class);
    }

    @Test
    public void shortcutOpensTheKeypadAlone() {
        // The pinned shortcut's own intent is used to open the dialpad, which must then hide the
        // contact frame and show the digit field.
        tap(photoDialer(), R.id.img_createShortCut);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.img_addshortcut));
        Intent shortcut = app.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getIntent();
        DialpadActivitytrue dialpad = open(DialpadActivitytrue.class, shortcut);
        assertEquals(View.GONE, dialpad.findViewById(R.id.frame_layout_contact).getVisibility());
        assertTrue(dialpad.findViewById(R.id.textDigit).isShown());
    }

    @Test
    public void tabTapsKeepOneContactListAndOneKeypad() {
        DialpadActivitytrue dialpad = openKeypad();
        // Tapping the tab that is already shown, then the contacts tab twice, must not add views:
        // each frame keeps a single child.
        tap(dialpad, R.id.img_keypad);
        tap(dialpad, R.id.img_contact);
        tap(dialpad, R.id.img_contact);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) dialpad.findViewById(R.id.frame_layout_contact)).getChildCount());
        assertEquals(1, ((ViewGroup) dialpad.findViewById(R.id.frame_layout_dialpad)).getChildCount());
    }

    @Test
    public void searchWithNoContactsKeepsTheEmptyText() {
        // Replaces HostContacts for this test only, under the same authority.
        Robolectric.setupContentProvider(NoContacts.class, "com.android.contacts");
        tap(photoDialer(), R.id.img_dialpad);
        DialpadActivitytrue dialpad = open(DialpadActivitytrue.class, awaitStarted(DialpadActivitytrue.class));
        // The loading animation is hidden once the empty load finishes; only then is "al"
        // searched, and the empty text must still show.
        await(() -> dialpad.findViewById(R.id.lottieview).getVisibility() == View.GONE);
        ((SearchView) dialpad.findViewById(R.id.searchView)).setQuery("al", false);
        assertTrue(dialpad.findViewById(R.id.tvempty).isShown());
    }
}
