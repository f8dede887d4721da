/*
 * Coroutine body that tells the activity's app update manager to install an update the flexible
 * flow has already downloaded. invoke builds a fresh copy with create and runs it at once; nothing
 * suspends, so it finishes in one step.
 */
package app.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Installs the downloaded update.
public final class CompleteUpdateTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BaseAdActivity activity;

    public CompleteUpdateTask(BaseAdActivity activity, Continuation<? super Unit> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CompleteUpdateTask(activity, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((CompleteUpdateTask) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before the update manager is
        // touched.
        ResultKt.throwOnFailure(result);
        activity.appUpdateManager.completeUpdate();
        return Unit.INSTANCE;
    }
}
