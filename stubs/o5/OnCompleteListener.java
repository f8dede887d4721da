// Stands in for GMS Tasks' OnCompleteListener.
package o5;

public interface OnCompleteListener {
    void onComplete(o5.p_2 task);
}
