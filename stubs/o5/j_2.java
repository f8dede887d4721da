// Stands in for GMS TaskExecutors: MAIN_THREAD posts to the main looper.
package o5;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class j_2 {

    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
