/*
 * Shows a list of AudioRecord as RecyclerView rows and forwards taps and long presses to an
 * OnItemClickListener by position. The list and editMode are public and are set from outside.
 * After changing either, the owner must call a notify method for the rows to redraw, as
 * RecordingListFragment does.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import data.AudioRecord;

import quarevo.virtual.instrument.R;

/**
 * Rows of recordings: name, date and duration, with a check box shown in edit mode.
 */
public final class AudioRecorderAdapter extends RecyclerView.Adapter<AudioRecorderAdapter.Holder> {

    public List<AudioRecord> records;
    /**
     * When true, each bound row shows its check box; when false, the box is GONE but still
     * reflects the record's isChecked.
     */
    public boolean editMode;
    public final OnItemClickListener listener;

    public AudioRecorderAdapter(List<AudioRecord> records, OnItemClickListener listener) {
        this.records = records;
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemLongClick(int position);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView tvFilename;
        public final TextView tvMeta;
        public final CheckBox checkBox;

        public Holder(View view) {
            super(view);
            tvFilename = view.findViewById(R.id.tvFilename);
            tvMeta = view.findViewById(R.id.tvMeta);
            checkBox = view.findViewById(R.id.checkBox);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recording, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // get throws for a position outside the list, so records may be replaced only together
        // with a notify call that keeps getItemCount in step.
        AudioRecord record = records.get(position);
        holder.tvFilename.setText(record.filename);
        // A new formatter is made for each bind, using the default locale and time zone; timestamp
        // is read as milliseconds, so 86400000 shows as 02/01/1970 in UTC.
        String date = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(record.timestamp));
        holder.tvMeta.setText(date + " • " + record.duration);
        holder.checkBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
        holder.checkBox.setChecked(record.isChecked);
        // The position is read when the row is clicked rather than captured here, so the row
        // reports its current place even if items moved after binding.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
        holder.itemView.setOnLongClickListener(v -> {
            listener.onItemLongClick(holder.getAdapterPosition());
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}
