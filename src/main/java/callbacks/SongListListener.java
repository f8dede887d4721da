package callbacks;

public interface SongListListener extends listener.SongListener {
}
