// Stands in for kotlinx.coroutines.CoroutineScope.
package qa;

public interface y_2 {
    ba.j_2 getCoroutineContext();
}
