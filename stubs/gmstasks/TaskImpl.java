// Stands in for the GMS Task implementation (zzw): a result or failure set once, listeners run after it.
package gmstasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class TaskImpl {

    /** Queued completion listeners, run by flushListeners() once the task is complete. */
    public static final class Listeners {
        private final List<OnCompleteCompletionListener> queue = new ArrayList<>();

        public synchronized void add(OnCompleteCompletionListener listener) {
            queue.add(listener);
        }

        synchronized List<OnCompleteCompletionListener> take() {
            List<OnCompleteCompletionListener> taken = new ArrayList<>(queue);
            queue.clear();
            return taken;
        }
    }

    public final Listeners listeners = new Listeners();
    /**
     * There is no cancelled state, unlike the library's Task, whose cancellation handling has no
     * counterpart here.
     */
    private boolean complete;
    private Object result;
    private Exception exception;

    public static TaskImpl done(Object result, Exception exception) {
        TaskImpl task = new TaskImpl();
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
        flushListeners();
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
            // The library throws RuntimeExecutionException here, a RuntimeException subclass that
            // callers can catch by name.
            throw new RuntimeException(exception);
        }
        return result;
    }

    /** Flushes the queued listeners if the task is complete. */
    public void flushListeners() {
        if (isComplete()) {
            for (OnCompleteCompletionListener listener : listeners.take()) {
                listener.onComplete(this);
            }
        }
    }

    /** The continuation's task, run on the executor when this one succeeds. */
    public TaskImpl onSuccessTask(Executor executor, SuccessContinuation continuation) {
        TaskImpl next = new TaskImpl();
        listeners.add(new OnCompleteCompletionListener(executor, task -> {
            if (!task.isSuccessful()) {
                next.set(null, task.getException());
                return;
            }
            try {
                TaskImpl then = continuation.then(task.getResult());
                then.listeners.add(new OnCompleteCompletionListener(Runnable::run, t -> next.set(t.isSuccessful() ? t.getResult() : null, t.getException())));
                then.flushListeners();
            } catch (Exception e) {
                next.set(null, e);
            }
        }));
        flushListeners();
        return next;
    }

    public TaskImpl addOnSuccessListener(Executor executor, com.google.android.gms.tasks.OnSuccessListener listener) {
        listeners.add(new OnCompleteCompletionListener(executor, task -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.getResult());
            }
        }));
        flushListeners();
        return this;
    }
}
