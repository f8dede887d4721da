// Stands in for Google Mobile Ads' MobileAds (initialize, setRequestConfiguration).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    public static int initCount;
    public static s3.AdRequestConfiguration requestConfiguration;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initCount++;
        // Calls back at once with null instead of an initialization status.
        listener.onInitializationComplete(null);
    }

    public static void setRequestConfiguration(s3.AdRequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
