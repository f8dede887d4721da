// Stands in for UMP's DelegateFactory.
package h5;

public class s0_2 extends v0_2 {
    public v0_2 a;

    public s0_2() {
        super(null);
    }
}
