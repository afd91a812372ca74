/*
 * Keeps the mobile numbering plan in an SQLite file with two tables, circles and series, where
 * each series row names its circle by code. createDatabase fills both tables from two CSV assets
 * in one transaction, and does nothing once the series table has rows. openDatabase must run
 * before queryNumber, which reads the shared database field and joins each series to its circle.
 */
package location.numbertracker.truecaller.callerid.callername.Utilstrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The Indian mobile numbering plan: which operator and telecom circle a four-digit series belongs
 * to. The data ship as text in assets (mobile_series.csv, telecom_circles.csv) and are loaded into
 * SQLite on first use.
 */
public class NumberDatabase extends SQLiteOpenHelper {
    private final Context context;
    /**
     * Null until openDatabase sets it; queryNumber hands it to the query builder, so calling
     * queryNumber first fails.
     */
    private SQLiteDatabase database;

    public NumberDatabase(Context context) {
        super(context, "number_plan.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE circles (code TEXT PRIMARY KEY, name TEXT, latitude REAL, longitude REAL)");
        // series.circle holds a circles.code value; both keys are PRIMARY KEY, so a repeated code
        // or series in an asset makes insertOrThrow throw.
        db.execSQL("CREATE TABLE series (series TEXT PRIMARY KEY, operator TEXT, circle TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Loads the numbering plan from assets unless it is already there. */
    public void createDatabase() {
        SQLiteDatabase db = getWritableDatabase();
        if (DatabaseUtils.queryNumEntries(db, "series") > 0) {
            return;
        }
        // Both tables load in one transaction: any exception from parsing or inserting skips
        // setTransactionSuccessful, endTransaction rolls everything back, and the next call starts
        // the load again.
        db.beginTransaction();
        try {
            for (String[] row : readAsset("telecom_circles.csv")) {
                ContentValues values = new ContentValues();
                values.put("code", row[0]);
                values.put("name", row[1]);
                // Each circle line needs four fields, code, name, latitude and longitude; a short
                // line or a non-numeric coordinate throws and aborts the whole load.
                values.put("latitude", Double.parseDouble(row[2]));
                values.put("longitude", Double.parseDouble(row[3]));
                db.insertOrThrow("circles", null, values);
            }
            for (String[] row : readAsset("mobile_series.csv")) {
                ContentValues values = new ContentValues();
                values.put("series", row[0]);
                values.put("operator", row[1]);
                values.put("circle", row[2]);
                db.insertOrThrow("series", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void openDatabase() {
        database = getReadableDatabase();
    }

    /**
     * The series' row: 0 series, 1 operator, 2 telecom circle, 3 circle code, 4 latitude and
     * 5 longitude of the circle's main city; empty for a series not in the plan.
     */
    public Cursor queryNumber(String series, String sortOrder) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        // An inner join, so a series whose circle code has no circles row comes back empty, just
        // like an unknown series.
        builder.setTables("series JOIN circles ON series.circle = circles.code");
        return builder.query(database,
                new String[]{"series.series", "series.operator", "circles.name", "circles.code", "circles.latitude", "circles.longitude"},
                "series.series = ?", new String[]{series}, null, null, sortOrder);
    }

    private List<String[]> readAsset(String name) {
        List<String[]> rows = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(name), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Blank lines and lines starting with # are skipped. split(",") has no quoting and
                // drops trailing empty fields, so "1234,Op," yields two fields and row[2] then
                // throws.
                if (!line.isEmpty() && !line.startsWith("#")) {
                    rows.add(line.split(","));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("missing asset " + name, e);
        }
        return rows;
    }
}
