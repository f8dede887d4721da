package listener;

/**
 * A screen that shows whether a song is playing.
 */
public interface SongListener {
    void hideIcon();

    void showPlayingIcon();
}
