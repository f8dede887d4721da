// Stands in for a Dagger factory: its product holds the providers it was given.
package cb;

public class h_2 implements s6.c_2 {
    private final s6.c_2 a, b;

    public h_2(s6.c_2 a, s6.c_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object get() {
        return new Object[]{a, b};
    }
}
