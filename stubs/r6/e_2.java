// Stands in for Dagger's InstanceFactory.
package r6;

public class e_2 implements s6.c_2 {
    private final Object instance;

    public e_2(m7.c_2 instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
