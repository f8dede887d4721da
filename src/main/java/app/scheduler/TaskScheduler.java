package app.scheduler;

import listener.RecordListener;

public final class TaskScheduler {

    public static RecordListener instance;
}
