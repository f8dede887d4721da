package util;

import android.app.NotificationChannel;
import android.app.NotificationManager;

// Builds the high-importance channel push notifications are posted on.
public final class NotificationChannels {

    public static NotificationChannel create(String id) {
        return new NotificationChannel(id, "Notifications", NotificationManager.IMPORTANCE_HIGH);
    }
}
