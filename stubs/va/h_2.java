// Stands in for kotlinx.coroutines.internal.DispatchedContinuation (its reusable-state field).
package va;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class h_2 {
    public volatile Object f;
    public static final AtomicReferenceFieldUpdater h = AtomicReferenceFieldUpdater.newUpdater(h_2.class, Object.class, "f");
}
