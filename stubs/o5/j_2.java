// Stands in for GMS TaskExecutors: MAIN_THREAD is the served library's.
package o5;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class j_2 {

    public static final Executor a = TaskExecutors.MAIN_THREAD;
}
