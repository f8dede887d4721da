// Stands in for kotlinx.coroutines.CancellableContinuationImpl.
package coroutines;

public class CancellableContinuationImpl {
    /** Nothing is attached here. */
    public void detachChild() {
    }
}
