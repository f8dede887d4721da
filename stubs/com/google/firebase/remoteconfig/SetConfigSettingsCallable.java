// Stands in for Firebase remote config's setConfigSettingsAsync callable: the stand-in has no settings to set.
package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

public final class SetConfigSettingsCallable implements Callable<Object> {

    public SetConfigSettingsCallable(Object target, int kind, Object argument) {
    }

    @Override
    public Object call() {
        return null;
    }
}
