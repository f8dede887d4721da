// Stands in for UMP's component provider.
package core;

public class LazyProvider {
    private final Object value;

    public LazyProvider(Object value) {
        this.value = value;
    }

    public Object provide() {
        return value;
    }
}
