// Stands in for kotlinx.coroutines.StandaloneCoroutine.
package qa;

public class n1_2 extends a_2 {
    public n1_2(ba.j_2 context, boolean active) {
        super(context);
    }
}
