/*
 * Runs the audioRecords queries. search maps rows to AudioRecord objects, insert stores a record
 * and writes its new id back, and delete removes a list of records by id. The database and adapter
 * fields must be set before any call. Each call blocks, and by default Room refuses such calls on
 * the main thread.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import adapter.EntityAdapter;
import adapter.EntityChangeAdapter;
import data.AudioRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the audioRecords table. AppDatabase_Impl fills the fields.
 */
public class RecordingDao {
    public RoomDatabase database;
    public EntityAdapter entityAdapter;
    public RecordingStatement firstStatement;
    public RecordingStatement secondStatement;
    public EntityChangeAdapter entityChangeAdapter;

    /**
     * Records whose filename matches the LIKE pattern.
     */
    public List<AudioRecord> search(String pattern) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM audioRecords WHERE filename LIKE ?", 1);
        // A null pattern binds NULL, and LIKE NULL matches no row.
        if (pattern == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, pattern);
        }
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int filename = CursorUtil.getColumnIndexOrThrow(cursor, "filename");
            int filePath = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            int timestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int duration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int isChecked = CursorUtil.getColumnIndexOrThrow(cursor, "isChecked");
            // getCount is used only to presize the list.
            List<AudioRecord> records = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns are read through the indexes looked up above, so a missing column fails
                // at lookup rather than returning the wrong data.
                AudioRecord record = new AudioRecord(cursor.getString(filename), cursor.getString(filePath), cursor.getLong(timestamp), cursor.getString(duration));
                record.id = cursor.getLong(id);
                // Any non-zero stored value reads as true.
                record.isChecked = cursor.getInt(isChecked) != 0;
                records.add(record);
            }
            return records;
        } finally {
            // Runs on both return and exception, freeing the cursor and giving the query object
            // back to Room's pool.
            cursor.close();
            query.release();
        }
    }

    public void insert(AudioRecord record) {
        database.beginTransaction();
        try {
            // The returned row id replaces the record's id, so a record inserted with id 0 can
            // later be deleted by its real id.
            record.id = entityAdapter.insertAndReturnId(record);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void delete(List<AudioRecord> records) {
        database.beginTransaction();
        try {
            entityChangeAdapter.handleMultiple(records);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
