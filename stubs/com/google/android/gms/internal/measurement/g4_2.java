// Stands in for an R8 outline merged into g4_2: a cast to a removed class, which fails for any non-null value.
package com.google.android.gms.internal.measurement;

public final class g4_2 {

    public static void v(Object o) {
        if (o != null) {
            throw new ClassCastException();
        }
    }
}
