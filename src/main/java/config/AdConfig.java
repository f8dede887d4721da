/*
 * Wraps the "recordingWidget" preferences in a static handle that the static getters read. An
 * AdConfig must be constructed before any getter is called; until then the handle is null.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Access to the "recordingWidget" preferences; each new instance refreshes the shared handle.
 */
public final class AdConfig {
    public static SharedPreferences sharedPref;
    public final Context context;

    public AdConfig(Context context) {
        this.context = context;
        sharedPref = context.getSharedPreferences("recordingWidget", Context.MODE_PRIVATE);
    }

    public SharedPreferences getSharedPref() {
        return sharedPref;
    }

    public static String getAdMobInterstitialId() {
        return sharedPref.getString("interstitialIdName", "");
    }

    public static boolean isStartAppEnabled() {
        return sharedPref.getBoolean("starAppEnable", false);
    }

    public static void saveDeviceLanguage(String language) {
        // apply writes in the background and returns at once.
        sharedPref.edit().putString("deviceLanguage", language).apply();
    }
}
