package i1;

import android.app.Activity;

import app.ads.ConsentResultListener;

import support.Checks;
import support.ConsentReadyCallback;

// After the consent information updates, shows the form if required and then reports to the listener.
public final class ConsentSuccessListener implements ConsentReadyCallback {
    public final Activity activity;
    public final Object listener;

    public ConsentSuccessListener(Activity activity, int kind, Object listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onConsentReady() {
        Checks.loadAndShowConsentFormIfRequired(activity, new ConsentResultListener(2, listener));
    }
}
