// Stands in for UMP's ConsentInformation: consent is not required and ads may be requested.
package com.google.android.ump;

import android.app.Activity;

import support.ConsentErrorCallback;
import support.ConsentReadyCallback;
import support.ConsentStatus;

public class ConsentInformation {
    public ConsentStatus privacyStatus = ConsentStatus.NOT_REQUIRED;
    public boolean infoUpdateCalled;

    public boolean canRequestAds() {
        return true;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return PrivacyOptionsRequirementStatus.valueOf(privacyStatus.name());
    }

    /**
     * Always succeeds at once and sends no request; UMP asks its server and calls back later.
     */
    public void requestConsent(Activity activity, v6.ConsentParams params, ConsentReadyCallback onReady, ConsentErrorCallback onError) {
        infoUpdateCalled = true;
        onReady.onConsentReady();
    }

    public enum PrivacyOptionsRequirementStatus {
        UNKNOWN, NOT_REQUIRED, REQUIRED
    }
}
