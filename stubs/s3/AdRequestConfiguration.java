// Stands in for Google Mobile Ads' RequestConfiguration.
package s3;

import java.util.List;

public final class AdRequestConfiguration {
    public AdRequestConfiguration(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating, List<String> testDeviceIds, AdContentRating personalizationState) {
    }
}
