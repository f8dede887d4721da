package consentgathering;

import com.google.android.gms.internal.ads.t80;

// Told when consent gathering ends, with the form error or null.
public interface OnConsentGatheringCompleteListener {
    void consentGatheringComplete(t80 error);
}
