// Stands in for a Dagger factory: its product holds the provider it was given.
package a3;

public class c_2 implements s6.c_2 {
    private final s6.c_2 a;

    public c_2(int kind, s6.c_2 a) {
        this.a = a;
    }

    @Override
    public Object get() {
        return new Object[]{a};
    }
}
