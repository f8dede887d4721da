// Stands in for kotlinx.coroutines.BuildersKt.launch$default.
package coroutines;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class Builders {
    public static AbstractCoroutine launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineContext combined = CoroutineContexts.foldCopies(scope.getCoroutineContext(), context, true);
        if (combined.get(ContinuationInterceptor.Key) == null) {
            combined = combined.plus(Dispatchers.getDefault());
        }
        StandaloneCoroutine coroutine = new StandaloneCoroutine(combined, true);
        // Always starts DEFAULT; the library's launch takes a start mode and, for LAZY, builds a
        // LazyStandaloneCoroutine.
        coroutine.start(1, coroutine, block);
        return coroutine;
    }
}
