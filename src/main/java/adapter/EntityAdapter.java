/*
 * Binds an AudioRecord's fields to the insert statement Room runs for the audioRecords table.
 * RecordingDao.insert calls it inside a transaction and stores the returned row id back in the
 * record.
 */
package adapter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import dao.RecordingDao;
import data.AudioRecord;

// Room insert adapter of the audioRecords table.
public class EntityAdapter extends EntityInsertionAdapter<AudioRecord> {
    public EntityAdapter(RecordingDao dao, RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    protected String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, so a record that was never inserted leaves its id
        // for the database to choose; any other id, e.g. 7, is inserted as given.
        return "INSERT OR ABORT INTO `audioRecords` (`id`,`filename`,`filePath`,`timestamp`,`duration`,`isChecked`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, AudioRecord record) {
        // Parameter indexes follow the column order of the query: 1 id, 2 filename, 3 filePath, 4
        // timestamp, 5 duration, 6 isChecked.
        statement.bindLong(1, record.id);
        // The three text columns need bindNull for a null field, since bindString takes only
        // non-null text.
        if (record.filename == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, record.filename);
        }
        if (record.filePath == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, record.filePath);
        }
        statement.bindLong(4, record.timestamp);
        if (record.duration == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, record.duration);
        }
        // SQLite has no boolean type, so isChecked is stored as 1 or 0.
        statement.bindLong(6, record.isChecked ? 1 : 0);
    }
}
