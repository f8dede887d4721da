/*
 * Handles clicks on the player screen's controls, and mode picks the action on the
 * PlayerActivityWidget. Mode 0 goes back, 1 toggles playback, 2 and 3 skip forward or back one
 * second, and any other value cycles the playback speed. The skip and speed branches read and
 * write the widget's mediaPlayer, binding and playbackSpeed fields directly, so the widget must
 * have set them up before a click arrives. A missing field raises the uninitialized-property
 * error.
 */
package callbacks;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;

import databinding.ActivityPlayerBinding;

import java.io.IOException;

import sound.recorder.widget.ui.activity.PlayerActivityWidget;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerClickListener implements View.OnClickListener {

  /**
   * Fixed for each instance, so every control needs its own listener built with the matching code.
   */
  public final int mode;
  public final PlayerActivityWidget widget;

  public PlayerClickListener(
          PlayerActivityWidget widget,
          int mode
  ) {
    this.mode = mode;
    this.widget = widget;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0:
        int i = PlayerActivityWidget.CLASS_INIT;
        Intrinsics.checkNotNullParameter(widget, "this$0");
        widget.onBackPressed();
        break;
      case 1:
        int i2 = PlayerActivityWidget.CLASS_INIT;
        Intrinsics.checkNotNullParameter(widget, "this$0");
        widget.togglePlayback();
        break;
      case 2:
        int i3 = PlayerActivityWidget.CLASS_INIT;
        Intrinsics.checkNotNullParameter(widget, "this$0");
        MediaPlayer mediaPlayer = widget.mediaPlayer;
        if (mediaPlayer != null) {
          try {
            // keeps the IOException handler valid for the compiler
            if (false) {
              throw (IOException) null;
            }
            // MediaPlayer positions are in milliseconds, so this skips one second ahead. The bar
            // is then moved by the same 1000 on its own rather than re-read from the player, so
            // the two agree only if the bar is scaled in milliseconds.
            mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() + 1000);
            ActivityPlayerBinding binding = widget.binding;
            if (binding != null) {
              ProgressBar progressBar = binding.seekBar;
              progressBar.setProgress(progressBar.getProgress() + 1000);
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
          } catch (IOException e) {
            // Any failure is shown as a toast instead of crashing, such as an
            // IllegalStateException when the player is in a state that forbids seeking. All three
            // handlers do the same thing.
            widget.showToast(String.valueOf(e.getMessage()));
          } catch (IllegalStateException e2) {
            widget.showToast(String.valueOf(e2.getMessage()));
          } catch (Exception e3) {
            widget.showToast(String.valueOf(e3.getMessage()));
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
          throw null;
        }
        break;
      case 3:
        int i4 = PlayerActivityWidget.CLASS_INIT;
        Intrinsics.checkNotNullParameter(widget, "this$0");
        MediaPlayer mediaPlayer3 = widget.mediaPlayer;
        if (mediaPlayer3 != null) {
          try {
            // keeps the IOException handler valid for the compiler
            if (false) {
              throw (IOException) null;
            }
            // Mirrors the forward skip with minus 1000 ms. Near the start this asks for a negative
            // position, and the bar is lowered by 1000 anyway; ProgressBar clamps that value at
            // its minimum.
            mediaPlayer3.seekTo(mediaPlayer3.getCurrentPosition() - 1000);
            ActivityPlayerBinding binding = widget.binding;
            if (binding != null) {
              ProgressBar progressBar = binding.seekBar;
              progressBar.setProgress(progressBar.getProgress() - 1000);
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
          } catch (IOException e) {
            widget.showToast(String.valueOf(e.getMessage()));
          } catch (IllegalStateException e2) {
            widget.showToast(String.valueOf(e2.getMessage()));
          } catch (Exception e3) {
            widget.showToast(String.valueOf(e3.getMessage()));
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
          throw null;
        }
        break;
      default:
        int i5 = PlayerActivityWidget.CLASS_INIT;
        Intrinsics.checkNotNullParameter(widget, "this$0");
        float f = widget.playbackSpeed;
        // The speed cycles through 0.5, 1.0, 1.5, 2.0 and back to 0.5. For example, 1.5 plus 0.5
        // gives 2.0, and 2.0 wraps to 0.5. Exact float equality works because all four values are
        // exactly representable, and any other value is left unchanged.
        if (f == 0.5f) {
          widget.playbackSpeed = f + 0.5f;
        } else if (f == 1.0f) {
          widget.playbackSpeed = f + 0.5f;
        } else if (f == 1.5f) {
          widget.playbackSpeed = f + 0.5f;
        } else if (f == 2.0f) {
          widget.playbackSpeed = 0.5f;
        }
        // PlaybackParams and setPlaybackParams exist only from API 23. On older devices the field
        // and the label still change, but the audio speed does not.
        if (Build.VERSION.SDK_INT >= 23) {
          MediaPlayer mediaPlayer5 = widget.mediaPlayer;
          if (mediaPlayer5 != null) {
            PlaybackParams params = new PlaybackParams();
            params.setSpeed(widget.playbackSpeed);
            mediaPlayer5.setPlaybackParams(params);
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
            throw null;
          }
        }
        ActivityPlayerBinding binding = widget.binding;
        if (binding != null) {
          // The chip shows the new value. For example, one click from 1.0 displays "x 1.5".
          binding.chipSpeed.setText("x " + widget.playbackSpeed);
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
    }
  }

}
