/*
 * Tests NotesSheet, a fragment shown over a bare AppCompatActivity that lists rows of
 * NotesDatabaseHelper's "notes" table. It adds and edits notes through an AlertDialog with note
 * and title fields, and opens an options menu for each row. The helpers drive the UI: open shows a
 * new sheet, editor fills the latest dialog and presses save, option picks a menu entry for the
 * first row, and rows reads the table directly. Robolectric gives each test a fresh application,
 * so every test starts with an empty table.
 */
package sound.recorder.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import notes.NotesDatabaseHelper;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import quarevo.virtual.instrument.R;

@RunWith(RobolectricTestRunner.class)
public class NotesSheetTest {
    private AppCompatActivity activity;
    private NotesSheet sheet;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Idling lets the show transaction commit. Before that, sheet.getView() returns null and
     * view() would throw.
     */
    private void open() {
        sheet = new NotesSheet();
        sheet.show(activity.getSupportFragmentManager(), "notes");
        ShadowLooper.idleMainLooper();
    }

    private View view(int id) {
        return sheet.getView().findViewById(id);
    }

    /**
     * Assumes the most recent AlertDialog is the note editor. The dialog is returned so the caller
     * can check whether save closed it; a dialog still showing means validation rejected the
     * input.
     */
    private AlertDialog editor(String note, String title) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.note)).setText(note);
        ((EditText) dialog.findViewById(R.id.title)).setText(title);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    /**
     * Reads the note and title columns through a new helper. Each row becomes "note/title;", for
     * example "n1/t1;", and an empty table gives "".
     */
    private String rows() {
        StringBuilder sb = new StringBuilder();
        Cursor c = new NotesDatabaseHelper(activity).getReadableDatabase().rawQuery("SELECT note, title FROM notes", null);
        while (c.moveToNext()) sb.append(c.getString(0)).append('/').append(c.getString(1)).append(';');
        c.close();
        return sb.toString();
    }

    /**
     * Opens the menu for list position 0, then clicks an item by index. The tests show 0 closes
     * the sheet, 1 opens "Edit note", and 2 is "Delete note".
     */
    private void option(int item) {
        sheet.showOptionsMenu(0);
        ShadowLooper.idleMainLooper();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        ShadowLooper.idleMainLooper();
    }

    private void add(String note, String title) {
        view(R.id.fab).performClick();
        ShadowLooper.idleMainLooper();
        editor(note, title);
    }

    @Test
    public void addedNoteIsSavedAndListed() {
        open();
        assertEquals(View.VISIBLE, view(R.id.empty_notes_view).getVisibility());
        view(R.id.fab).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New note", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        assertFalse(editor("n1", "t1").isShowing());
        assertEquals("n1/t1;", rows());
        assertEquals(1, ((RecyclerView) view(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals(View.GONE, view(R.id.empty_notes_view).getVisibility());
    }

    @Test
    public void saveNeedsNoteThenTitle() {
        open();
        view(R.id.fab).performClick();
        ShadowLooper.idleMainLooper();
        // The note is checked before the title. An empty note toasts "Enter note!", an empty title
        // toasts "Enter title!", the dialog stays open each time, and nothing is written.
        assertTrue(editor("", "t1").isShowing());
        assertEquals("Enter note!", ShadowToast.getTextOfLatestToast());
        assertTrue(editor("n1", "").isShowing());
        assertEquals("Enter title!", ShadowToast.getTextOfLatestToast());
        assertEquals("", rows());
    }

    @Test
    public void editedNoteIsUpdated() {
        // The row is inserted before the sheet opens, so the first load lists it. The edit dialog
        // must prefill "jn" and "jt", and saving must replace that one row rather than add a
        // second.
        new NotesDatabaseHelper(activity).insertNote("jt", "{\"note\":\"jn\",\"title\":\"jt\"}");
        open();
        option(1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Edit note", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("jn", ((EditText) dialog.findViewById(R.id.note)).getText().toString());
        assertEquals("jt", ((EditText) dialog.findViewById(R.id.title)).getText().toString());
        assertFalse(editor("n2", "t2").isShowing());
        assertEquals("n2/t2;", rows());
    }

    @Test
    public void longPressDeleteRemovesNote() {
        open();
        add("n1", "t1");
        RecyclerView list = (RecyclerView) view(R.id.recycler_view);
        // Robolectric lays nothing out on its own here. Measuring and laying out at 480x800 places
        // the first item under the touch point (10,10).
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // The dialog count is taken before the press, so the next check counts only dialogs that
        // the long press opened.
        int shown = ShadowDialog.getShownDialogs().size();
        long t = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent and never lifted. Two seconds of virtual time exceeds the
        // long-press timeout, which fires the long click.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The save reloaded the list; one long press still opens one options menu.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete note", shadowOf(menu).getItems()[2].toString());
        shadowOf(menu).clickOnItem(2);
        ShadowLooper.idleMainLooper();
        assertEquals("", rows());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, view(R.id.empty_notes_view).getVisibility());
    }

    @Test
    public void useAndCloseDismissSheet() {
        open();
        add("n1", "t1");
        // Using the note (item 0) removes the sheet. A second, new sheet is then opened to check
        // that the close icon removes it too.
        option(0);
        assertFalse(sheet.isAdded());
        open();
        view(R.id.ivClose).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(sheet.isAdded());
    }
}
