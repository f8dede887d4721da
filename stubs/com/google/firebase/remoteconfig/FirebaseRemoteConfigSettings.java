// Stands in for FirebaseRemoteConfigSettings and its Builder.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    public static class Builder {
        public long fetchTimeoutInSeconds;
        public long minimumFetchIntervalInSeconds;
    }
}
