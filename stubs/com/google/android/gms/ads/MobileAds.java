// Stands in for Google Mobile Ads' MobileAds (initialize, setRequestConfiguration).
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static int initCount;
    public static s3.AdRequestConfiguration requestConfiguration;

    public static void a(Context context, x3.c_2 listener) {
        initCount++;
        listener.a(null);
    }

    public static void b(s3.AdRequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
