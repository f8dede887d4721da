// Stands in for a Google Mobile Ads internal constant holder.
package com.google.android.gms.internal.ads;

public class qd0 {
    public static final Object d = new Object();
}
