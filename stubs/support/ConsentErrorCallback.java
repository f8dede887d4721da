// Stands in for UMP's OnConsentInfoUpdateFailureListener.
package support;

import com.google.android.ump.FormError;

public interface ConsentErrorCallback {
    void onConsentFormError(FormError error);
}
