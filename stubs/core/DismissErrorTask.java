// Stands in for UMP's posted form error.
package core;

import com.google.android.ump.FormError;

import support.ConsentResultCallback;

public final class DismissErrorTask implements Runnable {
    private static final String[] MESSAGES = {"No consent information", "No valid consent response yet", "Privacy options form is not required", "Consent form is not loaded"};
    private final ConsentResultCallback callback;
    private final int code;

    public DismissErrorTask(ConsentResultCallback callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    public void run() {
        callback.onConsentResult(new FormError(3, MESSAGES[code]));
    }
}
