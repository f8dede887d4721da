// Stands in for a UMP factory (R8 merged it with Crashlytics' FileStore type).
package u7;

public class b_2 extends h5.v0_2 {
    public b_2(Object a, Object b, Object c, Object d, Object e, Object f) {
        super(null);
    }
}
