// Stands in for Firebase's Provider.
package k8;

public interface c_2 {
    Object get();
}
