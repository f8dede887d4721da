/*
 * Bottom sheet that lists notes read from the SQLite notes table, newest first, and lets the user
 * add, edit or delete them. onCreateView binds the views, expands the sheet and disables dragging,
 * then loads the list with setupNotesList and wires the add and close buttons. The editor dialog
 * writes through the NotesDatabaseHelper that setupNotesList creates, then clears and reloads the
 * list. A long press opens an options menu to use, edit or delete a note. The notes list is shared
 * with the adapter, and dbHelper must be set by setupNotesList before the editor, the delete
 * option or updateEmptyView use it.
 */
package sound.recorder.settings

import databinding.ViewBinder
import android.app.AlertDialog
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import notes.NotesDatabaseHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton

import androidx.core.view.WindowCompat

import databinding.BottomSheetNotesBinding

import notes.Note
import notes.NotesAdapter

import org.json.JSONObject

import quarevo.virtual.instrument.R

import widgets.RecyclerTouchListener
import widgets.SpacingItemDecoration

class NotesSheet : BottomSheetDialogFragment() {
    /**
     * Backing list of the adapter; it is cleared before each reload so that setupNotesList's
     * addAll leaves only one copy of each row.
     */
    private var notes = ArrayList<Note>()
    private var adapter: NotesAdapter? = null
    /**
     * Null until setupNotesList runs; later methods dereference it with !!.
     */
    private var dbHelper: NotesDatabaseHelper? = null
    private lateinit var binding: BottomSheetNotesBinding

