/*
 * Supplies Room's open helper with how to create and drop the audioRecords table and what to do
 * once the database is open.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import sound.recorder.widget.db.AppDatabase_Impl;

/**
 * Creates the audioRecords table and hands the opened database to AppDatabase_Impl.
 */
public class DatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl database;

    public DatabaseOpenDelegate(AppDatabase_Impl database, int version, int kind) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets the statement run against a file that already has the table;
        // isChecked is an INTEGER because SQLite has no boolean type, and timestamp holds a number
        // rather than text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `audioRecords` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filename` TEXT NOT NULL, `filePath` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `duration` TEXT NOT NULL, `isChecked` INTEGER NOT NULL)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Removes the table together with every stored recording row.
        db.execSQL("DROP TABLE IF EXISTS `audioRecords`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Passing the opened database on lets AppDatabase_Impl complete its own open handling.
        database.onOpened(db);
    }
}
