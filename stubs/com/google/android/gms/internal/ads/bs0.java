// Stands in for a size-capped list of Crashlytics'.
package com.google.android.gms.internal.ads;

public class bs0 {
    public bs0(int capacity, int kind) {
    }
}
