package b0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.Builder under the names the messaging receiver uses: title e, text f,
 * content intent g, and s holding the icon, sound, attributes, vibration and flags until a().
 */
public class r_2 extends NotificationCompat.Builder {

    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public final Notification s = new Notification();

    public r_2(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence b(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /** Sets or clears the notification flags in mask. */
    public void c(int mask, boolean on) {
        s.flags = on ? s.flags | mask : s.flags & ~mask;
    }

    public Notification a() {
        setContentTitle(e).setContentText(f).setContentIntent(g).setSmallIcon(s.icon).setVibrate(s.vibrate).setSound(s.sound, s.audioStreamType);
        Notification notification = build();
        notification.flags |= s.flags;
        notification.audioAttributes = s.audioAttributes;
        return notification;
    }
}
