// Stands in for kotlinx.coroutines.Dispatchers (Default).
package qa;

public final class h0_2 {
    public static final xa.d_2 a = new xa.d_2();
}
