// Stands in for Google Mobile Ads' internal web-view load listener.
package com.google.android.gms.internal.ads;

public class ky {
    public final ff a;

    public ky(ff result) {
        this.a = result;
    }
}
