// Stands in for kotlin.coroutines.CoroutineContext.Element.
package ba;

public interface h_2 extends j_2 {
}
