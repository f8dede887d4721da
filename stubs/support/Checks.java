// Stands in for Kotlin Intrinsics merged with UMP's UserMessagingPlatform.loadAndShowConsentFormIfRequired.
package support;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /* No consent form is required, so the callback gets no error at once. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentResultCallback callback) {
        callback.onConsentResult(null);
    }
}
