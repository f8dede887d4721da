/*
 * Click handler whose onClick only reads RecordingListFragment.REQUEST_CODE, so a click has no
 * effect.
 */
package app.songlist;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        int requestCode = RecordingListFragment.REQUEST_CODE;
    }
}
