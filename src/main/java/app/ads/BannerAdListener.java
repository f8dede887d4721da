/*
 * Listens to a Facebook ads banner on behalf of the host activity and the container that holds it.
 * Click and impression callbacks only check their argument, and a successful load logs the
 * placement id through the activity. On a load error it logs the StartApp settings. When StartApp
 * is enabled and the stored starAppShowBanner preference is true, it adds a StartApp Banner to the
 * same container, attaches a StartAppBannerListener and starts loading. The failure itself is
 * logged in every case.
 */
package app.ads;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.util.MiscUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.startapp.sdk.ads.banner.Banner;

import config.AdConfig;

import support.Checks;

public final class BannerAdListener implements AdListener {
    /**
     * Used for logging and as the context for any fallback StartApp banner.
     */
    public final BaseAdActivity activity;
    /**
     * Receives the fallback banner; it is null-checked only when an error occurs.
     */
    public final FrameLayout adViewContainer;

    public BannerAdListener(BaseAdActivity activity, FrameLayout adViewContainer) {
        this.activity = activity;
        this.adViewContainer = adViewContainer;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Checks.checkParameterNotNull(ad, "ad");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Checks.checkParameterNotNull(ad, "ad");
        this.activity.logMessage("FAN Banner Success Loaded id = " + ad.getPlacementId());
    }

    // Falls back to a StartApp banner when the FAN banner fails and StartApp banners are enabled.
    @Override
    public final void onError(Ad ad, AdError adError) {
        Checks.checkParameterNotNull(ad, "ad");
        Checks.checkParameterNotNull(adError, "adError");
        BaseAdActivity baseAdActivity = this.activity;
        baseAdActivity.getClass();
        ViewGroup viewGroup = this.adViewContainer;
        Checks.checkParameterNotNull(viewGroup, "adViewContainer");
        // Starts true and is cleared only when starAppShowBanner is false, so a missing preference
        // (default false) suppresses the fallback.
        boolean showBanner = true;
        new AdConfig(baseAdActivity);
        Log.d("startAppExecute", "true ".concat(String.valueOf(MiscUtils.getPrefs().getString("starAppId", ""))));
        new AdConfig(baseAdActivity);
        Log.d("startAppEnable", String.valueOf(AdConfig.isStartAppEnabled()));
        new AdConfig(baseAdActivity);
        Log.d("startAppBannerShow", String.valueOf(MiscUtils.getPrefs().getBoolean("starAppShowBanner", false)));
        new AdConfig(baseAdActivity);
        // Both conditions must hold, StartApp enabled and the preference set; if either is false
        // the method only logs the error.
        if (AdConfig.isStartAppEnabled()) {
            new AdConfig(baseAdActivity);
            if (!MiscUtils.getPrefs().getBoolean("starAppShowBanner", false)) {
                showBanner = false;
            }
            if (showBanner) {
                Banner banner = new Banner(baseAdActivity);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                layoutParams.addRule(14);
                layoutParams.addRule(12);
                viewGroup.addView(banner);
                // The listener is attached before loadAd so that any receive or failure reported
                // by the load reaches StartAppBannerListener, which shows or hides this banner.
                banner.setBannerListener(new StartAppBannerListener(banner));
                banner.loadAd();
            }
        }
        // Runs whether or not a fallback was started, and reports the placement id with the
        // Facebook error message.
        this.activity.logMessage("FAN error loaded id = " + ad.getPlacementId() + "---> " + adError.getErrorMessage());
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Checks.checkParameterNotNull(ad, "ad");
    }
}
