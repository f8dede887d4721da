// Stands in for Dagger's DoubleCheck.
package s6;

public class b_2 {
    public static c_2 b(c_2 provider) {
        return provider;
    }
}
