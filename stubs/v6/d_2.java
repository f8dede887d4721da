// Stands in for UMP's PrivacyOptionsRequirementStatus.
package v6;

public enum d_2 {
    UNKNOWN, NOT_REQUIRED, REQUIRED
}
