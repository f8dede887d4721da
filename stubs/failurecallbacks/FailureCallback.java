// Stands in for UMP's retry failure listener.
package failurecallbacks;

import com.google.android.gms.internal.ads.t80;

import core.ConsentInfo;
import support.ConsentErrorCallback;

public final class FailureCallback implements ConsentErrorCallback {
    private final Object consentInfo;

    public FailureCallback(int kind, Object consentInfo) {
        this.consentInfo = consentInfo;
    }

    public void onConsentFormError(t80 error) {
        ((ConsentInfo) consentInfo).setRetryInProgress(false);
    }
}
