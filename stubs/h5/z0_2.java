// Stands in for UMP's ConsentInformation: consent is not required and ads may be requested.
package h5;

import android.app.Activity;

import support.ConsentErrorCallback;
import support.ConsentReadyCallback;
import support.ConsentStatus;

public class z0_2 {
    public ConsentStatus privacyStatus = ConsentStatus.NOT_REQUIRED;
    public boolean infoUpdateCalled;

    public boolean a() {
        return true;
    }

    public boolean canRequestAds() {
        return a();
    }

    public v6.d_2 b() {
        return v6.d_2.valueOf(privacyStatus.name());
    }

    public void c(Activity activity, v6.e_2 params, ConsentReadyCallback onReady, ConsentErrorCallback onError) {
        infoUpdateCalled = true;
        onReady.onConsentReady();
    }

    public void requestConsent(Activity activity, v6.ConsentParams params, ConsentReadyCallback onReady, ConsentErrorCallback onError) {
        infoUpdateCalled = true;
        onReady.onConsentReady();
    }
}
