package alert;

import android.content.Context;
import android.widget.Toast;

// Builds the app's short alerts; kind (2 warning, 3 error, 4 success) and icon are only styling.
public final class AlertUtils {
    public static Toast createAlert(Context context, String message, int kind, Boolean withIcon) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}
