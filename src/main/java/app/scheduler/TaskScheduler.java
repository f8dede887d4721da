package app.scheduler;

import listener.RecordListener;

// The RecordListener slot MainActivity fills; playback completion tells it the song ended.
public final class TaskScheduler {

    public static RecordListener instance;
}
