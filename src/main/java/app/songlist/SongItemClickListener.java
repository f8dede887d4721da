/*
 * Plays the tapped song through the recorder fragment that serves as the sheet's listener. It
 * releases any player that fragment still holds and, 100 ms later, posts a PlaybackRunnable with
 * the tapped row's path. Nothing happens when the sheet has no listener or the listener's fragment
 * has no activity.
 */
package app.songlist;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import sound.recorder.widget.ui.fragment.VoiceRecordFragmentVertical;
import kotlin.jvm.internal.Intrinsics;

public final class SongItemClickListener implements AdapterView.OnItemClickListener {

    public final SongListFragment fragment;

    public SongItemClickListener(SongListFragment songListFragment) {
        this.fragment = songListFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        int requestCode = SongListFragment.REQUEST_CODE;
        SongListFragment songListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(songListFragment, "this$0");
        SongPlayListener listener = songListFragment.listener;
        if (listener != null) {
            ArrayList arrayList = songListFragment.songPaths;
            // position indexes the parallel lists, so it must be below songPaths.size(). If
            // songPaths is null, the path becomes the string "null".
            String path = String.valueOf(arrayList != null ? (String) arrayList.get(position) : null);
            VoiceRecordFragmentVertical vertical = (VoiceRecordFragmentVertical) listener;
            if (vertical.getActivity() != null) {
                try {
                    MediaPlayer mediaPlayer = vertical.mediaPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                        vertical.mediaPlayer = null;
                        r6.b_2.o(null);
                    }
                } catch (Exception e) {
                    // A failed release is reported, but the delayed playback is still posted.
                    vertical.showMessage(vertical.getActivity(), String.valueOf(e.getMessage()));
                }
                // Start the selected song shortly after the previous player was released
                new Handler().postDelayed(new PlaybackRunnable(vertical, path, 0), 100L);
            }
        }
        if (listener != null) {
            ArrayList arrayList2 = songListFragment.songPlaceholders;
            if (arrayList2 != null) {
                arrayList2.get(position);
            }
        }
    }
}
