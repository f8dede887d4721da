// Stands in for the GMS Tasks OnComplete completion listener (zzj): runs its listener on its executor.
package o5;


import java.util.concurrent.Executor;

public final class m_2 {

    private final Executor executor;
    private OnCompleteListener listener;

    public m_2(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Called by the task once complete. */
    public void a(p_2 task) {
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
