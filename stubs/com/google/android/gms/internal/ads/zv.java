// Stands in for Google Mobile Ads' internal ad web-view factory: it builds the view and loads nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.WebView;

public class zv {
    public static oy b(Context context, d4.a_2 a, Object b, b5.c_2 size, zb c, kf d, Object e, jk0 f, Object g, Object h, ev0 i, String j, cb.h_2 k, boolean l, boolean m) throws ly {
        return new oy(new WebView(context));
    }
}
