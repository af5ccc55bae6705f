/*
 * Defines the SQLite table of ad clicks, one click_event row per click, and lists its columns in
 * table order in COLUMNS for queries.
 */
package adclick;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens the database that holds the click_event table (id, time, ad_id, req_id). */
public class ClickEventHelper extends SQLiteOpenHelper {
    public static final String[] COLUMNS = {"id", "time", "ad_id", "req_id"};

    public ClickEventHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps the ids of deleted rows from being handed out again.
        db.execSQL("CREATE TABLE IF NOT EXISTS click_event (id INTEGER PRIMARY KEY AUTOINCREMENT, time INTEGER, ad_id INTEGER, req_id TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
