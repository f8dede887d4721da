// Stands in for a UMP factory.
package h5;

public class r_2 extends v0_2 {
    public r_2(v0_2 a, v0_2 b) {
        super(null);
    }
}
