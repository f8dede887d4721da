// Stands in for kotlinx.coroutines.AbstractCoroutine: starts a block that never suspends.
package qa;

public abstract class a_2 implements ba.e_2, y_2 {
    public final ba.j_2 context;

    public a_2(ba.j_2 context) {
        this.context = context;
    }

    @Override
    public ba.j_2 getContext() {
        return context;
    }

    @Override
    public ba.j_2 getCoroutineContext() {
        return context;
    }

    /** start: 1 DEFAULT, 2 LAZY, 3 ATOMIC, 4 UNDISPATCHED. */
    public final void S(int start, Object receiver, ha.p_2 block) {
        if (start == 2) {
            return;
        }
        Runnable run = () -> {
            try {
                block.g(receiver, this);
            } catch (Throwable e) {
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
            }
        };
        ba.h_2 interceptor = context.c(ba.f_2.a);
        if (start != 4 && interceptor instanceof xa.d_2) {
            ((xa.d_2) interceptor).dispatch(run);
        } else {
            run.run();
        }
    }
}
