// Stands in for a UMP factory: its product holds the providers it was given.
package h5;

public class u_2 extends v0_2 {
    private final v0_2 a, b, c, d, f;
    private final s0_2 e;

    public u_2(v0_2 a, v0_2 b, v0_2 c, v0_2 d, s0_2 e, v0_2 f) {
        super(null);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public Object a_6() {
        return new Object[]{a, b, c, d, e, f};
    }
}
