/*
 * Responds to SeekBar changes for two screens, chosen by mode. Mode 0 treats target as a
 * PlayerActivityWidget and seeks its mediaPlayer to the bar's progress, but only on user drags.
 * Any other mode treats target as a BottomSheetSettingsFragment and saves every progress value
 * under the "volume" key in AdConfig's shared preferences. The touch start and stop callbacks do
 * nothing beyond a null check on seekBar in the settings mode.
 */
package callbacks;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.SeekBar;
import android.widget.Toast;

import config.AdConfig;

import sound.recorder.settings.BottomSheetSettingsFragment;
import sound.recorder.widget.ui.activity.PlayerActivityWidget;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final int mode;
    public final Object target;

    public PlayerSeekListener(
            int mode,
            Object obj
    ) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onProgressChanged(
            SeekBar seekBar,
            int progress,
            boolean fromUser
    ) {
        switch (mode) {
            case 0:
                // fromUser is false when the app itself moves the bar. For example, when
                // PlayerClickListener shifts it by 1000, that change is not sent to the player a
                // second time.
                if (fromUser) {
                    try {
                        MediaPlayer mediaPlayer = ((PlayerActivityWidget) target).mediaPlayer;
                        if (mediaPlayer != null) {
                            // Progress is used directly as a millisecond position, so the bar's
                            // range must match the track duration in milliseconds.
                            mediaPlayer.seekTo(progress);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                            throw null;
                        }
                    } catch (Exception e) {
                        // Every failure here ends as a short toast with a period appended instead
                        // of a crash. This includes a missing mediaPlayer, whose
                        // uninitialized-property exception is also an Exception.
                        PlayerActivityWidget widget = (PlayerActivityWidget) this.target;
                        String message = String.valueOf(e.getMessage());
                        int classInit = PlayerActivityWidget.CLASS_INIT;
                        Toast.makeText(widget, message.concat("."), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // The new AdConfig instance is not kept, and only the static sharedPref is read
                // afterwards. The fragment must be attached, or requireActivity throws
                // IllegalStateException.
                new AdConfig(((BottomSheetSettingsFragment) this.target).requireActivity());
                SharedPreferences sharedPreferences = AdConfig.sharedPref;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    // apply updates the in-memory preferences at once and writes to disk
                    // asynchronously. During a drag, each progress step is stored and the last
                    // value wins.
                    edit.putInt("volume", progress);
                    edit.apply();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                    throw null;
                }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0: {
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                break;
            }
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0: {
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                break;
            }
        }
    }

}
