// Stands in for org.greenrobot.eventbus.SubscriberMethod.
package cb;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public final class l_2 {
    public final Method a;
    public final Class<?> b;
    public final int d;

    public l_2(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        a = method;
        b = eventType;
        d = priority;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && a.equals(((l_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
