package app.songlist;

/**
 * The screen that plays the songs picked in SongListFragment.
 */
public interface SongPlayListener {
}
