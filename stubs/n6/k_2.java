// Stands in for kotlinx.coroutines.CoroutineContextKt.foldCopies.
package n6;

public final class k_2 {
    public static ba.j_2 x(ba.j_2 a, ba.j_2 b, boolean isNew) {
        return a.A(b);
    }
}
