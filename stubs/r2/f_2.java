// Stands in for Firebase remote config's setConfigSettingsAsync callable (kind 4): the stand-in has no settings to set.
package r2;

import java.util.concurrent.Callable;

public final class f_2 implements Callable<Object> {

    public f_2(Object target, int kind, Object argument) {
    }

    @Override
    public Object call() {
        return null;
    }
}
