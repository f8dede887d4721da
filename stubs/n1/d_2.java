// Stands in for a library callback interface nothing calls through.
package n1;

public interface d_2 {
    void n(int what, Object value);
}
