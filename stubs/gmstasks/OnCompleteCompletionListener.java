// Stands in for the GMS Tasks OnComplete completion listener (zzj): runs its listener on its executor.
package gmstasks;


import java.util.concurrent.Executor;

public final class OnCompleteCompletionListener {

    private final Executor executor;
    private OnCompleteListener listener;

    public OnCompleteCompletionListener(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Called by the task once complete. */
    public void onComplete(TaskImpl task) {
        executor.execute(() -> {
            OnCompleteListener l;
            synchronized (this) {
                l = listener;
            }
            if (l != null) {
                l.onComplete(task);
            }
        });
    }

    /** Drops the listener, so a later completion reaches nobody. */
    public synchronized void cancel() {
        listener = null;
    }
}
