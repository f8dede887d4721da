package listener;

/**
 * The screen that shows a song is playing and stops showing it.
 */
public interface RecordListener {
    void stopPanAnim();
}
