// Stands in for a Dagger factory: its product holds the providers it was given.
package e;

public class c_2 implements s6.c_2 {
    private final s6.c_2 a, b, c;

    public c_2(s6.c_2 a, s6.c_2 b, s6.c_2 c, int kind, int variant) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object get() {
        return new Object[]{a, b, c};
    }
}
