/*
 * Lists saved recordings from Room, newest first, in a RecyclerView. Outside edit mode, a tap
 * opens the player with the file's path and name, and a long press enters edit mode and checks the
 * pressed row. In edit mode, taps toggle checks, selectedCount tracks them, and the edit bar shows
 * the count. Rows load on a background dispatcher and are swapped in on the main thread.
 */
package app.songlist;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import java.util.ArrayList;
import java.util.List;

import adapters.AudioRecorderAdapter;

import data.AudioRecord;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

import quarevo.virtual.instrument.R;

import sound.recorder.widget.db.AppDatabase;
import sound.recorder.widget.ui.activity.PlayerActivityWidget;

/**
 * The saved recordings, newest first. A long press enters edit mode, where rows are checked for
 * deletion.
 */
public class RecordingListFragment extends Fragment implements AudioRecorderAdapter.OnItemClickListener {

    public static final int REQUEST_CODE = 0;

    /**
     * Mirrors the select-all box and is reset to false both on entering and on leaving edit mode.
     */
    public boolean allChecked;
    public List<AudioRecord> audioRecords = new ArrayList<>();
    /**
     * Number of checked rows, kept in step by onItemClick. It starts at 0 when edit mode opens,
     * because onItemLongClick clears every check first.
     */
    public int selectedCount;
    public AudioRecorderAdapter audioRecorderAdapter;
    public AppDatabase db;
    public View editBar;
    public View emptyView;
    public TextView tvSelected;
    public CheckBox btnSelectAll;
    public View btnDelete;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_recordings_list, container, false);
        editBar = root.findViewById(R.id.editBar);
        emptyView = root.findViewById(R.id.tvEmpty);
        tvSelected = root.findViewById(R.id.tvSelected);
        btnSelectAll = root.findViewById(R.id.btnSelectAll);
        btnDelete = root.findViewById(R.id.btnDelete);
        // Each button's array index is the action number RecorderClickListener receives;
        // btnDelete, for example, is 3. Reordering the array changes which action each button
        // runs.
        int[] buttons = {R.id.btnSelectAll, R.id.btnClose, R.id.btnCancel, R.id.btnDelete, R.id.btnRename};
        for (int i = 0; i < buttons.length; i++) {
            root.findViewById(buttons[i]).setOnClickListener(new RecorderClickListener(this, i));
        }
        editBar.setOnClickListener(new EmptyClickListener());

        audioRecorderAdapter = new AudioRecorderAdapter(audioRecords, this);
        RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(audioRecorderAdapter);

        // Each view creation builds a new database instance named "audioRecords" on the
        // application context.
        db = Room.databaseBuilder(requireContext().getApplicationContext(), AppDatabase.class, "audioRecords").build();
        // Room refuses the main thread, so the rows are read on the default dispatcher.
        Dispatchers.getDefault().dispatch(EmptyCoroutineContext.INSTANCE, () -> {
            // The pattern "%" matches every row whose filename is not null.
            List<AudioRecord> records = db.getRecordingDao().search("%");
            // Sorted by timestamp in descending order, so 200 comes before 100 and the newest
            // recording is first.
            records.sort((a, b) -> Long.compare(b.timestamp, a.timestamp));
            new Handler(Looper.getMainLooper()).post(() -> {
                audioRecords = records;
                showRecords();
            });
        });
        return root;
    }

    /** Hands audioRecords to the adapter; the empty text shows when there are none. */
    public void showRecords() {
        audioRecorderAdapter.records = audioRecords;
        audioRecorderAdapter.notifyDataSetChanged();
        emptyView.setVisibility(audioRecords.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * With 2 checked rows, for example, the bar shows "2 selected" and enables delete; with 0
     * rows, delete is disabled.
     */
    public void updateSelection() {
        tvSelected.setText(selectedCount + " selected");
        btnSelectAll.setChecked(allChecked);
        btnDelete.setEnabled(selectedCount > 0);
    }

    /** Checks are kept: the delete action reads them after leaving edit mode. */
    public void leaveEditMode() {
        audioRecorderAdapter.editMode = false;
        editBar.setVisibility(View.GONE);
        audioRecorderAdapter.notifyDataSetChanged();
        allChecked = false;
        selectedCount = 0;
    }

    @Override
    public void onItemClick(int position) {
        AudioRecord record = audioRecorderAdapter.records.get(position);
        if (audioRecorderAdapter.editMode) {
            record.isChecked = !record.isChecked;
            // Counts by the direction of the toggle, so the count stays right only while every
            // check change passes through here or is reset with it.
            selectedCount += record.isChecked ? 1 : -1;
            updateSelection();
            audioRecorderAdapter.notifyItemChanged(position);
        } else {
            startActivity(new Intent(requireContext(), PlayerActivityWidget.class)
                    .putExtra("filepath", record.filePath)
                    .putExtra("filename", record.filename));
        }
    }

    @Override
    public void onItemLongClick(int position) {
        for (AudioRecord record : audioRecords) {
            record.isChecked = false;
        }
        audioRecorderAdapter.editMode = true;
        editBar.setVisibility(View.VISIBLE);
        allChecked = false;
        selectedCount = 0;
        // Reuses the edit-mode tap path to check the pressed row, so selectedCount becomes 1.
        onItemClick(position);
        // Redraws every row so that each check box becomes visible and unchecked.
        audioRecorderAdapter.notifyDataSetChanged();
    }
}
