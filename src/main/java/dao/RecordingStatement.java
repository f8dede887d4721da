/*
 * Supplies one of two fixed statements that Room can reuse: kind 0 clears isChecked on every row,
 * and any other kind deletes every row.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Kind 0 unchecks every record; kind 1 deletes every record.
 */
public class RecordingStatement extends SharedSQLiteStatement {
    public final int kind;

    public RecordingStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return kind == 0 ? "UPDATE audioRecords SET isChecked = 0" : "DELETE FROM audioRecords";
    }
}
