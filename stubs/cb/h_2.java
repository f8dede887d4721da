// Stands in for a Dagger factory.
package cb;

public class h_2 implements s6.c_2 {
    public h_2(s6.c_2 a, s6.c_2 b) {
    }
}
