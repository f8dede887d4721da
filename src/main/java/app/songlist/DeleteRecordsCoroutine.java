package app.songlist;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;

import data.AudioRecord;

import qa.y_2;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Deletes the checked records' files and rows, then shows the fragment's remaining records.
 */
public final class DeleteRecordsCoroutine extends da.g_2 implements ha.p_2 {

    public final RecordingListFragment fragment;
    public final ArrayList records;

    public DeleteRecordsCoroutine(RecordingListFragment fragment, ArrayList records, ba.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.records = records;
    }

    @Override
    public final ba.e_2 a(Object obj, ba.e_2 continuation) {
        return new DeleteRecordsCoroutine(this.fragment, this.records, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        DeleteRecordsCoroutine deleteRecordsCoroutine = (DeleteRecordsCoroutine) a((y_2) obj, (ba.e_2) obj2);
        Unit unit = Unit.INSTANCE;
        deleteRecordsCoroutine.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        ResultKt.throwOnFailure(obj);
        for (Object record : this.records) {
            new File(((AudioRecord) record).filePath).delete();
        }
        this.fragment.db.getRecordingDao().delete(this.records);
        new Handler(Looper.getMainLooper()).post(this.fragment::showRecords);
        return Unit.INSTANCE;
    }
}
