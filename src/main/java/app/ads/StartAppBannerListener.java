/*
 * Controls the visibility of a StartApp banner created by BannerAdListener. It shows the banner
 * when an ad is received and hides it when none arrives, logging the view id both times; clicks
 * and impressions only check their argument.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;

import support.Checks;

public final class StartAppBannerListener implements BannerListener {
    public final Banner banner;

    public StartAppBannerListener(Banner banner) {
        this.banner = banner;
    }

    @Override
    public final void onClick(View view) {
        Checks.checkParameterNotNull(view, "view");
    }

    @Override
    public final void onFailedToReceiveAd(View view) {
        Checks.checkParameterNotNull(view, "view");
        Log.d("startAppBannerFailed ", String.valueOf(view.getId()));
        // Hiding keeps a banner without an ad from staying visible in the container.
        this.banner.hideBanner();
    }

    @Override
    public final void onImpression(View view) {
        Checks.checkParameterNotNull(view, "view");
    }

    @Override
    public final void onReceiveAd(View view) {
        Checks.checkParameterNotNull(view, "view");
        Log.d("startAppBannerSuccess ", String.valueOf(view.getId()));
        this.banner.showBanner();
    }
}
