/*
 * Room database declaration with one abstract accessor for the recordings DAO.
 */
package sound.recorder.widget.db;

import dao.RecordingDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract RecordingDao getRecordingDao();
}
