// Stands in for UMP's FormError.
package com.google.android.gms.internal.ads;

public class t80 {
    public final int a;
    public final String b;

    public t80(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
