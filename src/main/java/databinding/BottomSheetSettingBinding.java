/*
 * Collects the settings sheet's views so the sheet's listeners can reach the color swatch, the
 * animation box, the background row and the seek bar without further lookups.
 */
package databinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

/**
 * Views of the bottom_sheet_setting layout.
 */
public final class BottomSheetSettingBinding {
    public final RelativeLayout root;
    public final ImageView btnColor;
    /**
     * SettingsClickListener's action 1 toggles this box; toggling goes through setChecked, so any
     * checked-change listener on it then runs as if the user had tapped it.
     */
    public final CheckBox cbAnimation;
    public final RelativeLayout layoutBackground;
    public final RelativeLayout rlAnimation;
    public final SeekBar seekBar;

    public BottomSheetSettingBinding(RelativeLayout root, ImageView btnColor, CheckBox cbAnimation, RelativeLayout layoutBackground, RelativeLayout rlAnimation, SeekBar seekBar) {
        this.root = root;
        this.btnColor = btnColor;
        this.cbAnimation = cbAnimation;
        this.layoutBackground = layoutBackground;
        this.rlAnimation = rlAnimation;
        this.seekBar = seekBar;
    }
}
