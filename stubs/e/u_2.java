// Stands in for a UMP factory: its product holds the provider it was given.
package e;

public class u_2 extends h5.v0_2 {
    private final h5.v0_2 a;

    public u_2(int kind, h5.v0_2 a) {
        super(null);
        this.a = a;
    }

    @Override
    public Object a_6() {
        return new Object[]{a};
    }
}
