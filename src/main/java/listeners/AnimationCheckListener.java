/*
 * Turns each checked change of the settings sheet's animation box into a saved boolean preference.
 */
package listeners;

import android.widget.CompoundButton;

import config.AdConfig;

import sound.recorder.settings.BottomSheetSettingsFragment;

/**
 * Mode 1 saves the settings sheet's animation check box as the "animation" preference.
 */
public final class AnimationCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;

    public AnimationCheckListener(int mode, Object target) {
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // AdConfig is constructed before its static sharedPref is read, and the instance itself is
        // not kept; target must be a BottomSheetSettingsFragment attached to an activity, or
        // requireActivity throws IllegalStateException.
        new AdConfig(((BottomSheetSettingsFragment) target).requireActivity());
        // apply writes in the background, so the call returns before the value reaches disk.
        AdConfig.sharedPref.edit().putBoolean("animation", isChecked).apply();
    }
}
