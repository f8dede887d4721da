/*
 * Shows a settings bottom sheet: it inflates its layout, checks that the color button, animation
 * checkbox, two rows and seek bar all exist, and wraps them in a BottomSheetSettingBinding. When
 * an activity and context are present, onCreateView expands the sheet, turns off dragging, sets
 * how the window handles system insets, reads the shared preferences from AdConfig and fills the
 * controls from the backgroundColor, animation and volume keys. The fragment registers itself as a
 * preference listener, drops that registration in onPause and adds it back in onResume.
 * onSharedPreferenceChanged repaints the color button whenever backgroundColor changes, using the
 * binding and prefs fields set up in onCreateView.
 */
package sound.recorder.settings;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import databinding.ViewBinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import config.AdConfig;

import databinding.BottomSheetSettingBinding;

import androidx.core.view.WindowCompat;

import kotlin.jvm.internal.Intrinsics;

import listeners.AnimationCheckListener;

import callbacks.PlayerSeekListener;

import quarevo.virtual.instrument.R;

public final class BottomSheetSettingsFragment extends BottomSheetDialogFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Set only after all five child views are found in onCreateView, so it stays null before that
     * and every later use checks for null.
     */
    public BottomSheetSettingBinding binding;
    /**
     * Taken from AdConfig in onCreateView, and only when an activity and context exist; while it
     * is null, onPause and onResume do nothing.
     */
    public SharedPreferences prefs;
    public static final int DEFAULT_VOLUME = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws at once if a null inflater is passed, although the layout is inflated with the
        // fragment's own inflater below.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and without attaching, so the view returned by this method is
        // the root the dialog shows.
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_setting, null, false);
        // viewId always holds the ID of the view being looked up, so a failed lookup jumps to the
        // error at the end with that ID.
        int viewId = R.id.btnColor;
        ImageView imageView = (ImageView) ViewBinder.findChildViewById(inflate, R.id.btnColor);
        if (imageView != null) {
            viewId = R.id.cbAnimation;
            CheckBox checkBox = (CheckBox) ViewBinder.findChildViewById(inflate, R.id.cbAnimation);
            if (checkBox != null) {
                viewId = R.id.layoutBackground;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBinder.findChildViewById(inflate, R.id.layoutBackground);
                if (relativeLayout != null) {
                    viewId = R.id.rlAnimation;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBinder.findChildViewById(inflate, R.id.rlAnimation);
                    if (relativeLayout2 != null) {
                        viewId = R.id.seekBar;
                        SeekBar seekBar = (SeekBar) ViewBinder.findChildViewById(inflate, R.id.seekBar);
                        if (seekBar != null) {
                            // The root is cast to RelativeLayout, so the layout's top element must
                            // be a RelativeLayout or this throws ClassCastException.
                            this.binding = new BottomSheetSettingBinding((RelativeLayout) inflate, imageView, checkBox, relativeLayout, relativeLayout2, seekBar);
                            // Without an activity or context, none of the dialog, preference or
                            // control setup runs and the bare root is returned.
                            if (getActivity() != null) {
                                if (getContext() != null) {
                                    // Configure the behavior of the hosting bottom sheet dialog
                                    Dialog dialog = getDialog();
                                    // If the dialog is null or not a BottomSheetDialog, the behavior calls
                                    // are skipped.
                                    com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog = dialog instanceof com.google.android.material.bottomsheet.BottomSheetDialog ? (com.google.android.material.bottomsheet.BottomSheetDialog) dialog : null;
                                    BottomSheetBehavior behavior = sheetDialog != null ? sheetDialog.getBehavior() : null;
                                    if (behavior != null) {
                                        // Opens the sheet fully expanded instead of at its peek
                                        // height.
                                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                    }
                                    Dialog dialog2 = getDialog();
                                    com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog2 = dialog2 instanceof com.google.android.material.bottomsheet.BottomSheetDialog ? (com.google.android.material.bottomsheet.BottomSheetDialog) dialog2 : null;
                                    BottomSheetBehavior behavior2 = sheetDialog2 != null ? sheetDialog2.getBehavior() : null;
                                    if (behavior2 != null) {
                                        // Stops the user from dragging the sheet, which also keeps
                                        // it from being dragged down.
                                        behavior2.setDraggable(false);
                                    }
                                    // On API 30 and up the decor no longer fits system windows, so
                                    // content can draw behind the system bars; older versions get
                                    // a soft input mode on the window instead.
                                    if (Build.VERSION.SDK_INT >= 30) {
                                        Dialog dialog3 = getDialog();
                                        if (dialog3 != null) {
                                            Window window = dialog3.getWindow();
                                            if (window != null) {
                                                WindowCompat.setDecorFitsSystemWindows(window, false);
                                            }
                                        }
                                    } else {
                                        Dialog dialog4 = getDialog();
                                        if (dialog4 != null) {
                                            Window window2 = dialog4.getWindow();
                                            if (window2 != null) {
                                                window2.setSoftInputMode(16);
                                            }
                                        }
                                    }
                                    // The same preferences object is kept in prefs so onPause and
                                    // onResume can unregister and register the same listener.
                                    this.prefs = new AdConfig(requireActivity()).getSharedPref();
                                    SharedPreferences sharedPreferences = this.prefs;
                                    // Registering here lets backgroundColor changes made while the
                                    // sheet is open reach onSharedPreferenceChanged.
                                    sharedPreferences.registerOnSharedPreferenceChangeListener(this);

                                    BottomSheetSettingBinding sheetBinding = this.binding;
                                    if (sheetBinding != null && (relativeLayout = (RelativeLayout) sheetBinding.layoutBackground) != null) {
                                        relativeLayout.setOnClickListener(new SettingsClickListener(this, 0));
                                    }

                                    BottomSheetSettingBinding sheetBinding2 = this.binding;
                                    if (sheetBinding2 != null && (imageView = (ImageView) sheetBinding2.btnColor) != null) {
                                        // The AdConfig instance is created and discarded; only the
                                        // static AdConfig.sharedPref is read afterwards.
                                        new AdConfig(requireActivity());
                                        SharedPreferences sharedPreferences2 = AdConfig.sharedPref;
                                        if (sharedPreferences2 == null) {
                                            // If AdConfig.sharedPref is still unset this throws
                                            // UninitializedPropertyAccessException, so the throw
                                            // null after it is never reached.
                                            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                                            throw null;
                                        }
                                        // Initial swatch color, -1 when the key is absent; later
                                        // changes arrive through onSharedPreferenceChanged.
                                        imageView.setBackgroundColor(sharedPreferences2.getInt("backgroundColor", -1));
                                    }

                                    BottomSheetSettingBinding sheetBinding3 = this.binding;
                                    CheckBox checkBox2 = sheetBinding3 != null ? (CheckBox) sheetBinding3.cbAnimation : null;
                                    if (checkBox2 != null) {
                                        new AdConfig(requireActivity());
                                        SharedPreferences sharedPreferences3 = AdConfig.sharedPref;
                                        if (sharedPreferences3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                                            throw null;
                                        }
                                        // The saved state is restored before the change listener
                                        // is attached below, so restoring it does not call
                                        // AnimationCheckListener.
                                        checkBox2.setChecked(sharedPreferences3.getBoolean("animation", false));
                                    }

                                    BottomSheetSettingBinding sheetBinding4 = this.binding;
                                    if (sheetBinding4 != null && (checkBox = (CheckBox) sheetBinding4.cbAnimation) != null) {
                                        checkBox.setOnCheckedChangeListener(new AnimationCheckListener(1, this));
                                    }

                                    BottomSheetSettingBinding sheetBinding5 = this.binding;
                                    if (sheetBinding5 != null && (relativeLayout2 = (RelativeLayout) sheetBinding5.rlAnimation) != null) {
                                        relativeLayout2.setOnClickListener(new SettingsClickListener(this, 1));
                                    }

                                    BottomSheetSettingBinding sheetBinding6 = this.binding;
                                    if (sheetBinding6 != null && (seekBar = (SeekBar) sheetBinding6.seekBar) != null) {
                                        // This listener is attached before the saved volume is
                                        // applied, so the setProgress call below can reach it with
                                        // fromUser false when the progress changes.
                                        seekBar.setOnSeekBarChangeListener(new PlayerSeekListener(1, this));
                                    }

                                    BottomSheetSettingBinding sheetBinding7 = this.binding;
                                    SeekBar seekBar2 = sheetBinding7 != null ? (SeekBar) sheetBinding7.seekBar : null;
                                    if (seekBar2 != null) {
                                        new AdConfig(requireActivity());
                                        SharedPreferences sharedPreferences4 = AdConfig.sharedPref;
                                        if (sharedPreferences4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                                            throw null;
                                        }
                                        // Defaults to 100 when no volume is stored; SeekBar clamps
                                        // the value to its own range.
                                        seekBar2.setProgress(sharedPreferences4.getInt("volume", 100));
                                    }
                                }
                            }
                            BottomSheetSettingBinding sheetBinding8 = this.binding;
                            // Reached both after full setup and when the activity or context was
                            // missing.
                            return (RelativeLayout) (sheetBinding8 != null ? sheetBinding8.root : null);
                        }
                    }
                }
            }
        }
        // Example: if cbAnimation is absent, viewId is R.id.cbAnimation here and the message names
        // that resource.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            // Unregistering while paused stops preference changes from reaching a sheet that is
            // not in the foreground.
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            // Adds the registration back after a pause.
            sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        ImageView imageView;
        // Only the backgroundColor key is handled; any other key, or a null key, is ignored.
        if (Intrinsics.areEqual(str, "backgroundColor") && sharedPreferences != null) {
            // Reads from the preferences passed to the callback, with -1 when the key is gone.
            int color = sharedPreferences.getInt("backgroundColor", -1);
            BottomSheetSettingBinding sheetBinding = this.binding;
            if (sheetBinding != null && (imageView = (ImageView) sheetBinding.btnColor) != null) {
                imageView.setBackgroundColor(color);
            }
        }
    }
}
