// Stands in for UMP's OnConsentFormDismissedListener.
package support;

import com.google.android.gms.internal.ads.t80;

public interface ConsentResultCallback {
    void onConsentResult(t80 error);
}
