// Stands in for Firebase's Dependency: key, type (0 optional, 1 required, 2 set) and injection (0 direct, 1 provider, 2 deferred).
package k7;

public class k_2 {
    public final r_2 a;
    public final int b, c;

    public k_2(r_2 key, int type, int injection) {
        this.a = key;
        this.b = type;
        this.c = injection;
    }

    public boolean a() {
        return b == 2;
    }
}
