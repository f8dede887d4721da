// Stands in for Firebase's ComponentContainer.
package k7;

import java.util.Set;

public interface c_2 {
    Object b(Class clazz);

    k8.c_2 c(r_2 key);

    k8.c_2 d(Class clazz);

    Object e(r_2 key);

    Set f(r_2 key);

    k8.b_2 g(r_2 key);

    k8.b_2 h(Class clazz);
}
