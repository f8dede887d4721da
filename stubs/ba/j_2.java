// Stands in for kotlin.coroutines.CoroutineContext.
package ba;

public interface j_2 {
    /** The element stored under key, or null. */
    h_2 c(Object key);

    /** This context plus other; other's interceptor wins. */
    j_2 A(j_2 other);
}
