// Stands in for Firebase's fetchAndActivate continuation: activates after the fetch.
package com.google.firebase.remoteconfig;

import gmstasks.SuccessContinuation;
import gmstasks.TaskImpl;

public final class FetchAndActivateContinuation implements SuccessContinuation {

    public final FirebaseRemoteConfig remoteConfig;

    public FetchAndActivateContinuation(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public TaskImpl then(Object result) {
        return remoteConfig.activate();
    }
}
