// Stands in for kotlin.coroutines.jvm.internal.CompletedContinuation.
package da;

public final class b_2 implements ba.e_2 {
    public static final b_2 a = new b_2();

    @Override
    public ba.j_2 getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }
}
