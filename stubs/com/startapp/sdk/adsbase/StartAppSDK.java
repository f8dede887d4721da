// Stands in for StartApp's StartAppSDK: keeps the app id and the consent given.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    public static String appId;
    public static String consentType;
    public static long consentTimestamp;
    public static boolean consentAccepted;

    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean accepted) {
        StartAppSDK.consentType = consentType;
        consentTimestamp = timestamp;
        consentAccepted = accepted;
    }
}
