// Stands in for Firebase's Deferred.
package k8;

public interface b_2 extends c_2 {
}
