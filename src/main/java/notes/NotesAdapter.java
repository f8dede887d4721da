/*
 * Renders the given notes as two-line rows of the platform's simple_list_item_2 layout. The
 * adapter keeps the caller's list rather than a copy, so changes to that list appear only after
 * the caller notifies the adapter.
 */
package notes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Shows each note's text with its timestamp below it.
 */
public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.Holder> {
    /**
     * The caller's own list; positions from onBindViewHolder index straight into it.
     */
    private final ArrayList<Note> notes;

    public NotesAdapter(ArrayList<Note> notes) {
        this.notes = notes;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row gets fitting layout params.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // position must stay below getItemCount(); a list shrunk without notifying the adapter
        // makes get throw IndexOutOfBoundsException.
        Note note = notes.get(position);
        holder.text.setText(note.note);
        holder.timestamp.setText(note.timestamp);
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        /**
         * text1 and text2 are the two text views of simple_list_item_2; they are found once here
         * so binding needs no lookups.
         */
        final TextView text;
        final TextView timestamp;

        Holder(View view) {
            super(view);
            text = view.findViewById(android.R.id.text1);
            timestamp = view.findViewById(android.R.id.text2);
        }
    }
}
