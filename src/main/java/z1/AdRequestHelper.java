package z1;

import android.util.Log;
import android.widget.FrameLayout;

import app.ads.BaseAdActivity;

import com.google.android.gms.internal.ads.t80;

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
    public final void consentGatheringComplete(t80 error) {
        if (error != null) {
            Log.w(activity.gdprTag, String.format("%s: %s", error.a, error.b));
        }
        if (activity.adHelper != null && activity.adHelper.consentHelper.canRequestAds()) {
            activity.loadBanner(container, adUnitId);
        }
    }
}
