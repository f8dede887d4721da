// Stands in for kotlinx.coroutines.CancellableContinuationImpl.
package qa;

public class h_2 {
    /** detachChild: nothing is attached here. */
    public void q() {
    }
}
