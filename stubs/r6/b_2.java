// Stands in for Play app update's AppUpdateManagerFactory (merged with a holder of the playing song's player).
package r6;

import android.content.Context;

public final class b_2 {
    public static Object player;

    public static d_2 g(Context context) {
        return new d_2();
    }

    public static void o(Object player) {
        b_2.player = player;
    }
}
