// Stands in for Firebase's fetchAndActivate continuation: activates after the fetch.
package t8;

import o5.SuccessContinuation;

import o5.p_2;

public final class a_2 implements SuccessContinuation {

    public final b_2 remoteConfig;

    public a_2(b_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public p_2 then(Object result) {
        return remoteConfig.activate();
    }
}
