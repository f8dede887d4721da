/*
 * Handles the buttons of RecordingListFragment's edit mode, with the branch picked by the action
 * fixed at construction. Action 0 toggles select-all over the fragment's AudioRecord list, and 1
 * and 2 leave edit mode. Action 3 leaves edit mode, keeps the unchecked records in the fragment
 * and launches DeleteRecordsCoroutine for the checked ones. Any other value shows a toast. Every
 * branch reads and writes the fragment's fields directly.
 */
package app.songlist;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;

import data.AudioRecord;

import coroutines.AbstractCoroutine;
import coroutines.CoroutineContexts;
import coroutines.LazyStandaloneCoroutine;
import coroutines.StandaloneCoroutine;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class RecorderClickListener implements View.OnClickListener {
    public final int action;
    public final RecordingListFragment fragment;

    public RecorderClickListener(RecordingListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        final RecordingListFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                int requestCode = RecordingListFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Flips the select-all flag and copies it onto every record. Example: with 5
                // records and allChecked false, one click checks all 5 and sets selectedCount to
                // 5; a second click clears them and sets 0.
                boolean allChecked = !fragment.allChecked;
                fragment.allChecked = allChecked;

                Log.d("ListingTag", String.valueOf(allChecked));

                Iterator it = fragment.audioRecords.iterator();
                while (it.hasNext()) {
                    ((AudioRecord) it.next()).isChecked = fragment.allChecked;
                }
                fragment.selectedCount = fragment.allChecked ? fragment.audioRecords.size() : 0;

                // updateSelection() runs after selectedCount is set, and the adapter is refreshed
                // last so the rows redraw with the new flags.
                fragment.updateSelection();
                fragment.audioRecorderAdapter.notifyDataSetChanged();
                return;
            }

            case 1: {
                int requestCode = RecordingListFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.leaveEditMode();
                return;
            }

            case 2: {
                int requestCode = RecordingListFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.leaveEditMode();
                return;
            }

            case 3: {
                int requestCode = RecordingListFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.leaveEditMode();
                // Two passes split the records by isChecked. The checked ones go to the deletion
                // and the unchecked ones become the fragment's new list, so the list drops the
                // checked rows at once while the deletion runs later.
                ArrayList checkedRecords = new ArrayList();
                for (Object obj : fragment.audioRecords) {
                    if (((AudioRecord) obj).isChecked) {
                        checkedRecords.add(obj);
                    }
                }
                ArrayList uncheckedRecords = new ArrayList();
                for (Object obj2 : fragment.audioRecords) {
                    if (!((AudioRecord) obj2).isChecked) {
                        uncheckedRecords.add(obj2);
                    }
                }
                fragment.audioRecords = uncheckedRecords;
                DeleteRecordsCoroutine deleteCoroutine = new DeleteRecordsCoroutine(fragment, checkedRecords, null);
                // Launch the deletion on the default dispatcher
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                EmptyCoroutineContext extraContext = null;
                int startMode = 0;
                // The literal 3 sets both bits tested here, so extraContext becomes the empty
                // context and startMode becomes 1.
                if ((3 & 1) != 0) {
                    extraContext = emptyContext;
                }
                if ((3 & 2) != 0) {
                    startMode = 1;
                }
                // Both contexts passed to foldCopies() are the empty context.
                CoroutineContext coroutineContext = CoroutineContexts.foldCopies(emptyContext, extraContext, true);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // The default dispatcher is added only when the combined context has no
                // ContinuationInterceptor element.
                if (coroutineContext != defaultDispatcher && coroutineContext.get(ContinuationInterceptor.Key) == null) {
                    coroutineContext = coroutineContext.plus(defaultDispatcher);
                }
                AbstractCoroutine coroutine;
                // With startMode 1 the StandaloneCoroutine branch is taken, and start() then runs
                // deleteCoroutine with that coroutine as its receiver.
                if (startMode == 2) {
                    coroutine = new LazyStandaloneCoroutine(coroutineContext, deleteCoroutine);
                } else {
                    coroutine = new StandaloneCoroutine(coroutineContext, true);
                }
                coroutine.start(startMode, coroutine, deleteCoroutine);
                return;
            }

            default: {
                int requestCode = RecordingListFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The text is a placeholder message.
                Toast.makeText(fragment.requireActivity(), "rename clicked", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
