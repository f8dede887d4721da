// Stands in for UMP's InstanceFactory.
package androidx.fragment.app;

public class k_2 extends h5.v0_2 {
    public k_2(Object instance) {
        super(null);
    }
}
