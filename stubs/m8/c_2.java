// Stands in for Firebase Installations' RegistrationStatus.
package m8;

public enum c_2 {
    ATTEMPT_MIGRATION, NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR
}
