// Stands in for Google Mobile Ads' internal ad size.
package b5;

public class c_2 {
    public c_2(int a, int b, int c, int d) {
    }
}
