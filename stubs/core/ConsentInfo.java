// Stands in for UMP's ConsentInformation implementation.
package core;

import com.google.android.ump.ConsentInformation;
import java.util.concurrent.atomic.AtomicReference;

import requests.ConsentRequester;
import support.ConsentRequestParams;
import support.ConsentStatus;

public class ConsentInfo extends ConsentInformation {
    public final Store consentStore = new Store();
    public final Object lock = new Object();
    public boolean retryInProgress;
    public ConsentRequestParams requestParams = new ConsentRequestParams();
    public final ConsentRequester requester = new ConsentRequester();

    /**
     * Reads the field behind the privacy options status too, so the two never differ, though UMP
     * keeps them separate.
     */
    public ConsentStatus getConsentStatus() {
        return privacyStatus;
    }

    public boolean isConsentInfoUpdateCalled() {
        return infoUpdateCalled;
    }

    public void setRetryInProgress(boolean inProgress) {
        synchronized (lock) {
            retryInProgress = inProgress;
        }
    }

    public boolean isRetryInProgress() {
        synchronized (lock) {
            return retryInProgress;
        }
    }

    public static final class Store {
        public final AtomicReference<Object> cachedForm = new AtomicReference<>();
    }
}
