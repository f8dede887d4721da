package callbacks;

/**
 * Told when the song list's stop icon stops the song.
 */
public interface SongStateListener {
    void onSongStopped();
}
