// Stands in for Google Mobile Ads' AdSize.
package s3;

public final class g_2 {
    public static final g_2 i = new g_2(320, 50);
    public static final g_2 q = new g_2(0, 0);
    public boolean d;

    public g_2(int width, int height) {
    }
}
