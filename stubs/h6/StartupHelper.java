// Stands in for the Audience Network SDK start-up, which has nothing to prepare here.
package h6;

import android.content.Context;

public final class StartupHelper {

    public static void prepare(Context context) {
    }
}
