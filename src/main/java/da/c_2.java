/*
 * Base continuation that keeps its coroutine context and the continuation it was intercepted into.
 * The context is passed in or taken from the completion, and getContext requires it to be
 * non-null. releaseIntercepted waits out the reusable-claimed state, detaches any cancellable
 * child found there, and then marks c completed.
 */
package da;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import coroutines.CancellableContinuationImpl;
import coroutines.DispatchedContinuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public abstract class c_2 extends BaseContinuationImpl {

    /**
     * releaseIntercepted treats null or this as nothing to release and otherwise casts it to
     * DispatchedContinuation.
     */
    public transient Continuation c;
    public final CoroutineContext b;

    public c_2(Continuation completion, CoroutineContext context) {
        super(completion);

        b = context;
    }

    public c_2(Continuation completion) {
        // A null completion leaves the context null, so a later getContext fails its not-null
        // check.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = b;
        Intrinsics.checkNotNull(context);
        return context;
    }

    /**
     * Releases the intercepted continuation, if there is one.
     */
    @Override
    protected void releaseIntercepted() {
        Continuation intercepted = c;

        if (intercepted != null && intercepted != this) {
            // The context must hold a ContinuationInterceptor; a missing one fails the not-null
            // check.
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(element);

            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
            DispatchedContinuation continuation = (DispatchedContinuation) intercepted;

            AtomicReferenceFieldUpdater updater;

            // Re-reads the continuation's state while it equals REUSABLE_CLAIMED; only a later state is
            // inspected.
            do {
                updater = DispatchedContinuation.updater;
            } while (updater.get(continuation) == DispatchedContinuationKt.REUSABLE_CLAIMED);

            Object state = updater.get(continuation);

            CancellableContinuationImpl handle;

            // Any other state, null included, leaves nothing to detach.
            if (state instanceof CancellableContinuationImpl) {
                handle = (CancellableContinuationImpl) state;
            } else {
                handle = null;
            }

            if (handle != null) {
                handle.detachChild();
            }
        }

        // c is set to CompletedContinuation whether or not a handle was released.
        c = CompletedContinuation.INSTANCE;
    }
}
