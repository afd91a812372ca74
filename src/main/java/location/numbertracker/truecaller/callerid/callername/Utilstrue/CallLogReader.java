package location.numbertracker.truecaller.callerid.callername.Utilstrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Despite its name, the ISD code database: every country with its international dialling code.
 * The data ship as text in assets (isd_codes.txt) and are loaded into SQLite on first use.
 */
public class CallLogReader extends SQLiteOpenHelper {
    private final Context context;
    /**
     * Null until open(). Both refresh and queryCodes need it.
     */
    private SQLiteDatabase database;

    public CallLogReader(Context context) {
        super(context, "isd_codes.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE isd (country TEXT, code TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void open() {
        database = getWritableDatabase();
    }

    /** Loads the codes from assets unless they are already there. */
    public void refresh() throws IOException {
        // Any existing row skips the load, so a changed asset file is not reloaded into an
        // existing database.
        if (DatabaseUtils.queryNumEntries(database, "isd") > 0) {
            return;
        }
        // One transaction: a failure partway through rolls back every row. The table stays empty
        // and the next refresh tries again.
        database.beginTransaction();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("isd_codes.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    // Lines are "country,code". A line with no comma throws
                    // ArrayIndexOutOfBoundsException, and any third field is dropped.
                    String[] row = line.split(",");
                    ContentValues values = new ContentValues();
                    values.put("country", row[0]);
                    values.put("code", row[1]);
                    database.insertOrThrow("isd", null, values);
                }
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Every country with its code (columns 0 country, 1 code), in the list's order. */
    public Cursor queryCodes() {
        // rowid follows insert order, which is the file's line order.
        return database.rawQuery("SELECT country, code FROM isd ORDER BY rowid", null);
    }
}
