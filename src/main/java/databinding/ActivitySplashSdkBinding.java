package databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * View binding of activity_splash_sdk, merged with the worker that runs background tasks in order.
 */
public final class ActivitySplashSdkBinding {

    public final RelativeLayout rootLayout;
    public final TextView tvTitle;
    private ExecutorService worker;

    public ActivitySplashSdkBinding(RelativeLayout root, LottieAnimationView animationView1, RelativeLayout rootLayout, TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
    }

    /** Runs the task on one background thread, after the tasks given before it. */
    public final synchronized void execute(Runnable task) {
        if (worker == null) {
            worker = Executors.newSingleThreadExecutor(r -> {
                Thread thread = new Thread(r, "background-worker");
                thread.setDaemon(true);
                return thread;
            });
        }
        worker.execute(task);
    }
}
