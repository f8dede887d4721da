// Stands in for a library callback interface nothing calls through.
package m;

public interface a_2 {
    void k();
}
