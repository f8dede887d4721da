// Stands in for kotlinx.coroutines.AbstractCoroutine: starts a block that never suspends.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public abstract class AbstractCoroutine implements Continuation<Object>, CoroutineScope {
    public final CoroutineContext context;

    public AbstractCoroutine(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    /** The block never suspends, so nothing resumes this coroutine. */
    @Override
    public void resumeWith(Object result) {
    }

    /** start: 1 DEFAULT, 2 LAZY, 3 ATOMIC, 4 UNDISPATCHED. */
    public final void start(int start, Object receiver, Function2 block) {
        if (start == 2) {
            return;
        }
        Runnable run = () -> {
            try {
                block.invoke(receiver, this);
            } catch (Throwable e) {
                // Unlike the library, no CoroutineExceptionHandler in the context is consulted;
                // the throwable goes straight to this thread's uncaught-exception handler.
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
            }
        };
        CoroutineContext.Element interceptor = context.get(ContinuationInterceptor.Key);
        if (start != 4 && interceptor instanceof CoroutineDispatcher) {
            ((CoroutineDispatcher) interceptor).dispatch(context, run);
        } else {
            run.run();
        }
    }
}
