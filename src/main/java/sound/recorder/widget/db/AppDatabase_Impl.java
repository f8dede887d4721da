package sound.recorder.widget.db;

import android.content.Context;

import adapter.EntityAdapter;
import adapter.EntityChangeAdapter;

import dao.RecordingDao;
import dao.RecordingStatement;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import q1.l_2;
import q1.z_2;

import r1.a_2;

import schema.DatabaseOpenDelegate;

import u1.d_2;
import u1.f_2;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile makes the double-checked locking sound. A thread reading a non-null value sees a
     * fully wired DAO.
     */
    public volatile RecordingDao recordingDao;

    @Override
    public final Map i() {
        HashMap hashMap = new HashMap();
        hashMap.put(RecordingDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final List f(LinkedHashMap linkedHashMap) {
        return Arrays.asList(new a_2[0]);
    }

    @Override
    public final f_2 e(q1.c_2 configuration) {
        z_2 openHelper = new z_2(configuration, new DatabaseOpenDelegate(this, 1, 1), "ca265144e8e8577cbb304718ef835e3f", "47f1d6b1d3201a608672be44351b6b1b");
        Context context = configuration.a;
        Intrinsics.checkNotNullParameter(context, "context");
        d_2 helperConfiguration = new d_2(context, configuration.b, openHelper, false);
        return configuration.c.h(helperConfiguration);
    }

    @Override
    public final l_2 d() {
        return new l_2(this, new HashMap(0), new HashMap(0), "audioRecords");
    }

    @Override
    public final RecordingDao getRecordingDao() {
        RecordingDao result;
        // Fast path with no locking once the DAO exists.
        if (this.recordingDao != null) {
            return this.recordingDao;
        }
        // Create the DAO lazily under double-checked locking
        synchronized (this) {
            // Checked again because another thread may have created the DAO while this one waited
            // for the lock.
            if (this.recordingDao == null) {
                RecordingDao newDao = new RecordingDao();
                newDao.database = this;
                newDao.entityAdapter = new EntityAdapter(newDao, this, 7);
                newDao.firstStatement = new RecordingStatement(this, 0);
                newDao.secondStatement = new RecordingStatement(this, 1);
                newDao.entityChangeAdapter = new EntityChangeAdapter(newDao, this, 1);
                // Published only after every field is set, so readers never get a half-built DAO.
                this.recordingDao = newDao;
            }
            result = this.recordingDao;
        }
        return result;
    }
}
