/*
 * Supplies Room's delete statement for audioRecords. RecordingDao.delete hands it a list, and each
 * record's row is removed by matching its id.
 */
package adapter;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import dao.RecordingDao;
import data.AudioRecord;

// Room delete adapter of the audioRecords table: deletes rows by id.
public class EntityChangeAdapter extends EntityDeletionOrUpdateAdapter<AudioRecord> {
    public EntityChangeAdapter(RecordingDao dao, RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM `audioRecords` WHERE `id` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, AudioRecord record) {
        // Only id is bound, so the record's other fields have no effect on which row is deleted.
        statement.bindLong(1, record.id);
    }
}
