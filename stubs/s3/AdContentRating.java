// Stands in for Google Mobile Ads' PublisherPrivacyPersonalizationState.
package s3;

public enum AdContentRating {
    DEFAULT, ENABLED, DISABLED
}
