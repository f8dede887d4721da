// Stands in for Dagger's DoubleCheck: asks its provider once and keeps the value.
package s6;

public class b_2 implements c_2 {
    private final c_2 provider;
    private Object value;
    private boolean done;

    private b_2(c_2 provider) {
        this.provider = provider;
    }

    public static c_2 b(c_2 provider) {
        return provider instanceof b_2 ? provider : new b_2(provider);
    }

    @Override
    public synchronized Object get() {
        if (!done) {
            value = provider.get();
            done = true;
        }
        return value;
    }
}
