// Stands in for a loaded Google Mobile Ads rewarded ad and its callback holder.
package com.google.android.gms.internal.ads;

public class gu {
    public final Callbacks c = new Callbacks();

    public static final class Callbacks {
        public adcore.FullScreenCallback a;
    }
}
