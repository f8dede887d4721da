// Stands in for org.greenrobot.eventbus.SubscriberMethodFinder.FindState (R8 merged it into an ads class).
package com.google.android.gms.internal.ads;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class al0 {
    public boolean a;
    public final List b = new ArrayList();
    public final Map c = new HashMap();
    public final Map<String, Class<?>> d = new HashMap<>();
    public final StringBuilder e = new StringBuilder(128);
    public Class<?> f;
    public Class<?> g;
    public Object h;

    /** Keeps the most specific declaring class for name>eventType; false when a subclass holds it. */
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
