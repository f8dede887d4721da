// Stands in for UMP's component graph: one form manager and one consent information.
package core;

import android.content.Context;

public final class ConsentComponents {
    private static ConsentComponents instance;
    public final LazyProvider formManagerProvider = new LazyProvider(new ConsentFormManager());
    public final LazyProvider consentInfoProvider = new h5.v0_2(new ConsentInfo());

    public static synchronized ConsentComponents of(Context context) {
        if (instance == null) {
            instance = new ConsentComponents();
        }
        return instance;
    }
}
