// Stands in for kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default).
package xa;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class d_2 implements ba.g_2 {
    private final AtomicInteger count = new AtomicInteger();
    private final ExecutorService pool = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()), r -> {
        Thread thread = new Thread(r, "DefaultDispatcher-worker-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public ba.h_2 c(Object key) {
        return key == ba.f_2.a ? this : null;
    }

    @Override
    public ba.j_2 A(ba.j_2 other) {
        return other.c(ba.f_2.a) != null ? other : this;
    }

    public void dispatch(Runnable block) {
        pool.execute(block);
    }
}
