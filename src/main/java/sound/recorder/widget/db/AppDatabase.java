package sound.recorder.widget.db;

import dao.RecordingDao;

import q1.w_2;

public abstract class AppDatabase extends w_2 {
    /**
     * AppDatabase_Impl builds one RecordingDao and returns that same instance on every call.
     */
    public abstract RecordingDao getRecordingDao();
}
