// Stands in for Crashlytics' queued keys-serialization task: it frees the slot, then writes (clears the mark).
package r2;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public class l_2 implements Runnable {
    private final Object keysMap;

    public l_2(int kind, Object keysMap) {
        this.keysMap = keysMap;
    }

    @Override
    public void run() {
        k5.u0_2 m = (k5.u0_2) keysMap;
        ((AtomicReference) m.c).set(null);
        synchronized (m) {
            AtomicMarkableReference ref = (AtomicMarkableReference) m.b;
            ref.set(ref.getReference(), false);
        }
    }
}
