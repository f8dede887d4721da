package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;

public abstract class SuspendLambda extends da.c_2 implements FunctionBase {

    /**
     * Arity fixed at construction and returned unchanged by getArity().
     */
    public final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);

        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    /**
     * Without a completion, renders the implemented function interface without its
     * "kotlin.jvm.functions." prefix.
     */
    @Override
    public final String toString() {
        if (getCompletion() == null) {
            // Only the first implemented interface is rendered.
            String text = getClass().getGenericInterfaces()[0].toString();
            if (text.startsWith("kotlin.jvm.functions.")) {
                // 21 is the length of "kotlin.jvm.functions.", so
                // "kotlin.jvm.functions.Function2<...>" becomes "Function2<...>".
                text = text.substring(21);
            }
            return text;
        } else {
            return super.toString();
        }
    }
}
