package mb;

import callbacks.SongStateListener;
import listener.RecordListener;

public interface PlaybackCallback extends RecordListener, SongStateListener {
}
