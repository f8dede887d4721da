/*
 * Tests FirebaseMessageReceiver, built and created as a Robolectric service. A message with a
 * notification part must post notification id 0 on the "default_notification_channel_id" channel,
 * with its title and body, auto-cancel and only-alert-once flags, the app's icon, and a tap intent
 * that opens SplashScreen. An empty message must post nothing, and a new token is logged under the
 * tag "Response".
 */
package sound.recorder.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

import quarevo.virtual.instrument.R;
import quarevo.virtual.instrument.SplashScreen;
import sound.recorder.widget.notification.FirebaseMessageReceiver;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private FirebaseMessageReceiver receiver;
    private NotificationManager manager;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        receiver = Robolectric.buildService(FirebaseMessageReceiver.class).create().get();
        manager = (NotificationManager) receiver.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications = shadowOf(manager);
    }

    @Test
    public void messagePostsNotificationWithTitleAndBody() {
        Bundle message = new Bundle();
        // This key marks the bundle as a notification message, so RemoteMessage exposes the
        // "gcm.n.title" and "gcm.n.body" values through getNotification.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Hello");
        message.putString("gcm.n.body", "New songs");
        receiver.onMessageReceived(new RemoteMessage(message));

        // The channel must exist after the first message, which means the receiver creates it
        // itself.
        assertNotNull(manager.getNotificationChannel("default_notification_channel_id"));
        // Looks up the notification posted with id 0 and no tag.
        Notification posted = notifications.getNotification(0);
        assertEquals("Hello", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("New songs", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("default_notification_channel_id", posted.getChannelId());
        int flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONLY_ALERT_ONCE;
        // Masking with both flags checks that each one is set while ignoring any other flags.
        assertEquals(flags, posted.flags & flags);
        assertEquals(R.drawable.ic_baseline_notifications_active_24, posted.getSmallIcon().getResId());
        // The shadow keeps the intent the PendingIntent was built from, so the test can check
        // which activity a tap opens.
        assertEquals(SplashScreen.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void emptyMessagePostsNothing() {
        // A bundle with no keys carries no notification part.
        receiver.onMessageReceived(new RemoteMessage(new Bundle()));
        assertEquals(0, notifications.size());
    }

    @Test
    public void newTokenIsLogged() {
        receiver.onNewToken("abc");
        assertTrue(ShadowLog.getLogsForTag("Response").stream().anyMatch(l -> l.msg.equals("Refreshed token: abc")));
    }
}
