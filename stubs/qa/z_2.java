// Stands in for a kotlinx.coroutines scope factory: a scope with an empty context.
package qa;

public final class z_2 {
    public static y_2 b() {
        return () -> ba.k_2.a;
    }
}
