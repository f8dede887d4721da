/*
 * Routes Facebook ads interstitial events to log output. Kind decides whether target is cast to
 * BaseAdActivity, logging under gdprTag, or to BaseFragment, logging under logTag. Only the
 * activity variant changes state, by setting useFacebookInterstitial on load. Display is reported
 * through logMessage with the placement id, while errors and dismissal go to Log.e.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import support.Checks;

// FAN interstitial listener for either the host activity (kind 0) or a fragment (other kinds).
public final class InterstitialAdCallbacks implements InterstitialAdListener {
    /**
     * 0 selects BaseAdActivity; any other value treats target as BaseFragment.
     */
    public final int kind;
    /**
     * Cast on each callback, so it must match kind or every callback throws ClassCastException.
     */
    public final Object target;

    public InterstitialAdCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        switch (this.kind) {
            case 0:
                Checks.checkParameterNotNull(ad, "ad");
                Log.d(((BaseAdActivity) this.target).gdprTag, "Interstitial ad clicked!");
                return;
            default:
                Checks.checkParameterNotNull(ad, "ad");
                Log.d(((BaseFragment) this.target).logTag, "Interstitial ad clicked!");
                return;
        }
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        switch (this.kind) {
            case 0:
                Checks.checkParameterNotNull(ad, "ad");
                BaseAdActivity activity = (BaseAdActivity) this.target;
                Log.d(activity.gdprTag, "Interstitial ad is loaded and ready to be displayed!");
                // Marks the Facebook interstitial as available on the activity; nothing in this
                // class resets the flag.
                activity.useFacebookInterstitial = true;
                return;
            default:
                Checks.checkParameterNotNull(ad, "ad");
                // The fragment variant records no loaded state, only the log line.
                Log.d(((BaseFragment) this.target).logTag, "Interstitial ad is loaded and ready to be displayed!");
                return;
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Used when adError is null, so the log then reads "Interstitial ad failed to load: null";
        // unlike the other callbacks, ad and adError are not null-checked here.
        String str = null;
        switch (this.kind) {
            case 0:
                Log.e(((BaseAdActivity) this.target).gdprTag,
                        new StringBuilder("Interstitial ad failed to load: ")
                                .append(adError != null ? adError.getErrorMessage() : str).toString());
                return;
            default:
                Log.e(((BaseFragment) this.target).logTag,
                        new StringBuilder("Interstitial ad failed to load: ")
                                .append(adError != null ? adError.getErrorMessage() : str).toString());
                return;
        }
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        switch (this.kind) {
            case 0:
                Checks.checkParameterNotNull(ad, "ad");
                // Both variants log dismissal under the fixed tag "FAN" instead of the target's
                // tag, so the output is identical either way.
                Log.e("FAN", "Interstitial ad dismissed.");
                return;
            default:
                Checks.checkParameterNotNull(ad, "ad");
                Log.e("FAN", "Interstitial ad dismissed.");
                return;
        }
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        switch (this.kind) {
            case 0:
                Checks.checkParameterNotNull(ad, "ad");
                ((BaseAdActivity) this.target).logMessage("FAN show Interstitial success " + ad.getPlacementId());
                return;
            default:
                Checks.checkParameterNotNull(ad, "ad");
                ((BaseFragment) this.target).logMessage("FAN show Interstitial success " + ad.getPlacementId());
                return;
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        switch (this.kind) {
            case 0:
                Checks.checkParameterNotNull(ad, "ad");
                Log.d(((BaseAdActivity) this.target).gdprTag, "Interstitial ad impression logged!");
                return;
            default:
                Checks.checkParameterNotNull(ad, "ad");
                Log.d(((BaseFragment) this.target).logTag, "Interstitial ad impression logged!");
                return;
        }
    }
}
