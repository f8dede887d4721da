// Stands in for org.greenrobot.eventbus.SubscriberMethod, whose fields the served library keeps package-private.
package eventbus;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public final class SubscriberMethod {
    public final Method method;
    public final Class<?> eventType;
    public final int priority;

    /**
     * threadMode and sticky are dropped; the library keeps both.
     */
    public SubscriberMethod(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.eventType = eventType;
        this.priority = priority;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SubscriberMethod && method.equals(((SubscriberMethod) other).method);
    }

    @Override
    public int hashCode() {
        return method.hashCode();
    }
}
