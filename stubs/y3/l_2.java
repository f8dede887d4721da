// Stands in for Google Mobile Ads' internal singleton holding the web-view factory.
package y3;

import com.google.android.gms.internal.ads.zv;

public class l_2 {
    public static final l_2 A = new l_2();
    public final zv d = new zv();
}
