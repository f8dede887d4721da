/*
 * Serves as the callback run when consent gathering ends, logging any form error as code and
 * message under the activity's GDPR tag and then loading the banner into the held container.
 */
package z1;

import android.util.Log;
import android.widget.FrameLayout;

import app.ads.BaseAdActivity;

import com.google.android.ump.FormError;

import consentgathering.OnConsentGatheringCompleteListener;

// Once consent gathering ends, loads the banner if ads may be requested.
public final class AdRequestHelper implements OnConsentGatheringCompleteListener {
    public final BaseAdActivity activity;
    public final FrameLayout container;
    public final String adUnitId;

    public AdRequestHelper(BaseAdActivity activity, FrameLayout container, String adUnitId, int kind) {
        this.activity = activity;
        this.container = container;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void consentGatheringComplete(FormError error) {
        if (error != null) {
            Log.w(activity.gdprTag, String.format("%s: %s", error.errorCode, error.message));
        }
        // An error does not stop the banner: loading depends only on the ad helper being set and
        // its consent state allowing requests.
        if (activity.adHelper != null && activity.adHelper.consentHelper.canRequestAds()) {
            activity.loadBanner(container, adUnitId);
        }
    }
}
