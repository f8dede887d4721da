/*
 * Hands a consent form error straight to the listener given at construction, which does the rest
 * of the handling.
 */
package k7;

import com.google.android.ump.FormError;

import consentgathering.OnConsentGatheringCompleteListener;

import support.ConsentErrorCallback;

// Reports a failed consent information update to the gathering listener.
public final class ConsentFailureListener implements ConsentErrorCallback {
    public final Object listener;

    public ConsentFailureListener(int kind, Object listener) {
        this.listener = listener;
    }

    /**
     * The stored object must be an OnConsentGatheringCompleteListener; anything else makes the
     * cast throw ClassCastException.
     */
    @Override
    public final void onConsentFormError(FormError error) {
        ((OnConsentGatheringCompleteListener) listener).consentGatheringComplete(error);
    }
}
