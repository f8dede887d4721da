// Stands in for GMS Tasks' OnSuccessListener.
package o5;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
