// Stands in for kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default): hands its blocks to the served Dispatchers.getDefault().
package xa;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class d_2 implements ba.g_2 {

    @Override
    public ba.h_2 c(Object key) {
        return key == ba.f_2.a ? this : null;
    }

    @Override
    public ba.j_2 A(ba.j_2 other) {
        return other.c(ba.f_2.a) != null ? other : this;
    }

    public void dispatch(Runnable block) {
        Dispatchers.getDefault().dispatch(EmptyCoroutineContext.INSTANCE, block);
    }
}
