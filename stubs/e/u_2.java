// Stands in for a UMP factory.
package e;

public class u_2 extends h5.v0_2 {
    public u_2(int kind, h5.v0_2 a) {
        super(null);
    }
}
