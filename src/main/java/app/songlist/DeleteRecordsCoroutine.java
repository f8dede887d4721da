/*
 * Coroutine body that deletes each given record's audio file, removes their rows in one database
 * transaction, and then posts the fragment's showRecords to the main thread. It runs off the main
 * thread for the database work, so the view refresh has to be posted back.
 */
package app.songlist;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;

import data.AudioRecord;

import coroutines.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Deletes the checked records' files and rows, then shows the fragment's remaining records.
 */
public final class DeleteRecordsCoroutine extends SuspendLambda implements Function2 {

    public final RecordingListFragment fragment;
    public final ArrayList records;

    public DeleteRecordsCoroutine(RecordingListFragment fragment, ArrayList records, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.records = records;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteRecordsCoroutine(this.fragment, this.records, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteRecordsCoroutine deleteRecordsCoroutine = (DeleteRecordsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deleteRecordsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        for (Object record : this.records) {
            // File.delete returns false rather than throwing for a missing file, so a stale path
            // does not stop the row deletion.
            new File(((AudioRecord) record).filePath).delete();
        }
        // The rows are matched by id alone, inside a single transaction.
        this.fragment.db.getRecordingDao().delete(this.records);
        // showRecords touches views, so it is posted to the main looper instead of being called
        // here.
        new Handler(Looper.getMainLooper()).post(this.fragment::showRecords);
        return Unit.INSTANCE;
    }
}
