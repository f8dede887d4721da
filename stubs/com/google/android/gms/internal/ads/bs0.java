// Stands in for a size-capped list of Crashlytics' (capacity and kind only).
package com.google.android.gms.internal.ads;

public class bs0 {
    public final int a;
    public final int b;

    public bs0(int capacity, int kind) {
        this.a = capacity;
        this.b = kind;
    }
}
