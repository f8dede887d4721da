// Stands in for Firebase RemoteConfigComponent: holds the default FirebaseRemoteConfig.
package t8;

public final class i_2 {

    private final b_2 remoteConfig = new b_2();

    public b_2 a() {
        return remoteConfig;
    }
}
