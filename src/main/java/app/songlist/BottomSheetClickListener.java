/*
 * Handles the two buttons of the song sheet built by SongListFragment. Action 0, the stop icon,
 * tears down the recorder fragment's MediaPlayer, clears its playing and paused flags and hides
 * the spinning icon. Any other action removes the sheet fragment through the activity's support
 * FragmentManager. The action is fixed per instance at construction, so one class serves both
 * buttons. Playback state lives on the listener, which this code casts to
 * VoiceRecordFragmentVertical, so the sheet must be created with that type or with null.
 */
package app.songlist;

import android.media.MediaPlayer;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import callbacks.SongStateListener;
import quarevo.virtual.instrument.MainActivity;

import sound.recorder.widget.ui.fragment.VoiceRecordFragmentVertical;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick(): 0 stops playback, and every other value closes the sheet.
     */
    public final int action;
    public final SongListFragment fragment;

    public BottomSheetClickListener(SongListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SongListFragment songListFragment = this.fragment;
        switch (action) {
            case 0: {
                int requestCode = SongListFragment.REQUEST_CODE;
                // checkNotNullParameter fails at once on a null fragment.
                Intrinsics.checkNotNullParameter(songListFragment, "this$0");
                SongPlayListener listener = songListFragment.listener;
                if (listener != null) {
                    // Stop and release the player of the recorder fragment
                    VoiceRecordFragmentVertical vertical = (VoiceRecordFragmentVertical) listener;
                    // Teardown is skipped when vertical.getActivity() returns null. The icon is
                    // hidden either way.
                    if (vertical.getActivity() != null) {
                        // mediaPlayer is null when nothing was started or an earlier stop already
                        // released it; then there is nothing to tear down.
                        MediaPlayer mediaPlayer = vertical.mediaPlayer;
                        if (mediaPlayer != null) {
                            try {
                                mediaPlayer.stop();
                                mediaPlayer.reset();
                                mediaPlayer.release();
                                // Nulling the field after release() keeps later clicks from
                                // touching a released player.
                                vertical.mediaPlayer = null;
                                vertical.isPlaying = false;
                                vertical.isPaused = false;
                                r6.b_2.o(null);
                                SongStateListener stateListener = v6.NullChecks.currentActivity;
                                if (stateListener != null) {
                                    ((MainActivity) stateListener).onSongStopped();
                                }
                            } catch (IllegalStateException e) {
                                // A throw from stop(), reset() or release() skips the remaining
                                // steps, including nulling the field. Both catch arms show the
                                // message, and String.valueOf turns a null message into the text
                                // "null".
                                vertical.showMessage(vertical.getActivity(), String.valueOf(e.getMessage()));
                            } catch (Exception e) {
                                vertical.showMessage(vertical.getActivity(), String.valueOf(e.getMessage()));
                            }
                        }
                    }
                }
                songListFragment.hideIcon();
                return;
            }
            default: {
                int requestCode = SongListFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(songListFragment, "this$0");
                FragmentActivity activity = songListFragment.getActivity();
                if (activity != null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // commit() schedules the removal on the manager rather than running it at
                        // once.
                        transaction.remove(songListFragment);
                        transaction.commit();
                    }
                }
                return;
            }
        }
    }
}
