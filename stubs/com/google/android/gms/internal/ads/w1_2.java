// Stands in for UMP's ConsentDebugSettings.
package com.google.android.gms.internal.ads;

public class w1_2 {
    public boolean a;
    public int b;
}
