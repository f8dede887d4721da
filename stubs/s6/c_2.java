// Stands in for javax.inject.Provider.
package s6;

public interface c_2 {
}
