// Stands in for Google Mobile Ads' internal web-view load listener.
package com.google.android.gms.internal.ads;

public class ky {
    public ky(ff result) {
    }
}
