/*
 * On failure, logs the message under "yameterex" and clears the activity's adLoader. On success,
 * stores the ad in adLoader, sets consentChecked and wires a FullscreenContentCallback, which
 * clears adLoader again on dismissal or failed show.
 */
package app.ads;

import adcore.LoadError;

import android.util.Log;

import com.google.android.gms.internal.ads.gu;

import loading.LoadCallback;

// Stores the loaded ad on the host activity and attaches its full-screen callback.
public final class RewardedLoadCallback extends LoadCallback {
    public final BaseAdActivity activity;

    public RewardedLoadCallback(BaseAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailedToLoad(LoadError loadError) {
        Log.d("yameterex", ((String) loadError.message).toString());
        this.activity.adLoader = null;
    }

    @Override
    public final void onLoaded(Object obj) {
        gu loadedAd = (gu) obj;
        BaseAdActivity baseAdActivity = this.activity;
        baseAdActivity.adLoader = loadedAd;
        baseAdActivity.consentChecked = true;
        FullscreenContentCallback fullscreenContentCallback = new FullscreenContentCallback(baseAdActivity);
        // Assigned through the ad's c.a field after the ad is stored, so the callback's clearing
        // acts on this ad.
        loadedAd.c.a = fullscreenContentCallback;
    }
}
