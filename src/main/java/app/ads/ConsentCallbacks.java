/*
 * Bridges consent callbacks to the owning activity. Once consent information is ready, it asks
 * Checks to load the consent form and show it if required, with a kind-0 ConsentResultListener
 * handling the outcome. A form error is only logged as a warning under the activity's gdprTag.
 */
package app.ads;

import android.util.Log;

import com.google.android.ump.FormError;

import java.util.Arrays;

import support.Checks;
import support.ConsentErrorCallback;
import support.ConsentReadyCallback;

// Implements both consent callback interfaces for the host activity.
public final class ConsentCallbacks implements ConsentReadyCallback, ConsentErrorCallback {
    public final BaseAdActivity owner;

    public ConsentCallbacks(BaseAdActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onConsentReady() {
        BaseAdActivity activity = this.owner;
        Checks.checkParameterNotNull(activity, "this$0");
        // Kind 0 makes the listener log the result and, when gdprRequired is set, try to show the
        // form again.
        Checks.loadAndShowConsentFormIfRequired(activity, new ConsentResultListener(0, activity));
    }

    @Override
    public final void onConsentFormError(FormError error) {
        BaseAdActivity activity = this.owner;
        Checks.checkParameterNotNull(activity, "this$0");
        // Example: errorCode 3 with message "timeout" gives "3: timeout".
        String format = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(error.errorCode), error.message}, 2));
        Checks.checkExpressionNotNull(format, "format(format, *args)");
        Log.w(activity.gdprTag, format);
    }
}
