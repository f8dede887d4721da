/*
 * Logs full-screen lifecycle events under the "yametere" tag. RewardedLoadCallback attaches it to
 * each ad it loads.
 */
package app.ads;

import adcore.FullScreenCallback;

import adshow.ShowError;

import android.util.Log;

// Logs full-screen ad lifecycle callbacks and clears the host activity's adLoader once the ad is
// dismissed or fails to show.
public final class FullscreenContentCallback extends FullScreenCallback {
    public final BaseAdActivity activity;

    public FullscreenContentCallback(BaseAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClicked() {
        Log.d("yametere", "Ad was clicked.");
    }

    @Override
    public final void onDismissed() {
        Log.d("yametere", "Ad dismissed fullscreen content.");
        // Clearing adLoader means the activity no longer holds the ad that was just shown.
        this.activity.adLoader = null;
    }

    @Override
    public final void onFailedToShow(ShowError showError) {
        Log.d("yametere", "Ad failed to show fullscreen content.");
        // A failed show releases the ad the same way dismissal does.
        this.activity.adLoader = null;
    }

    @Override
    public final void onImpression() {
        Log.d("yametere", "Ad recorded an impression.");
    }

    @Override
    public final void onShown() {
        Log.d("yametere", "Ad showed fullscreen content.");
    }
}
