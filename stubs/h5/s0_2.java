// Stands in for UMP's DelegateFactory: forwards to the provider set later.
package h5;

public class s0_2 extends v0_2 {
    public v0_2 a;

    public s0_2() {
        super(null);
    }

    @Override
    public Object a_6() {
        if (a == null) {
            throw new IllegalStateException();
        }
        return a.a_6();
    }
}
