// Stands in for UMP's OnConsentFormDismissedListener.
package support;

import com.google.android.ump.FormError;

public interface ConsentResultCallback {
    void onConsentResult(FormError error);
}
