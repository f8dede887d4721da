// Stands in for org.greenrobot.eventbus.SubscriberMethodFinder.FindState, under the member names the song list uses.
package eventbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FindState {
    /** skipSuperClasses */
    public boolean a;
    /** subscriberMethods */
    public final List b = new ArrayList();
    /** anyMethodByEventType */
    public final Map c = new HashMap();
    /** subscriberClassByMethodKey */
    public final Map<String, Class<?>> d = new HashMap<>();
    /** methodKeyBuilder */
    public final StringBuilder e = new StringBuilder(128);
    /** subscriberClass */
    public Class<?> f;
    /** clazz, the class being scanned */
    public Class<?> g;
    /** subscriberInfo */
    public Object h;

    /** checkAddWithMethodSignature: keeps the most specific declaring class for name>eventType; false when a subclass holds it. */
    public boolean a(Method method, Class<?> eventType) {
        e.setLength(0);
        e.append(method.getName()).append('>').append(eventType.getName());
        String key = e.toString();
        Class<?> declaring = method.getDeclaringClass();
        Class<?> old = d.put(key, declaring);
        if (old == null || old.isAssignableFrom(declaring)) {
            return true;
        }
        d.put(key, old);
        return false;
    }
}
