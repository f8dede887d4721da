// Stands in for kotlinx.coroutines.internal.DispatchedContinuation (its reusable-state field).
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class DispatchedContinuation {
    public volatile Object reusableCancellableContinuation;
    public static final AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "reusableCancellableContinuation");
}
