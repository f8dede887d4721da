/*
 * Searches the record database by name for ListingActivity and shows the result. Method a builds a
 * copy bound to a new continuation, and g runs that copy's body o. The body replaces the
 * activity's audioRecords with the DAO search result, then posts RecordListUpdater mode 1 to the
 * UI thread.
 */
package callbacks;

import ha.p_2;

import qa.y_2;

import sound.recorder.widget.db.AppDatabase;
import sound.recorder.widget.ui.activity.ListingActivity;

public final class RecordSearchLoader extends da.g_2 implements p_2 {

  public final ListingActivity activity;
  public final String recordName;

  public RecordSearchLoader(
          ListingActivity activity,
          String str,
          ba.e_2 continuation
  ) {
    super(2, continuation);
    this.activity = activity;
    this.recordName = str;
  }

  @Override
  public final ba.e_2 a(
          Object obj,
          ba.e_2 continuation
  ) {
    return new RecordSearchLoader(
            activity,
            recordName,
            continuation
    );
  }

  @Override
  public final Object g(
          Object obj,
          Object obj2
  ) {
    final RecordSearchLoader recordSearchLoader = (RecordSearchLoader) a(
            (y_2) obj,
            (ba.e_2) obj2
    );
    final y9.h_2 unit = y9.h_2.a;
    recordSearchLoader.o(unit);
    return unit;
  }

  @Override
  public final Object o(
          Object obj
  ) {
    v6.h_2.U(obj);
    final ListingActivity activity = this.activity;
    final AppDatabase appDatabase = activity.db;
    if (appDatabase != null) {
      // The search and the write to audioRecords happen on whatever thread runs o; only the
      // adapter refresh is moved to the UI thread. A later RecordListLoader bases its empty check
      // on this filtered list.
      activity.audioRecords = appDatabase.audioRecordDao().search(recordName);
      activity.runOnUiThread(new RecordListUpdater(activity, 1));
      return y9.h_2.a;
    } else {
      v6.h_2.V("db");
      throw null;
    }
  }
}
