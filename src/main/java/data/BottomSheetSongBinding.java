/*
 * Holds the views of the song bottom sheet, each passed in once, so callers read fields instead of
 * repeating findViewById lookups. The two RelativeLayout fields are separate references and need
 * not be the same view.
 */
package data;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

/**
 * Views of the bottom_sheet_song layout.
 */
public final class BottomSheetSongBinding {
    public final RelativeLayout root;
    public final ImageView btnCLose;
    public final ImageView ivStop;
    public final RelativeLayout rootLayout;
    public final ListView listView;

    public BottomSheetSongBinding(RelativeLayout root, ImageView btnCLose, ImageView ivStop, RelativeLayout rootLayout, ListView listView) {
        this.root = root;
        this.btnCLose = btnCLose;
        this.ivStop = ivStop;
        this.rootLayout = rootLayout;
        this.listView = listView;
    }
}
