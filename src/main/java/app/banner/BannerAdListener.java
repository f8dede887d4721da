/*
 * Handles a failed AdMob banner load. It logs the unit id and the error, then, if the "fanEnable"
 * preference is true, adds a Facebook Audience Network banner to the same container, using the
 * "fanBannerId" preference.
 */
package app.banner;

import android.widget.FrameLayout;

import adcore.LoadError;

import app.ads.BaseAdActivity;
import app.util.MiscUtils;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;

import config.AdConfig;
import kotlin.jvm.internal.Ref;

/**
 * AdMob banner listener; when the banner fails, a FAN banner is tried if "fanEnable" is set.
 */
public final class BannerAdListener extends AdListener {
    public final Ref.ObjectRef adUnitId;
    public final BaseAdActivity activity;
    public final FrameLayout adViewContainer;

    public BannerAdListener(Ref.ObjectRef adUnitId, BaseAdActivity activity, FrameLayout adViewContainer) {
        this.adUnitId = adUnitId;
        this.activity = activity;
        this.adViewContainer = adViewContainer;
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        activity.logMessage("AdMob Banner Failed id = " + adUnitId.element + "---> " + error.message);
        // The instance is not kept; constructing it refreshes AdConfig's static preferences
        // handle.
        new AdConfig(activity);
        if (MiscUtils.getPrefs().getBoolean("fanEnable", false)) {
            // The banner is 50 dp high, and a missing id becomes the empty string.
            AdView fanView = new AdView(activity, String.valueOf(MiscUtils.getPrefs().getString("fanBannerId", "")), AdSize.BANNER_HEIGHT_50);
            adViewContainer.addView(fanView);
            fanView.loadAd(fanView.buildLoadAdConfig().withAdListener(new app.ads.BannerAdListener(activity, adViewContainer)).build());
        }
    }
}
