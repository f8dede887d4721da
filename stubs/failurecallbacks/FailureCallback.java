// Stands in for UMP's retry failure listener.
package failurecallbacks;

import com.google.android.ump.FormError;

import core.ConsentInfo;
import support.ConsentErrorCallback;

public final class FailureCallback implements ConsentErrorCallback {
    private final Object consentInfo;

    public FailureCallback(int kind, Object consentInfo) {
        this.consentInfo = consentInfo;
    }

    public void onConsentFormError(FormError error) {
        ((ConsentInfo) consentInfo).setRetryInProgress(false);
    }
}
