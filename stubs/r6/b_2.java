// Stands in for Play app update's AppUpdateManagerFactory (merged with the playing song's player setter, a no-op here).
package r6;

import android.content.Context;

public final class b_2 {
    public static d_2 g(Context context) {
        return new d_2();
    }

    public static void o(Object player) {
    }
}
