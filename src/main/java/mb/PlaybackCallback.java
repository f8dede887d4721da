package mb;

import callbacks.SongStateListener;
import listener.RecordListener;

// MainActivity as the screen told when a song stops playing.
public interface PlaybackCallback extends RecordListener, SongStateListener {
}
