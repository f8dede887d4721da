/*
 * Defers the banner load until the ad container has been through a layout pass. Only the first
 * global layout gets through, using the activity's pendingBannerLoad flag. It then loads the
 * banner for the given ad unit if the consent manager allows ad requests.
 */
package app.ads;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import consent.GoogleMobileAdsConsentManager;

import support.Checks;

public final class GlobalLayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseAdActivity activity;
    public final FrameLayout adViewContainer;
    public final String adUnitId;

    public GlobalLayoutWatcher(BaseAdActivity activity, FrameLayout adViewContainer, String adUnitId) {
        this.activity = activity;
        this.adViewContainer = adViewContainer;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onGlobalLayout() {
        BaseAdActivity activity = this.activity;
        Checks.checkParameterNotNull(activity, "this$0");
        FrameLayout frameLayout = this.adViewContainer;
        Checks.checkParameterNotNull(frameLayout, "$adViewContainer");
        // getAndSet(true) makes this one-shot: the first layout sees false and proceeds, and every
        // later layout sees true and returns, even if the load below was skipped for lack of
        // consent.
        if (activity.pendingBannerLoad.getAndSet(true)) {
            return;
        }
        GoogleMobileAdsConsentManager consentManager = activity.adHelper;
        if (consentManager == null) {
            // Reached when adHelper was never assigned; the following throw null ends this path
            // even if throwUninitialized returns.
            Checks.throwUninitialized("googleMobileAdsConsentManager");
            throw null;
        } else if (consentManager.consentHelper.canRequestAds()) {
            activity.loadBannerAd(frameLayout, this.adUnitId);
            return;
        }
    }
}
