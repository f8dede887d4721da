// Stands in for Crashlytics' SerializeableKeysMap: the keys map with its "changed" mark, the queued writer slot and the owner.
package k5;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public class u0_2 {
    public final Object b = new AtomicMarkableReference<>(new r7.d_2(), false);
    public final Object c = new AtomicReference<>(null);
    public final Object d;

    public u0_2(app.ui.DependencyContainer owner, boolean internal) {
        this.d = owner;
    }
}
