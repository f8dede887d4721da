// Stands in for StartApp's StartAppAd: no ad to show.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
    public static int showCount;

    public static boolean showAd(Context context) {
        showCount++;
        return false;
    }
}
