// Stands in for Google Mobile Ads' internal ad size.
package b5;

public class c_2 {
    public final int a, b, c, d;

    public c_2(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
