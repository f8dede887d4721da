// Stands in for kotlin.coroutines.ContinuationInterceptor.
package ba;

public interface g_2 extends h_2 {
}
