// Stands in for Firebase's Deferred (here it gives the instance once it is there).
package k8;

public interface b_2 extends c_2 {
}
