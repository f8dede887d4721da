// Stands in for a Dagger factory.
package e;

public class c_2 implements s6.c_2 {
    public c_2(s6.c_2 a, s6.c_2 b, s6.c_2 c, int kind, int variant) {
    }
}
