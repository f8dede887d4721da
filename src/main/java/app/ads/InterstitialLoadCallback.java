/*
 * Receives interstitial load results. onLoaded casts the loaded object to LoadedInterstitial and
 * passes it to onInterstitialLoaded. For the activity, that stores the ad and sets
 * useAdMobInterstitial; for a fragment, it only logs a message. On failure the fragment's
 * onInterstitialLoadFailed is called, and both variants log the configured interstitial id with
 * the error message.
 */
package app.ads;

import adcore.LoadError;

import config.AdConfig;

import loading.LoadCallback;
import loading.LoadedInterstitial;

// Interstitial load callback for either the host activity (kind 0) or a fragment (other kinds).
public final class InterstitialLoadCallback extends LoadCallback {
    public final int kind;
    public final Object target;

    public InterstitialLoadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onInterstitialLoaded(LoadedInterstitial interstitial) {
        switch (this.kind) {
            case 0:
                BaseAdActivity activity = (BaseAdActivity) this.target;
                // Keeps the ad on the activity and sets useAdMobInterstitial alongside it.
                activity.interstitialAd = interstitial;
                activity.useAdMobInterstitial = true;
                activity.logMessage("AdMob Inters Loaded Success");
                return;
            default:
                BaseFragment baseFragment = (BaseFragment) this.target;
                baseFragment.getClass();
                baseFragment.logMessage("AdMob Inters Loaded Success");
                return;
        }
    }

    @Override
    public final void onFailedToLoad(LoadError loadError) {
        switch (this.kind) {
            case 0:
                BaseAdActivity activity = (BaseAdActivity) this.target;
                // Drops any previously stored interstitial, so a failed load leaves none on the
                // activity.
                activity.interstitialAd = null;
                new AdConfig(activity);
                // Example: id "x" with message "No fill" logs "AdMob Inters Loaded Failed id =
                // x--->No fill".
                activity.logMessage("AdMob Inters Loaded Failed id = " + AdConfig.getAdMobInterstitialId() + "--->" + ((String) loadError.message));
                return;
            default:
                BaseFragment fragment = (BaseFragment) this.target;
                fragment.getClass();
                // The fragment is notified before the failure is logged.
                fragment.onInterstitialLoadFailed();
                fragment.logMessage("AdMob Inters Loaded Failed id = " + AdConfig.getAdMobInterstitialId() + "--->" + ((String) loadError.message));
                return;
        }
    }

    @Override
    public final void onLoaded(Object loaded) {
        switch (this.kind) {
            case 0:
                onInterstitialLoaded((LoadedInterstitial) loaded);
                return;
            default:
                onInterstitialLoaded((LoadedInterstitial) loaded);
                return;
        }
    }
}
