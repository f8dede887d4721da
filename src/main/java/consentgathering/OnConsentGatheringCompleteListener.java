package consentgathering;

import com.google.android.gms.internal.ads.t80;

public interface OnConsentGatheringCompleteListener {
    void consentGatheringComplete(t80 error);
}
