// Stands in for a library string-flag source.
package k3;

public interface b_2 {
    String c(String key, String defaultValue);
}
