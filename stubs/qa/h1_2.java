// Stands in for kotlinx.coroutines.LazyStandaloneCoroutine.
package qa;

public class h1_2 extends a_2 {
    public final ha.p_2 block;

    public h1_2(ba.j_2 context, ha.p_2 block) {
        super(context);
        this.block = block;
    }
}
