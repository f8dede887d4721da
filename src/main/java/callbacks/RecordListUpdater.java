/*
 * Copies ListingActivity's current audioRecords into its AudioRecorderAdapter and then calls the
 * adapter's c method. It is posted with runOnUiThread by both loaders. The two mode branches do
 * the same work: RecordListLoader passes 0 and RecordSearchLoader passes 1.
 */
package callbacks;

import adapters.AudioRecorderAdapter;

import java.util.List;

import sound.recorder.widget.ui.activity.ListingActivity;

public final class RecordListUpdater implements Runnable {

  public final int mode;
  public final ListingActivity activity;

  public RecordListUpdater(
          ListingActivity activity,
          int mode
  ) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case 0: {
        // The adapter and audioRecords must both be set before this runs. Either one being null
        // stops the run before the adapter is changed.
        AudioRecorderAdapter recorderAdapter = activity.audioRecorderAdapter;
        if (recorderAdapter == null) {
          v6.h_2.V("audioRecorderAdapter");
          throw null;
        } else {
          List list = activity.audioRecords;
          if (list != null) {
            recorderAdapter.records = list;
            // refresh the adapter with the new list
            recorderAdapter.c();
          } else {
            v6.h_2.V("audioRecords");
            throw null;
          }
        }
        break;
      }
      // Behaves exactly like mode 0, so the mode only marks which caller posted the update.
      default: {
        AudioRecorderAdapter recorderAdapter = activity.audioRecorderAdapter;
        if (recorderAdapter == null) {
          v6.h_2.V("audioRecorderAdapter");
          throw null;
        } else {
          List list = activity.audioRecords;
          if (list != null) {
            recorderAdapter.records = list;
            // refresh the adapter with the new list
            recorderAdapter.c();
          } else {
            v6.h_2.V("audioRecords");
            throw null;
          }
        }
      }
    }
  }

}
