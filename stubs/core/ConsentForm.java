// Stands in for UMP's ConsentForm: showing it ends at once with no error.
package core;

import android.app.Activity;

import support.ConsentResultCallback;

public class ConsentForm {
    public int showCount;

    public void show(Activity activity, ConsentResultCallback callback) {
        showCount++;
        callback.onConsentResult(null);
    }
}
