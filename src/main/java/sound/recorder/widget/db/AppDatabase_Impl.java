/*
 * Room implementation of AppDatabase that builds the SQLite open helper, sets up invalidation
 * tracking on the audioRecords table and hands out one shared RecordingDao. The open helper is
 * built from a DatabaseOpenDelegate, which calls back into onOpened to store the database and
 * start the tracker. getRecordingDao builds the DAO once, wires its adapters and statements to
 * this database, and caches it in a volatile field.
 */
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

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.Migration;

import schema.DatabaseOpenDelegate;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.DatabaseConfiguration;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that a thread taking the unlocked fast path in getRecordingDao sees a fully
     * wired DAO.
     */
    public volatile RecordingDao recordingDao;

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Declares that RecordingDao needs no type converters.
        hashMap.put(RecordingDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // No auto-migration specs and, below, no auto-migrations are supplied.
        return new HashSet();
    }

    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is built with 1 and 1, and the two strings are the schema identity hashes
        // RoomOpenHelper compares against the database.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new DatabaseOpenDelegate(this, 1, 1), "ca265144e8e8577cbb304718ef835e3f", "47f1d6b1d3201a608672be44351b6b1b");
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelper, false, false);
        // The configured factory creates the actual helper around the Room open helper and the
        // database name.
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Empty maps mean no shadow tables or view mappings; only audioRecords is watched for
        // changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "audioRecords");
    }

    @Override
    public final RecordingDao getRecordingDao() {
        RecordingDao result;
        // Fast path with no lock once the DAO exists.
        if (this.recordingDao != null) {
            return this.recordingDao;
        }
        // Create the DAO lazily under double-checked locking
        synchronized (this) {
            // Checked again under the lock so two threads racing here create only one DAO.
            if (this.recordingDao == null) {
                RecordingDao newDao = new RecordingDao();
                newDao.database = this;
                newDao.entityAdapter = new EntityAdapter(newDao, this, 7);
                newDao.firstStatement = new RecordingStatement(this, 0);
                newDao.secondStatement = new RecordingStatement(this, 1);
                newDao.entityChangeAdapter = new EntityChangeAdapter(newDao, this, 1);
                // Published only after every field is set, so readers never see a half-wired DAO.
                this.recordingDao = newDao;
            }
            result = this.recordingDao;
        }
        return result;
    }

    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread, since the delete does disk work.
        assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Without setTransactionSuccessful being reached, endTransaction in the finally block
            // rolls the delete back.
            beginTransaction();
            db.execSQL("DELETE FROM `audioRecords`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /**
     * Called by DatabaseOpenDelegate.onOpen: keeps the opened database and starts invalidation tracking.
     */
    public final void onOpened(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Keeps the opened database before the tracker is started on it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
