// Stands in for kotlinx.coroutines.CoroutineContextKt.foldCopies, which the library keeps private.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContexts {
    public static CoroutineContext foldCopies(CoroutineContext a, CoroutineContext b, boolean isNew) {
        return a.plus(b);
    }
}
