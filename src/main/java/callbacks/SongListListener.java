package callbacks;

// The song list as a screen that shows whether a song is playing.
public interface SongListListener extends listener.SongListener {
}
