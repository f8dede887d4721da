// Stands in for org.greenrobot.eventbus.SubscriberMethodFinder (its cache and find state).
package eventbus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SubscriberMethodFinder {
    public static final Map<Class<?>, List<SubscriberMethod>> METHOD_CACHE = new ConcurrentHashMap<>();

    public static FindState prepareFindState() {
        return new FindState();
    }

    /** The methods found. */
    public static List<SubscriberMethod> getMethodsAndRelease(FindState state) {
        return new ArrayList<>(state.b);
    }
}
