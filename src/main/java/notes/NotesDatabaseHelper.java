/*
 * Creates the SQLite database behind the notes sheet and changes single rows by id. Each write
 * opens the writable database and closes it again before returning, so no handle stays open
 * between calls. The schema is version 1; a higher version drops the table and recreates it,
 * losing every stored note.
 */
package notes;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The notes sheet's database: table "notes" in "notes_db".
 */
public class NotesDatabaseHelper extends SQLiteOpenHelper {

    public NotesDatabaseHelper(Context context) {
        super(context, "notes_db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids from being reused after a delete; when no timestamp is given, as
        // in insertNote, SQLite fills in the current UTC time.
        db.execSQL("CREATE TABLE notes(id INTEGER PRIMARY KEY AUTOINCREMENT, note TEXT, title TEXT, timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS notes");
        onCreate(db);
    }

    /**
     * Returns the new row's id, or -1 if the insert fails, as SQLiteDatabase.insert does.
     */
    public long insertNote(String title, String note) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("note", note);
        long id = db.insert("notes", null, values);
        db.close();
        return id;
    }

    public int updateNote(int id, String note, String title) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("note", note);
        values.put("title", title);
        // Returns the number of rows changed: 1 when the id exists, 0 when it does not.
        int rows = db.update("notes", values, "id = ?", new String[]{String.valueOf(id)});
        db.close();
        return rows;
    }

    public void deleteNote(Note note) {
        SQLiteDatabase db = getWritableDatabase();
        // Only the note's id is read; an id not in the table deletes nothing and reports nothing.
        db.delete("notes", "id = ?", new String[]{String.valueOf(note.id)});
        db.close();
    }
}
