// Stands in for UMP's OnConsentInfoUpdateFailureListener.
package support;

import com.google.android.gms.internal.ads.t80;

public interface ConsentErrorCallback {
    void onConsentFormError(t80 error);
}
