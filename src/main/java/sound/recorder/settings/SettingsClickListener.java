package sound.recorder.settings;

import android.app.AlertDialog;
import android.view.View;

import config.AdConfig;

/**
 * Rows of the settings sheet: action 0 picks the background color, action 1 toggles the
 * animation check box.
 */
public final class SettingsClickListener implements View.OnClickListener {
    static final String[] NAMES = {"White", "Black", "Red", "Green", "Blue", "Yellow"};
    static final int[] COLORS = {0xFFFFFFFF, 0xFF000000, 0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFFFF00};

    public final BottomSheetSettingsFragment fragment;
    public final int action;

    public SettingsClickListener(BottomSheetSettingsFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        if (action == 0) {
            // The swatch and MainActivity follow the saved color through their preference listeners.
            new AlertDialog.Builder(fragment.requireActivity()).setTitle("Background color").setItems(NAMES, (dialog, which) -> {
                new AdConfig(fragment.requireActivity());
                AdConfig.sharedPref.edit().putInt("backgroundColor", COLORS[which]).apply();
            }).show();
        } else {
            fragment.binding.cbAnimation.toggle();
        }
    }
}
