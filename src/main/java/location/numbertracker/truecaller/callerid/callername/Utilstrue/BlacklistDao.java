package location.numbertracker.truecaller.callerid.callername.Utilstrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import location.numbertracker.truecaller.callerid.callername.call.PersonName;

/**
 * The call-block database: the blocked numbers (number and name) and the log of the calls that
 * were blocked (number, caller name, time in epoch ms).
 */
public class BlacklistDao extends SQLiteOpenHelper {
    private static final String BLACKLIST = "blacklist";
    private static final String CALLS_LOG = "blocked_calls";
    /**
     * Set by open() or load(). Every query and insert needs one of them called first.
     */
    private SQLiteDatabase db;

    public BlacklistDao(Context context) {
        // Version 1 with an empty onUpgrade: raising the version alone changes no table.
        super(context, "blacklist.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + BLACKLIST + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT, CallerName TEXT)");
        db.execSQL("CREATE TABLE " + CALLS_LOG + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT, CallerName TEXT, CallDateTime INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void open() {
        db = getWritableDatabase();
    }

    public void load() {
        open();
    }

    /** Blocks a number: the new row id, or 0 when the number is already blocked. */
    public long insertNumber(String number, String name) {
        // The match is on exact text, so "+15551234" and "15551234" are different numbers.
        if (getNumberCount(number) > 0) {
            return 0;
        }
        ContentValues values = new ContentValues();
        values.put("PhoneNumber", number);
        values.put("CallerName", name);
        // insert gives -1 on failure, so callers see 0 for a duplicate and -1 for an error.
        return db.insert(BLACKLIST, null, values);
    }

    public long insertBlock(String number, String name) {
        return insertNumber(number, name);
    }

    /** How many blacklist rows hold this number. */
    public int getNumberCount(String number) {
        return (int) DatabaseUtils.queryNumEntries(db, BLACKLIST, "PhoneNumber = ?", new String[]{number});
    }

    public int getStatus(String number) {
        return getNumberCount(number);
    }

    public boolean unblock(String number) {
        // Deletes every row with this number. Returns true if any row was removed.
        return db.delete(BLACKLIST, "PhoneNumber = ?", new String[]{number}) > 0;
    }

    /** The blocked numbers, newest first: _id, PhoneNumber, CallerName. */
    public Cursor getNumbers() {
        // AUTOINCREMENT ids only grow, so _id DESC is newest first.
        return db.query(BLACKLIST, null, null, null, null, null, "_id DESC");
    }

    /** Logs a blocked call: first name = number, middle name = caller name, last name = epoch ms. */
    public long insert(PersonName call) {
        ContentValues values = new ContentValues();
        values.put("PhoneNumber", call.getFirstName());
        values.put("CallerName", call.getMiddleName());
        // Throws NumberFormatException when the last name is not a whole number.
        values.put("CallDateTime", Long.parseLong(call.getLastName()));
        return db.insert(CALLS_LOG, null, values);
    }

    /** The blocked-call log, newest first: _id, PhoneNumber, CallerName, CallDateTime. */
    public Cursor getBlockedNumbers() {
        return db.query(CALLS_LOG, null, null, null, null, null, "CallDateTime DESC");
    }
}
