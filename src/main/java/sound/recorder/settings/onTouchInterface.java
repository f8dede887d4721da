package sound.recorder.settings;

import android.view.View;

/**
 * Taps and long presses on a list row, with the row's adapter position.
 */
public interface onTouchInterface {
    void onClick(View view, int position);

    void onLongClick(View view, int position);
}
