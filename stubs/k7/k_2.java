// Stands in for Firebase's Dependency: key, type (0 optional, 1 required, 2 set) and injection (0 direct, 1 provider, 2 deferred).
package k7;

public class k_2 {
    public r_2 a;
    public int b, c;

    public boolean a() {
        return b == 2;
    }
}
