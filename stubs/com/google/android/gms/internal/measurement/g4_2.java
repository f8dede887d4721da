// Stands in for the R8 outlines (string concatenation, an always-failing cast) merged into g4_2.
package com.google.android.gms.internal.measurement;

public final class g4_2 {

    public static String j(String a, String b) {
        return a + b;
    }

    public static String k(String a, String b, String c) {
        return a + b + c;
    }

    public static void v(Object o) {
        if (o != null) {
            throw new ClassCastException();
        }
    }
}
