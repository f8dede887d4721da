// Stands in for kotlinx.coroutines.LazyStandaloneCoroutine.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class LazyStandaloneCoroutine extends AbstractCoroutine {
    /**
     * Stored only; no start ever runs it.
     */
    public final Function2 block;

    public LazyStandaloneCoroutine(CoroutineContext context, Function2 block) {
        super(context);
        this.block = block;
    }
}
