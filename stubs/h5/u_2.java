// Stands in for a UMP factory.
package h5;

public class u_2 extends v0_2 {
    public u_2(v0_2 a, v0_2 b, v0_2 c, v0_2 d, s0_2 e, v0_2 f) {
        super(null);
    }
}
