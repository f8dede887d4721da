/*
 * Adapts a Play Services task success callback to a Kotlin function, passing the result through
 * unchanged. The kind argument is not stored.
 */
package app.adapters;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

// Passes a task's result to a function.
public final class SuccessListenerAdapter implements OnSuccessListener<Object> {
    public final Function1 function;

    public SuccessListenerAdapter(int kind, Function1 function) {
        this.function = function;
    }

    @Override
    public final void onSuccess(Object result) {
        function.invoke(result);
    }
}
