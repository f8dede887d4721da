// Stands in for kotlinx.coroutines.BuildersKt.launch$default.
package s7;

public final class k1_2 {
    public static qa.a_2 i(qa.y_2 scope, ba.j_2 context, ha.p_2 block, int mask) {
        if ((mask & 1) != 0) {
            context = ba.k_2.a;
        }
        ba.j_2 combined = n6.k_2.x(scope.getCoroutineContext(), context, true);
        if (combined.c(ba.f_2.a) == null) {
            combined = combined.A(qa.h0_2.a);
        }
        qa.n1_2 coroutine = new qa.n1_2(combined, true);
        coroutine.S(1, coroutine, block);
        return coroutine;
    }
}
