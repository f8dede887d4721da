// Stands in for a Dagger factory.
package o2;

public class f_2 implements s6.c_2 {
    public f_2(int kind, r6.e_2 a) {
    }
}
