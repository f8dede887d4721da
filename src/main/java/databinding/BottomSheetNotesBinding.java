/*
 * Keeps the notes sheet's views that code needs after inflation: the text shown for an empty list,
 * the floating action button, the close icon and the list itself.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of the bottom_sheet_notes layout.
 */
public final class BottomSheetNotesBinding {
    public final RelativeLayout root;
    public final TextView emptyNotesView;
    public final FloatingActionButton fab;
    public final ImageView closeIcon;
    public final RecyclerView recyclerView;

    /**
     * Stores the five kept references as given, without lookups or checks, so a null argument
     * stays null in its field.
     */
    public BottomSheetNotesBinding(RelativeLayout root, CoordinatorLayout coordinatorLayout, TextView emptyNotesView, FloatingActionButton fab, ImageView closeIcon, RelativeLayout rootLayout, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.emptyNotesView = emptyNotesView;
        this.fab = fab;
        this.closeIcon = closeIcon;
        this.recyclerView = recyclerView;
    }
}
