// Stands in for UMP's PrivacyOptionsRequirementStatus as its internals name it.
package support;

public enum ConsentStatus {
    UNKNOWN, NOT_REQUIRED, REQUIRED
}
