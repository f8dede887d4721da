// Stands in for a Guava ListenableFuture-like result type.
package a7;

public interface a_2 {
}
