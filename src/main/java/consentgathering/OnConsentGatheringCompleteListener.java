package consentgathering;

import com.google.android.ump.FormError;

// Told when consent gathering ends, with the form error or null.
public interface OnConsentGatheringCompleteListener {
    void consentGatheringComplete(FormError error);
}
