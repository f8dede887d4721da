/*
 * Holds the player screen's views that the activity changes after setup, so each is looked up once
 * rather than on every use.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.android.material.chip.Chip;

/**
 * Views of the activity_player layout.
 */
public final class ActivityPlayerBinding {
    public final View root;
    public final ImageView btnPlay;
    public final Chip chipSpeed;
    public final SeekBar seekBar;

    /**
     * Stores the references exactly as given; nothing is looked up or checked here, so a null
     * argument stays null in its field.
     */
    public ActivityPlayerBinding(View root, ImageView btnPlay, Chip chipSpeed, SeekBar seekBar) {
        this.root = root;
        this.btnPlay = btnPlay;
        this.chipSpeed = chipSpeed;
        this.seekBar = seekBar;
    }
}
