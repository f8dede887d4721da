package ia;

import kotlin.jvm.internal.FunctionBase;

/**
 * A function with a fixed arity, e().
 */
public interface f_2 extends FunctionBase<Object> {
    int e();

    @Override
    default int getArity() {
        return e();
    }
}
