package consent;

import android.content.Context;

import app.util.MiscUtils;

import h5.v0_2;
import com.google.android.ump.ConsentInformation;

// Holds the consent information the banner screens ask before requesting ads.
public final class GoogleMobileAdsConsentManager {
    public static final MiscUtils lock = MiscUtils.shared;
    public static volatile GoogleMobileAdsConsentManager instance;
    public final ConsentInformation consentHelper;

    public GoogleMobileAdsConsentManager(Context context) {
        consentHelper = (ConsentInformation) ((v0_2) h5.c_2.e(context).l).provide();
    }
}
