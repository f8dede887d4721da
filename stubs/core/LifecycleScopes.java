// Stands in for lifecycle-runtime-ktx's lifecycleScope, running on the main looper.
package core;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;

public final class LifecycleScopes {
    /**
     * Builds a new scope and a new observer on each call, while lifecycleScope returns one cached
     * scope per lifecycle.
     */
    public static CoroutineScope scopeOf(LifecycleOwner owner) {
        Handler handler = new Handler(Looper.getMainLooper());
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(ExecutorsKt.from(handler::post)));
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                CoroutineScopeKt.cancel(scope, null);
            }
        });
        return scope;
    }
}
