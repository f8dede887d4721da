// Stands in for FirebaseApp: the default app and its components (only remote config here).
package b7;

import android.content.Context;

import t8.i_2;

public final class g_2 {

    private static g_2 instance;
    private final i_2 remoteConfig = new i_2();

    /** initializeApp. */
    public static synchronized g_2 f(Context context) {
        if (instance == null) {
            instance = new g_2();
        }
        return instance;
    }

    /** getInstance. */
    public static synchronized g_2 c() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    /** get(Class): the component of that type. */
    public Object b(Class<?> type) {
        if (type == i_2.class) {
            return remoteConfig;
        }
        throw new IllegalArgumentException("No component of type " + type.getName());
    }
}
