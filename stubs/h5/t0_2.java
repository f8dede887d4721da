// Stands in for UMP's DoubleCheck.
package h5;

public class t0_2 {
    public static v0_2 b(v0_2 provider) {
        return provider;
    }
}
