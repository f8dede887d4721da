// Stands in for a library Function type.
package k5;

public interface g_2 {
    Object apply(Object value);
}
