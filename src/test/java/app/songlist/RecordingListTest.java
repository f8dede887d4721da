/*
 * Robolectric tests for RecordingListFragment backed by a Room database built on the test
 * application, with main-thread queries allowed so the helpers can insert and search directly.
 * record() creates an empty .m4a file plus a matching row, and open() attaches a fresh fragment
 * and waits until the adapter count and empty view match the expected rows, because the list fills
 * asynchronously. row() lays out the RecyclerView at 480×800 so view holders exist before a row is
 * read or clicked.
 */
package app.songlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import data.AudioRecord;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import quarevo.virtual.instrument.R;
import sound.recorder.widget.db.AppDatabase;
import sound.recorder.widget.ui.activity.PlayerActivityWidget;

@RunWith(RobolectricTestRunner.class)
public class RecordingListTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built under the name "audioRecords", so rows inserted here are the ones the fragment is
     * expected to list.
     */
    private final AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, "audioRecords").allowMainThreadQueries().build();
    private RecordingListFragment list;

    /**
     * Polls at most 500 times, 10 ms apart (about 5 s), idling the main looper each round so
     * posted results land; the final assert fails the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    private File record(String name, long timestamp) throws Exception {
        File file = new File(app.getFilesDir(), name + ".m4a");
        assertTrue(file.createNewFile());
        // Duration text is "00:0" plus the timestamp, so timestamp 1 gives "00:01" and 2 gives
        // "00:02".
        db.getRecordingDao().insert(new AudioRecord(name, file.getPath(), timestamp, "00:0" + timestamp));
        return file;
    }

    private void open(int rows) throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        list = new RecordingListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // Zero rows must show the empty view and any other count must hide it; both parts must
        // hold together before waiting stops.
        await(() -> list.audioRecorderAdapter.getItemCount() == rows && list.emptyView.getVisibility() == (rows == 0 ? View.VISIBLE : View.GONE));
    }

    private View row(int position) {
        RecyclerView recycler = list.requireView().findViewById(R.id.recyclerView);
        // Without an explicit measure and layout the RecyclerView has no size and binds no rows,
        // so findViewHolderForAdapterPosition would return null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private void click(int id) {
        list.requireView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String label() {
        return ((TextView) list.requireView().findViewById(R.id.tvSelected)).getText().toString();
    }

    /**
     * open(0) checks the empty state first; after two inserts the newer timestamp is listed first,
     * row 1's meta ends with its duration, and check boxes stay hidden outside edit mode.
     */
    @Test
    public void listsRecordingsNewestFirstAndSaysWhenEmpty() throws Exception {
        open(0);
        record("older", 1);
        record("newer", 2);
        open(2);
        assertEquals("newer", list.audioRecords.get(0).filename);
        assertEquals("newer", ((TextView) row(0).findViewById(R.id.tvFilename)).getText().toString());
        assertTrue(((TextView) row(1).findViewById(R.id.tvMeta)).getText().toString().endsWith(" • 00:01"));
        assertEquals(View.GONE, row(0).findViewById(R.id.checkBox).getVisibility());
    }

    /**
     * A tap starts PlayerActivityWidget with the file path and name as extras, read from the
     * application's started-activity queue.
     */
    @Test
    public void tapOpensThePlayer() throws Exception {
        File file = record("take", 1);
        open(1);
        row(0).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayerActivityWidget.class.getName(), started.getComponent().getClassName());
        assertEquals(file.getPath(), started.getStringExtra("filepath"));
        assertEquals("take", started.getStringExtra("filename"));
    }

    /**
     * A long press enters edit mode with the pressed row checked; Select All switches between all
     * and none, Delete is disabled at zero and a tap toggles a row's check. Cancel hides the bar
     * but keeps the checks in the data, and Rename only shows a toast.
     */
    @Test
    public void editModeSelectsAllAndLeavesWithChecksKept() throws Exception {
        record("a", 1);
        record("b", 2);
        open(2);
        row(0).performLongClick();
        View bar = list.requireView().findViewById(R.id.editBar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.checkBox).getVisibility());
        assertEquals("1 selected", label());
        click(R.id.btnSelectAll);
        assertEquals("2 selected", label());
        assertTrue(list.audioRecords.get(1).isChecked);
        click(R.id.btnSelectAll);
        assertEquals("0 selected", label());
        assertFalse(list.requireView().findViewById(R.id.btnDelete).isEnabled());
        row(1).performClick();
        assertEquals("1 selected", label());
        // performClick returns true only when a click listener is set, so the bar consumes the tap
        // and edit mode stays on.
        assertTrue(bar.performClick());
        assertEquals(View.VISIBLE, bar.getVisibility());
        click(R.id.btnCancel);
        assertEquals(View.GONE, bar.getVisibility());
        assertFalse(list.audioRecorderAdapter.editMode);
        assertTrue(list.audioRecords.get(1).isChecked);
        click(R.id.btnRename);
        assertEquals("rename clicked", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Only the long-pressed newest row is checked, so Delete removes "gone"'s file and row while
     * "kept" stays; search("%") reads back the remaining rows.
     */
    @Test
    public void deleteRemovesCheckedFilesAndRowsAndShowsTheRest() throws Exception {
        File kept = record("kept", 1);
        File gone = record("gone", 2);
        open(2);
        row(0).performLongClick();
        click(R.id.btnDelete);
        assertEquals(View.GONE, list.requireView().findViewById(R.id.editBar).getVisibility());
        await(() -> list.audioRecorderAdapter.getItemCount() == 1 && !gone.exists());
        assertTrue(kept.exists());
        List<AudioRecord> rows = db.getRecordingDao().search("%");
        assertEquals(1, rows.size());
        assertEquals("kept", rows.get(0).filename);
        assertEquals("kept", ((TextView) row(0).findViewById(R.id.tvFilename)).getText().toString());
    }
}
