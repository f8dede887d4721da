// Stands in for GMS Tasks' OnCompleteListener.
package gmstasks;


public interface OnCompleteListener {
    void onComplete(TaskImpl task);
}
