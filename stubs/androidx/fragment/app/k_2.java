// Stands in for UMP's InstanceFactory.
package androidx.fragment.app;

public class k_2 extends h5.v0_2 {
    private final Object instance;

    public k_2(Object instance) {
        super(null);
        this.instance = instance;
    }

    @Override
    public Object a_6() {
        return instance;
    }
}
