/*
 * Reacts when a MediaPlayer finishes playing, and mode picks which owner held in target is
 * updated. Mode 0 treats target as a PlayerActivityWidget: it swaps the play button background
 * back to the play-circle drawable and removes the widget's pending runnable from its handler, so
 * that runnable no longer runs after playback ends. Any other mode treats target as a
 * VoiceRecordFragmentVertical: it calls hideIcon on the global song listener and stopPanAnim on
 * the shared record listener when each is set, then clears the fragment's isPlaying flag.
 */
package callbacks;

import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import databinding.ActivityPlayerBinding;

import e0.q_2;

import common.Globals;

import listener.RecordListener;
import listener.SongListener;

import app.songlist.SongListFragment;
import app.ui.ScreenRunnable;

import quarevo.virtual.instrument.MainActivity;
import quarevo.virtual.instrument.R;

import sound.recorder.widget.ui.activity.PlayerActivityWidget;
import sound.recorder.widget.ui.fragment.VoiceRecordFragmentVertical;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

  /**
   * Mode 0 means the player widget and every other value means the vertical record fragment. It
   * must match the runtime type passed as target, or the cast in onCompletion throws
   * ClassCastException.
   */
  public final int mode;
  public final Object target;

  public PlaybackCompletionListener(
          int mode,
          Object obj
  ) {
    this.mode = mode;
    this.target = obj;
  }

  @Override
  public final void onCompletion(MediaPlayer mediaPlayer) {
    switch (mode) {
      case 0:
        final PlayerActivityWidget recorderPlayer = (PlayerActivityWidget) target;
        final int s = PlayerActivityWidget.CLASS_INIT;
        // Fails at once with a NullPointerException if a null target was passed to the
        // constructor.
        Intrinsics.checkNotNullParameter(recorderPlayer, "this$0");
        final ActivityPlayerBinding binding = recorderPlayer.binding;
        // Binding, handler and runnable are each required. The button is reset before the handler
        // is checked, so a missing handler or runnable raises the uninitialized-property error
        // after the drawable has already changed.
        if (binding != null) {
          View imageView = binding.btnPlay;
          Resources resources = recorderPlayer.getResources();
          Resources.Theme theme = recorderPlayer.getTheme();
          ThreadLocal tempValue = q_2.a;
          imageView.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.drawable.ic_play_circle, theme));
          final Handler mHandler = recorderPlayer.handler;
          if (mHandler != null) {
            final ScreenRunnable pendingRunnable = recorderPlayer.runnable;
            if (pendingRunnable != null) {
              mHandler.removeCallbacks(pendingRunnable);
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("runnable");
              throw null;
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("handler");
            throw null;
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        break;
      default:
        final VoiceRecordFragmentVertical fragment = (VoiceRecordFragmentVertical) target;
        final int i0 = VoiceRecordFragmentVertical.CLASS_INIT;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final SongListener songListener = Globals.songListener;
        // Both listeners are optional, and a null one only skips its UI step; isPlaying is cleared
        // either way. The casts assume SongListFragment and MainActivity, and any other
        // implementation throws ClassCastException.
        if (songListener != null) {
          ((SongListFragment) songListener).hideIcon();
        }
        final RecordListener recordListener = app.scheduler.TaskScheduler.instance;
        if (recordListener != null) {
          ((MainActivity) recordListener).stopPanAnim();
        }
        fragment.isPlaying = false;
    }
  }

}
