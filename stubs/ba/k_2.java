// Stands in for kotlin.coroutines.EmptyCoroutineContext.
package ba;

public final class k_2 implements j_2 {
    public static final k_2 a = new k_2();

    @Override
    public h_2 c(Object key) {
        return null;
    }

    @Override
    public j_2 A(j_2 other) {
        return other;
    }
}
