/*
 * Gives every screen built on it one fixed set of ad unit ids, which BaseAdActivity's setup reads
 * through numbered getters, and a way to let go of the banner and loaded interstitials.
 */
package quarevo.virtual.instrument;

import android.view.ViewGroup;

import app.ads.BaseAdActivity;

/**
 * The app's ad unit ids and the glue its screens share over BaseAdActivity.
 */
public abstract class BaseActivity extends BaseAdActivity {

    // Google's public AdMob test ids.
    public final String admobId = "ca-app-pub-3940256099942544~3347511713";
    public final String bannerId = "ca-app-pub-3940256099942544/6300978111";
    public final String interstitialId = "ca-app-pub-3940256099942544/1033173712";
    public final String rewardId = "ca-app-pub-3940256099942544/5224354917";
    public final String rewardInterstitialId = "ca-app-pub-3940256099942544/5354046379";
    public final String nativeId = "ca-app-pub-3940256099942544/2247696110";
    public final String fanId = "fan_app_id";
    public final String fanBannerId = "fan_banner_id";
    public final String fanInterstitialId = "fan_interstitial_id";

    /**
     * The five numbered getters return the admob, banner, interstitial, reward and
     * reward-interstitial ids, in that order.
     */
    public final String firstSetupValue() {
        return admobId;
    }

    public final String secondSetupValue() {
        return bannerId;
    }

    public final String thirdSetupValue() {
        return interstitialId;
    }

    public final String fourthSetupValue() {
        return rewardId;
    }

    public final String fifthSetupValue() {
        return rewardInterstitialId;
    }

    /** Detaches the banner and drops the loaded ads. */
    public void releaseResources() {
        // The banner is removed from its parent only when that parent is a ViewGroup; instanceof
        // is false for null, so a banner with no parent skips straight to clearing.
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        // The reference is dropped only after the banner has left the view hierarchy, and the
        // interstitial fields are cleared with it.
        adView = null;
        interstitialAd = null;
        facebookInterstitial = null;
    }
}
