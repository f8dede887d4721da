/*
 * Logs the result code of an update flow that ends in anything but RESULT_OK; successful results
 * are ignored.
 */
package app.results;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

// Logs an update flow that did not end with RESULT_OK.
public final class RequestResultCallback implements ActivityResultCallback<ActivityResult> {
    public RequestResultCallback(int kind) {
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // For example, a cancel, code 0, is logged as "Update flow failed: 0 - ".
        if (result.getResultCode() != Activity.RESULT_OK) {
            Log.d("response", "Update flow failed: " + result.getResultCode() + " - ");
        }
    }
}
