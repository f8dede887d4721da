// Stands in for a Dagger factory.
package s8;

public class c_2 implements s6.c_2 {
    public c_2(int kind, s6.c_2 a) {
    }
}
