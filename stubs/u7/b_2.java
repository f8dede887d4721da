// Stands in for a UMP factory (R8 merged it with Crashlytics' FileStore type): its product holds the providers it was given.
package u7;

public class b_2 extends h5.v0_2 {
    private final Object[] a;

    public b_2(Object a, Object b, Object c, Object d, Object e, Object f) {
        super(null);
        this.a = new Object[]{a, b, c, d, e, f};
    }

    @Override
    public Object a_6() {
        return a.clone();
    }
}
