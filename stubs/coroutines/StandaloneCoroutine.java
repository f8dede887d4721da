// Stands in for kotlinx.coroutines.StandaloneCoroutine.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public class StandaloneCoroutine extends AbstractCoroutine {
    /**
     * Ignores active, unlike the library.
     */
    public StandaloneCoroutine(CoroutineContext context, boolean active) {
        super(context);
    }
}
