// Stands in for kotlin.coroutines.ContinuationInterceptor.Key.
package ba;

public final class f_2 {
    public static final f_2 a = new f_2();
}
