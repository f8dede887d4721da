// Stands in for Google Mobile Ads' client utility holder.
package d4;

import com.google.android.gms.internal.ads.o01;

public final class d_2 {
    public static final o01 b = new o01();
}
