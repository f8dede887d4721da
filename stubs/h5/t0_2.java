// Stands in for UMP's DoubleCheck: asks its provider once and keeps the value.
package h5;

public class t0_2 extends v0_2 {
    private final v0_2 provider;
    private Object value;
    private boolean done;

    private t0_2(v0_2 provider) {
        super(null);
        this.provider = provider;
    }

    public static v0_2 b(v0_2 provider) {
        return provider instanceof t0_2 ? provider : new t0_2(provider);
    }

    @Override
    public synchronized Object a_6() {
        if (!done) {
            value = provider.a_6();
            done = true;
        }
        return value;
    }
}
