package common;

/**
 * Holder of the song list that shows the playing icon.
 */
public final class Globals {
    public static listener.SongListener songListener;
}
