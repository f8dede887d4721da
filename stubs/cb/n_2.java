// Stands in for org.greenrobot.eventbus.Subscription.
package cb;

public final class n_2 {
    public final Object a;
    public final l_2 b;
    public volatile boolean c = true;

    public n_2(Object subscriber, l_2 method) {
        a = subscriber;
        b = method;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n_2 && a == ((n_2) other).a && b.equals(((n_2) other).b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() + b.hashCode();
    }
}
