// Stands in for Firebase's component runtime as a container: a map from key to instance.
package k7;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class h_2 implements c_2 {
    private final Map<r_2, Object> instances;

    public h_2(Map<r_2, Object> instances) {
        this.instances = instances;
    }

    @Override
    public Object b(Class clazz) {
        return e(r_2.a(clazz));
    }

    @Override
    public k8.c_2 c(r_2 key) {
        // A key with no instance still gets a provider whose get returns null, whereas Firebase's
        // runtime returns a null provider.
        return () -> instances.get(key);
    }

    @Override
    public k8.c_2 d(Class clazz) {
        return c(r_2.a(clazz));
    }

    @Override
    public Object e(r_2 key) {
        return instances.get(key);
    }

    @Override
    public Set f(r_2 key) {
        return instances.containsKey(key) ? Collections.singleton(instances.get(key)) : Collections.emptySet();
    }

    @Override
    public k8.b_2 g(r_2 key) {
        return () -> instances.get(key);
    }

    @Override
    public k8.b_2 h(Class clazz) {
        return g(r_2.a(clazz));
    }
}
