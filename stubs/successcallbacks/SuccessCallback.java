// Stands in for UMP's retry success listener.
package successcallbacks;

import core.ConsentInfo;
import support.ConsentReadyCallback;

public final class SuccessCallback implements ConsentReadyCallback {
    private final Object consentInfo;

    public SuccessCallback(int kind, Object consentInfo) {
        this.consentInfo = consentInfo;
    }

    public void onConsentReady() {
        ((ConsentInfo) consentInfo).setRetryInProgress(false);
    }
}
