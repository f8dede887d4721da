// Stands in for UMP's OnConsentInfoUpdateSuccessListener.
package support;

public interface ConsentReadyCallback {
    void onConsentReady();
}
