// Stands in for Google Mobile Ads' AdSize.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);

    /** Set on the size built for an anchored adaptive banner. */
    public boolean anchoredAdaptive;

    public AdSize(int width, int height) {
    }
}
