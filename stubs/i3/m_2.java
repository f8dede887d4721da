// Stands in for GMS Tasks.call: runs the callable on the executor and completes a task with its outcome.
package i3;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import o5.p_2;

public final class m_2 {

    public static p_2 c(Callable<?> callable, Executor executor) {
        p_2 task = new p_2();
        executor.execute(() -> {
            Object result;
            try {
                result = callable.call();
            } catch (Exception e) {
                task.set(null, e);
                return;
            }
            task.set(result, null);
        });
        return task;
    }
}