    /**
     * Captured in onCreateView; when it is null, no list is loaded and no listeners are wired.
     */
    private var activity: FragmentActivity? = null
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        val sheetInflater = layoutInflater
        // Inflated with the fragment's own layoutInflater and no parent; the inflater parameter is
        // not used.
        val view = sheetInflater.inflate(R.layout.bottom_sheet_notes, null, false)
        val coordinatorLayout = ViewBinder.findChildViewById(view, R.id.coordinator_layout) as CoordinatorLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.coordinator_layout)
            )
        val emptyNotesView = ViewBinder.findChildViewById(view, R.id.empty_notes_view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.empty_notes_view)
            )
        val fab = ViewBinder.findChildViewById(view, R.id.fab) as FloatingActionButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.fab)
            )
        val closeIcon = ViewBinder.findChildViewById(view, R.id.ivClose) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.ivClose)
            )
        val root = view as RelativeLayout
        val recyclerView = ViewBinder.findChildViewById(view, R.id.recycler_view) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.recycler_view)
            )
        binding = BottomSheetNotesBinding(root, coordinatorLayout, emptyNotesView, fab, closeIcon, root, recyclerView, 17)
        activity = getActivity()
        // Without an activity and a context, the view is returned with no list and no listeners.
        if (activity != null && context != null) {
            // The outer try turns any setup exception into a toast, and the view is still
            // returned.
            try {
                (dialog as? com.google.android.material.bottomsheet.BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                (dialog as? com.google.android.material.bottomsheet.BottomSheetDialog)?.behavior?.isDraggable = false
                // API 30 and later go through WindowCompat on the window; older versions resize for the
                // soft keyboard.
                if (Build.VERSION.SDK_INT >= 30) {
                    dialog?.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
                } else {
                    dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                }
                // The list load has its own try so that a database failure still leaves the add
                // and close buttons wired.
                try { setupNotesList() }
                catch (e: java.lang.Exception) { Toast.makeText(activity,e.message.toString(), Toast.LENGTH_SHORT).show() }
                binding.fab.setOnClickListener(View.OnClickListener {
                    // A new note has no source note, so position -1 is passed.
                    showNoteEditor(false, null, -1)
                })
                binding.closeIcon.setOnClickListener(  View.OnClickListener{ dismiss()})
            } catch (e: java.lang.Exception) {
                Toast.makeText(activity, e.message.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        return binding.root
    }


    /**
     * Builds and shows the add/edit dialog. For an edit, if the stored note text parses as a JSON
     * object, Gson reads the title and body out of it; otherwise the Note's own fields are shown.
     * For example, note text "buy strings" makes JSONObject throw, so the dialog shows the raw
     * text and title.
     */
    fun showNoteEditor(isEdit: Boolean, note: Note?, position: Int) {
        val layoutInflaterAndroid =
            LayoutInflater.from(activity)
        val view: View =
            layoutInflaterAndroid.inflate(R.layout.note_dialog, null)
        val alertDialogBuilderUserInput =
            AlertDialog.Builder(activity)
        alertDialogBuilderUserInput.setView(view)
        val inputNote = view.findViewById<EditText>(R.id.note)
        val inputTitle = view.findViewById<EditText>(R.id.title)

        val dialogTitle = view.findViewById<TextView>(R.id.dialog_title)
        dialogTitle.text = getString(if (!isEdit) R.string.lbl_new_note_title else R.string.lbl_edit_note_title)
        if (isEdit && note != null) {
            try {
                // Serves only as a JSON check and its result is discarded; a null note becomes
                // "null" through toString(), which fails the check and falls back to the raw
                // fields.
                JSONObject(note.note.toString())
                val note1 = Gson().fromJson(note.note, Note::class.java) as Note
                inputNote.setText(note1.note)
                inputTitle.setText(note1.title)
            } catch (e: java.lang.Exception) {
                inputNote.setText(note.note)
                inputTitle.setText(note.title)
            }
        }
        // The positive handler is left empty here because it is replaced after show(); the
        // builder's default would dismiss the dialog even when a field is empty.
        alertDialogBuilderUserInput
            .setCancelable(false)
            .setPositiveButton(
                if (isEdit) "update" else "save"
            ) { dialogBox, id ->
            }
            .setNegativeButton(
                "cancel"
            ) { dialogBox, id -> dialogBox.cancel() }
        val alertDialog = alertDialogBuilderUserInput.create()
        alertDialog.show()
        // getButton returns the button only after show(), so this must follow alertDialog.show();
        // this listener keeps the dialog open until both fields are filled.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setOnClickListener(View.OnClickListener {
                // The note body is checked before the title, so a click with both fields empty
                // shows only "Enter note!".
                if (TextUtils.isEmpty(inputNote.text.toString())) {
                    Toast.makeText(
                        activity, "Enter note!",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@OnClickListener
                } else if (TextUtils.isEmpty(inputTitle.text.toString())) {
                    Toast.makeText(
                        activity, "Enter title!",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@OnClickListener
                } else {
                    if (isEdit) {
                        val s : String = inputNote.text.toString()
                        // An edit needs the source note for its id; the position argument is not
                        // used here.
                        dbHelper!!.updateNote(note!!.id, s,inputTitle.text.toString())
                    } else {
                        dbHelper!!.insertNote(inputTitle.text.toString(),inputNote.text.toString())
                    }
                    alertDialog.dismiss()
                    // Clearing first is required because setupNotesList appends to notes rather
                    // than replacing it.
                    notes.clear()
                    setupNotesList()
                }
            })
    }

    /**
     * Opens a new helper each call and reads every row ordered by timestamp descending into Note
     * objects with id, note and timestamp. It closes the cursor and database, appends the rows to
     * notes, builds a new adapter over that list and refreshes the empty view.
     */
    fun setupNotesList() {
        val helper = NotesDatabaseHelper(activity)
        dbHelper = helper
        val list = ArrayList<Note>()
        val db: SQLiteDatabase = helper.writableDatabase
        val cursor: Cursor = db.rawQuery("SELECT  * FROM notes ORDER BY timestamp DESC", null)
        // On an empty table moveToFirst returns false, nothing is added and the empty view becomes
        // visible.
        if (cursor.moveToFirst()) {
            do {
                val note = Note()
                note.id = cursor.getInt(cursor.getColumnIndex("id"))
                note.note = cursor.getString(cursor.getColumnIndex("note"))
                note.timestamp = cursor.getString(cursor.getColumnIndex("timestamp"))
                list.add(note)
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        notes.addAll(list)
        adapter = NotesAdapter(notes)
        val mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The spacing and the touch listener are added on the list's first load only; each reload
        // would stack another.
        val firstLoad = binding.recyclerView.itemDecorationCount == 0
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator()
        if (firstLoad) binding.recyclerView.addItemDecoration(SpacingItemDecoration(activity as Context))
        binding.recyclerView.adapter = adapter
        updateEmptyView()
        val recyclerView = binding.recyclerView
        if (firstLoad) recyclerView.addOnItemTouchListener(RecyclerTouchListener(
            activity,
            recyclerView,
            object : onTouchInterface {
                // A single tap does nothing; only a long press opens the options menu.
                override fun onClick(view: View?, position: Int) = Unit
                override fun onLongClick(view: View?, position: Int) {
                    showOptionsMenu(position)
                }
            }
        ))
    }


    /**
     * Shows a three-item menu for the note at position, which indexes notes directly because the
     * adapter is built over that same list. Item 0 dismisses the sheet, item 1 opens the editor
     * and item 2 deletes the note.
     */
    fun showOptionsMenu(position: Int) {
        try {
            if (activity != null) {
                val items = arrayOf<CharSequence>(
                    getString(R.string.use_note),
                    getString(R.string.edit_note),
                    getString(R.string.delete_not)
                )
                val builder = AlertDialog.Builder(
                    activity
                )
                builder.setTitle(getString(R.string.choose))
                builder.setItems(items) { dialog, item ->
                    when (item) {
                        0 -> {
                                try {
                                    // Option 0 calls dismiss(), the same call as the close icon.
                                    dismiss()
                                } catch (ex: java.lang.Exception) {
                                    Toast.makeText(
                                        activity,
                                        ex.message.toString(),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        1 -> showNoteEditor(true, notes[position], position)
                        2 ->  {
                            // The row is deleted from the database first, so the row count that
                            // updateEmptyView reads already excludes it, and the adapter is then
                            // told the list changed.
                            dbHelper!!.deleteNote(notes[position])
                            notes.removeAt(position)
                            updateEmptyView()
                            adapter!!.notifyDataSetChanged()
                    }

                    }
                }
                builder.show()
            }
        } catch (e: java.lang.Exception) {
            Toast.makeText(activity, e.message.toString(), Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * Decides visibility from the table's row count, not from notes.size. One row hides the empty
     * view, and zero rows shows it.
     */
    fun updateEmptyView() {
        val helper: SQLiteOpenHelper = dbHelper!!
        val db = helper.readableDatabase
        val cursor = db.rawQuery("SELECT  * FROM notes", null)
        val count = cursor.count
        cursor.close()
        if (count > 0) {
            binding.emptyNotesView.visibility = View.GONE
        } else {
            binding.emptyNotesView.visibility = View.VISIBLE
        }
    }
}
