/*
 * Stores ad unit ids and app details under fixed keys of the "recordingWidget" preferences file,
 * the same file ConfigCompleteListener reads "jsonName" from and the recorder screen reads its
 * background and note settings from.
 */
package p9;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Writes the ad ids and the app details into the "recordingWidget" preferences.
 */
public final class AppInitializer {

    /**
     * One shared instance; the class keeps no state, so the preferences file is the only thing its
     * calls have in common.
     */
    public static final AppInitializer instance = new AppInitializer();

    /** The caller applies the returned editor. */
    public final SharedPreferences.Editor configure(Context context, String admobId, String bannerId, String interstitialId,
                                                    String rewardId, String rewardInterstitialId, String nativeId) {
        // The interstitial id is stored under the key "interstitialIdName", not "interstitialId",
        // so readers must use that key.
        return context.getSharedPreferences("recordingWidget", Context.MODE_PRIVATE).edit()
                .putString("admobId", admobId)
                .putString("bannerId", bannerId)
                .putString("interstitialIdName", interstitialId)
                .putString("rewardId", rewardId)
                .putString("rewardInterstitialId", rewardInterstitialId)
                .putString("nativeId", nativeId);
    }

    /**
     * versionCode is stored as a string, so reading it with getInt throws ClassCastException;
     * color goes under "llRecordBackground", where the recorder screen parses it with
     * Color.parseColor, so it must be a form that accepts, such as "#RRGGBB".
     */
    public final void setAppInfo(Context context, int versionCode, String versionName, String appName, String jsonName,
                                 String color, boolean showNote) {
        // Unlike configure, this applies its own edit.
        context.getSharedPreferences("recordingWidget", Context.MODE_PRIVATE).edit()
                .putString("appName", appName)
                .putString("versionCode", String.valueOf(versionCode))
                .putString("versionName", versionName)
                .putString("jsonName", jsonName)
                .putString("llRecordBackground", color)
                .putBoolean("showNote", showNote)
                .apply();
    }
}
