// Stands in for Google Mobile Ads' internal ad web-view result.
package com.google.android.gms.internal.ads;

public class ff implements a7.a_2 {
    public ff(oy view) {
    }
}
