/*
 * Robolectric tests for blocking numbers: they reach the call-block screen from the main screen
 * through settings, add numbers on the add screen, and check toasts, the block list, the
 * blocked-calls log and BlacklistDao directly. Screen helpers such as launch, tap and awaitStarted
 * come from AppTestSupport. Later steps depend on earlier ones within a test, for example the list
 * check after the add screen has stored a number.
 */
package location.numbertracker.truecaller.callerid.callername;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import location.numbertracker.truecaller.callerid.callername.Activitytrue.BlacklistAddtrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.BlacklistCallsLogtrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.CallblockActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.MainActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.SettingActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.BlacklistDao;
import location.numbertracker.truecaller.callerid.callername.call.PersonName;

/** The call-block screens and the block list's database. */
@RunWith(RobolectricTestRunner.class)
public class BlockListTest extends AppTestSupport {

    /**
     * Opens a DAO on the application context and returns it open.
     */
    private static BlacklistDao openDao() {
        BlacklistDao dao = new BlacklistDao(RuntimeEnvironment.getApplication());
        dao.open();
        return dao;
    }

    /** A blocked call as the call service logs it: number, contact name, time. */
    private static void logCall(BlacklistDao dao, String number, String name, long time) {
        // PersonName's three name fields carry the number, the caller name and the time as a
        // decimal string, e.g. "1700000000000".
        PersonName call = new PersonName();
        call.setFirstName(number);
        call.setMiddleName(name);
        call.setLastName("" + time);
        dao.insert(call);
    }

    private ActivityController<CallblockActivitytrue> openCallBlock() {
        startApp();
        // Main screen, then the settings icon, then the call-block entry.
        SettingActivitytrue settings = open(launch(MainActivitytrue.class, null), R.id.img_settingtools, SettingActivitytrue.class);
        tap(settings, R.id.img_callblock);
        // Turns the intent of the started call-block activity into a set-up controller so the test
        // can pause and resume it later.
        return Robolectric.buildActivity(CallblockActivitytrue.class, awaitStarted(CallblockActivitytrue.class)).setup();
    }

    private static BlacklistAddtrue addNumber(String number, String name) {
        BlacklistAddtrue add = launch(BlacklistAddtrue.class, null);
        ((EditText) add.findViewById(R.id.et_blacklistInputNumber)).setText(number);
        ((EditText) add.findViewById(R.id.et_blacklistInputNumberName)).setText(name);
        tap(add, R.id.btn_BlacklistInputInsert);
        return add;
    }

    @Test
    public void aNumberAddedOnTheAddScreenIsListedOnTheCallBlockScreen() {
        ActivityController<CallblockActivitytrue> block = openCallBlock();
        CallblockActivitytrue screen = block.get();
        // With nothing blocked yet, the empty-list text shows.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.blacklistEmptyText).getVisibility());
        tap(screen, R.id.fab);
        assertEquals(View.GONE, screen.findViewById(R.id.fab3).getVisibility());
        tap(screen, R.id.fab1);
        BlacklistAddtrue add = launch(BlacklistAddtrue.class, awaitStarted(BlacklistAddtrue.class));

        // Inserting with empty fields must animate the number field and keep the screen open.
        tap(add, R.id.btn_BlacklistInputInsert);
        assertNotNull(add.findViewById(R.id.et_blacklistInputNumber).getAnimation());
        assertFalse(add.isFinishing());
        ((EditText) add.findViewById(R.id.et_blacklistInputNumber)).setText("+91 98123 45678");
        ((EditText) add.findViewById(R.id.et_blacklistInputNumberName)).setText("Spammer");
        tap(add, R.id.btn_BlacklistInputInsert);
        // The toast echoes the number as typed, while the list below expects it stored as
        // "9812345678", without the "+91" prefix and spaces.
        assertEquals("+91 98123 45678 blocked", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        // Pausing and resuming is expected to make the screen reload the list from the database.
        block.pause().resume();
        ListView list = screen.findViewById(R.id.list_blacklistListView);
        assertEquals(View.GONE, screen.findViewById(R.id.blacklistEmptyText).getVisibility());
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("9812345678", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("Spammer", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());

        // A second add of the stored form, with another name, must be refused as a duplicate.
        addNumber("9812345678", "Again");
        assertEquals("9812345678 is already blocked", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theBlockedCallsScreenListsTheLogOrSaysItIsEmpty() {
        CallblockActivitytrue screen = openCallBlock().get();
        tap(screen, R.id.fab);
        tap(screen, R.id.fab2);
        BlacklistCallsLogtrue empty = launch(BlacklistCallsLogtrue.class, awaitStarted(BlacklistCallsLogtrue.class));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.callsLogEmptyText).getVisibility());

        // Logged straight through the DAO, then a fresh log screen is launched so it reads this
        // row.
        logCall(openDao(), "9812345678", "Spammer", 1700000000000L);
        BlacklistCallsLogtrue log = launch(BlacklistCallsLogtrue.class, null);
        ListView list = log.findViewById(R.id.callsLogListView);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("9812345678", ((TextView) row.findViewById(R.id.logCallsNumber)).getText().toString());
        assertEquals("Spammer", ((TextView) row.findViewById(R.id.logCallerName)).getText().toString());
        // The row is expected as an incoming call, and its period text must contain the year of
        // the logged timestamp.
        assertEquals("Incoming call", ((TextView) row.findViewById(R.id.logCallType)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.logCallPeriod)).getText().toString().contains("2023"));
    }

    @Test
    public void offlineBackClosesTheBlockScreensAndTheCallsLogIsDestroyedCleanly() {
        startApp();
        goOffline();
        backClosesEach(CallblockActivitytrue.class);
        ActivityController<BlacklistCallsLogtrue> log = Robolectric.buildActivity(BlacklistCallsLogtrue.class).setup();
        log.get().onBackPressed();
        // Waits until back finishes the activity, then takes it through pause, stop and destroy,
        // which must not throw.
        await(log.get()::isFinishing);
        log.pause().stop().destroy();
    }

    @Test
    public void theDaoRefusesADuplicateUnblocksAndReadsBackALoggedCall() {
        BlacklistDao dao = openDao();
        // insertNumber returns a positive row id; insertBlock for the same number returns zero or
        // less and leaves one row.
        assertTrue(dao.insertNumber("9812345678", "Spammer") > 0);
        assertTrue(dao.insertBlock("9812345678", "Spammer") <= 0);
        assertEquals(1, dao.getNumberCount("9812345678"));
        // The first unblock succeeds and sets status 0; a second finds nothing to unblock and
        // returns false.
        assertTrue(dao.unblock("9812345678"));
        assertEquals(0, dao.getStatus("9812345678"));
        assertFalse(dao.unblock("9812345678"));

        logCall(dao, "9812345678", "Spammer", 1700000000000L);
        // getBlockedNumbers reads the call log, with columns PhoneNumber, CallerName and
        // CallDateTime.
        Cursor log = dao.getBlockedNumbers();
        assertTrue(log.moveToFirst());
        assertEquals("9812345678", log.getString(log.getColumnIndexOrThrow("PhoneNumber")));
        assertEquals("Spammer", log.getString(log.getColumnIndexOrThrow("CallerName")));
        assertEquals(1700000000000L, log.getLong(log.getColumnIndexOrThrow("CallDateTime")));
        dao.close();
    }
}
