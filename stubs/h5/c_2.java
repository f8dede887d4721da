// Stands in for UMP's component holder; its consent information is ConsentComponents' one.
package h5;

import android.content.Context;

import core.ConsentComponents;

public final class c_2 {
    private static c_2 instance;
    public Object l;
    public Object b, c, d, h, i;

    public static synchronized c_2 e(Context context) {
        if (instance == null) {
            instance = new c_2();
            instance.l = ConsentComponents.of(context).consentInfoProvider;
        }
        return instance;
    }
}
