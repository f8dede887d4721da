/*
 * Defers playing a file path through the recorder fragment's playSong, for example when posted to
 * a Handler. The mode argument is not stored.
 */
package app.songlist;

import sound.recorder.widget.ui.fragment.VoiceRecordFragmentVertical;

/**
 * Plays a path through the recorder fragment.
 */
public final class PlaybackRunnable implements Runnable {
    public final VoiceRecordFragmentVertical fragment;
    public final String path;

    public PlaybackRunnable(VoiceRecordFragmentVertical fragment, String path, int mode) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public final void run() {
        fragment.playSong(path);
    }
}
