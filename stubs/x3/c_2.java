// Stands in for Google Mobile Ads' OnInitializationCompleteListener.
package x3;

public interface c_2 {
    default void a(Object status) {
    }
}
