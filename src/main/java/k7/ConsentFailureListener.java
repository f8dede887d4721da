package k7;

import com.google.android.gms.internal.ads.t80;

import consentgathering.OnConsentGatheringCompleteListener;

import support.ConsentErrorCallback;

// Reports a failed consent information update to the gathering listener.
public final class ConsentFailureListener implements ConsentErrorCallback {
    public final Object listener;

    public ConsentFailureListener(int kind, Object listener) {
        this.listener = listener;
    }

    @Override
    public final void onConsentFormError(t80 error) {
        ((OnConsentGatheringCompleteListener) listener).consentGatheringComplete(error);
    }
}
