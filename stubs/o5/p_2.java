// Stands in for the GMS Task implementation (zzw): a result or failure set once, listeners run after it.
package o5;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class p_2 {

    /** Queued completion listeners, run by q() once the task is complete. */
    public static final class Listeners {
        private final List<m_2> queue = new ArrayList<>();

        public synchronized void g(m_2 listener) {
            queue.add(listener);
        }

        synchronized List<m_2> take() {
            List<m_2> taken = new ArrayList<>(queue);
            queue.clear();
            return taken;
        }
    }

    public final Listeners b = new Listeners();
    private boolean complete;
    private Object result;
    private Exception exception;

    public static p_2 done(Object result, Exception exception) {
        p_2 task = new p_2();
        task.set(result, exception);
        return task;
    }

    public void set(Object result, Exception exception) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.result = result;
            this.exception = exception;
            complete = true;
        }
        q();
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    /** Flushes the queued listeners if the task is complete. */
    public void q() {
        if (isComplete()) {
            for (m_2 listener : b.take()) {
                listener.a(this);
            }
        }
    }

    /** onSuccessTask: the continuation's task, run on the executor when this one succeeds. */
    public p_2 k(Executor executor, SuccessContinuation continuation) {
        p_2 next = new p_2();
        b.g(new m_2(executor, task -> {
            if (!task.isSuccessful()) {
                next.set(null, task.getException());
                return;
            }
            try {
                p_2 then = continuation.then(task.getResult());
                then.b.g(new m_2(Runnable::run, t -> next.set(t.isSuccessful() ? t.getResult() : null, t.getException())));
                then.q();
            } catch (Exception e) {
                next.set(null, e);
            }
        }));
        q();
        return next;
    }

    /** addOnSuccessListener. */
    public p_2 d(Executor executor, com.google.android.gms.tasks.OnSuccessListener listener) {
        b.g(new m_2(executor, task -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.getResult());
            }
        }));
        q();
        return this;
    }
}
