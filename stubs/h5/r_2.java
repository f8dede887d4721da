// Stands in for a UMP factory: its product holds the providers it was given.
package h5;

public class r_2 extends v0_2 {
    private final v0_2 a, b;

    public r_2(v0_2 a, v0_2 b) {
        super(null);
        this.a = a;
        this.b = b;
    }

    @Override
    public Object a_6() {
        return new Object[]{a, b};
    }
}
