// Stands in for a Dagger factory: its product holds the provider it was given.
package o2;

public class f_2 implements s6.c_2 {
    private final r6.e_2 a;

    public f_2(int kind, r6.e_2 a) {
        this.a = a;
    }

    @Override
    public Object get() {
        return new Object[]{a};
    }
}
