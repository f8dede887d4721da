package ha;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument suspend block: g(receiver, completion).
 */
public interface p_2 extends Function2<Object, Object, Object> {
    Object g(Object receiver, Object completion);

    @Override
    default Object invoke(Object receiver, Object completion) {
        return g(receiver, completion);
    }
}
