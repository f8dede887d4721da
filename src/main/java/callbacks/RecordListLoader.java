/*
 * Acts as a two-argument task for ListingActivity, with the arity of 2 passed to the superclass.
 * Method a builds a fresh copy bound to the given continuation, and g builds that copy and runs
 * its body o with the unit value. The body executes the record DAO's update statement inside a
 * database transaction, then checks the activity's audioRecords. An empty list is handed to
 * EmptyListTask through a newly launched coroutine; otherwise RecordListUpdater mode 0 pushes the
 * list to the adapter on the UI thread.
 */
package callbacks;

import ha.p_2;

import java.util.List;

import q1.w_2;

import qa.h0_2;
import qa.n1_2;
import qa.y_2;

import dao.AudioRecordDaoImpl;

import sound.recorder.widget.db.AppDatabase;
import sound.recorder.widget.ui.activity.ListingActivity;

public final class RecordListLoader extends da.g_2 implements p_2 {

  public final ListingActivity activity;

  public RecordListLoader(
          ListingActivity activity,
          ba.e_2 continuation
  ) {
    super(2, continuation);
    this.activity = activity;
  }

  @Override
  public final ba.e_2 a(
          Object obj,
          ba.e_2 continuation
  ) {
    return new RecordListLoader(activity, continuation);
  }

  @Override
  public final Object g(
          Object obj,
          Object obj2
  ) {
    final RecordListLoader recordListLoader = (RecordListLoader) a((y_2) obj, (ba.e_2) obj2);
    final y9.h_2 unit = y9.h_2.a;
    recordListLoader.o(unit);
    return unit;
  }

  @Override
  public final Object o(
          Object obj
  ) {
    v6.h_2.U(obj);
    final ListingActivity listingActivity = activity;
    final AppDatabase appDatabase = listingActivity.db;
    if (appDatabase == null) {
      v6.h_2.V("db");
      throw null;
    }
    // run the DAO's prepared statement inside a transaction
    final AudioRecordDaoImpl recordDao = appDatabase.audioRecordDao();
    ((w_2) recordDao.database).b();
    final u1.i_2 statement = ((i.d_2) recordDao.updateStatement).c();
    ((w_2) recordDao.database).c();
    // The finally block runs whether or not the statement succeeds. On both paths the closing
    // database call is made and the statement is handed back to updateStatement.
    try {
      statement.l();
      ((w_2) recordDao.database).m();
    } finally {
      ((w_2) recordDao.database).j();
      ((i.d_2) recordDao.updateStatement).p(statement);
    }
    // audioRecords is read as the activity last stored it, not reloaded here. For example, after a
    // search it holds the RecordSearchLoader result.
    final List list = listingActivity.audioRecords;
    if (list == null) {
      v6.h_2.V("audioRecords");
      throw null;
    }
    if (list.isEmpty()) {
      // start the coroutine that handles the empty list
      final EmptyListTask task = new EmptyListTask(listingActivity, null);
      final ba.k_2 emptyContext = ba.k_2.a;
      final ba.j_2 context = n6.k_2.x(emptyContext, emptyContext, true);
      final xa.d_2 dispatcher = h0_2.a;
      // The dispatcher h0_2.a is added only when the context differs from it and has no entry for
      // ba.f_2.a; otherwise the context is used as it is.
      final ba.j_2 launchContext = context != dispatcher && context.c(ba.f_2.a) == null ? context.A(dispatcher) : context;
      final qa.a_2 coroutine = new n1_2(launchContext, true);
      coroutine.S(1, coroutine, task);
    } else {
      listingActivity.runOnUiThread(new RecordListUpdater(listingActivity, 0));
    }
    return y9.h_2.a;
  }
}
