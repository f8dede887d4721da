package da;

import ba.j_2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.internal.Intrinsics;

/**
 * Continuation that keeps the context it is given, or takes it from the completion when none is
 * passed.
 */
public abstract class c_2 extends a_2 {

    public transient ba.e_2 c;
    public final j_2 b;

    public c_2(ba.e_2 completion, j_2 context) {
        super(completion);

        b = context;
    }

    public c_2(ba.e_2 completion) {
        // A null completion leaves the context null.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public j_2 getContext() {
        j_2 context = b;
        Intrinsics.checkNotNull(context);
        return context;
    }

    /**
     * Releases the intercepted continuation, if there is one.
     */
    @Override
    public void p() {
        ba.e_2 intercepted = c;

        // Nothing is released when nothing was intercepted or the continuation intercepted itself.
        if (intercepted != null && intercepted != this) {
            ba.h_2 element = getContext().c(ba.f_2.a);
            Intrinsics.checkNotNull(element);

            ba.g_2 interceptor = (ba.g_2) element;
            va.h_2 continuation = (va.h_2) intercepted;

            AtomicReferenceFieldUpdater updater;

            // Re-reads the continuation's state while it equals va.a_2.d; only a later state is
            // inspected.
            do {
                updater = va.h_2.h;
            } while (updater.get(continuation) == va.a_2.d);

            Object state = updater.get(continuation);

            qa.h_2 handle;

            if (state instanceof qa.h_2) {
                handle = (qa.h_2) state;
            } else {
                handle = null;
            }

            if (handle != null) {
                handle.q();
            }
        }

        // c is set to b_2.a whether or not a handle was released.
        c = b_2.a;
    }
}
