/*
 * Turns each incoming Firebase message that carries data or a notification payload into a local
 * notification that opens the splash screen when tapped. The notification is built with
 * NotificationCompat and its channel is registered on Android O and later. It is posted under a
 * fixed ID, so a newer message replaces the one still shown. onNewToken only logs the refreshed
 * token.
 */
package sound.recorder.widget.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import util.NotificationChannels
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import quarevo.virtual.instrument.R

class FirebaseMessageReceiver : FirebaseMessagingService() {

    /**
     * The builder and the channel registered on O and later must use this same ID.
     */
    private val channelId = "default_notification_channel_id"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("ResponseNotification", remoteMessage.toString())

        if (remoteMessage.data.isNotEmpty() || remoteMessage.notification != null) {

            val title = "${remoteMessage.notification?.title}"
            val text = "${remoteMessage.notification?.body}"

            val intent = Intent(this, quarevo.virtual.instrument.SplashScreen::class.java)
            // CLEAR_TOP closes activities stacked above an existing SplashScreen in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // Set the intent to launch the activity
            val activityPendingIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                ) else PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )


            val alarmSound =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(applicationContext, channelId)
            notificationBuilder.setAutoCancel(true) // Auto cancel
            notificationBuilder.setContentText(text) //Notification Message
            notificationBuilder.setSound(alarmSound) // Default notification sound
            notificationBuilder.setSmallIcon(R.drawable.ic_baseline_notifications_active_24)
            notificationBuilder.setContentTitle(title) //Notification Title
            // The pattern alternates off and on times in milliseconds, starting with a delay: wait
            // 1 s, vibrate 1 s, pause 1 s, vibrate 1 s, pause 1 s; on O and later the channel's
            // settings govern sound and vibration.
            notificationBuilder.setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000)) //Custom Vibration
            // Together with the constant notification ID, a message that replaces a visible
            // notification updates it without alerting again.
            notificationBuilder.setOnlyAlertOnce(true) // Only alert once
            // Request code 0 with FLAG_UPDATE_CURRENT makes every message reuse one PendingIntent.
            notificationBuilder.setContentIntent(activityPendingIntent)

            // Get an instance of the Notification manager
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Android Oreo notification channel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose ID already exists does not recreate it, so repeating
                // this on each message changes nothing after the first.
                notificationManager.createNotificationChannel(NotificationChannels.create(channelId))
            }

            // Issue the notification
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
        }
    }

    /**
     * The token is only logged here, not stored or sent.
     */
    override fun onNewToken(token: String) {
        Log.d("Response", "Refreshed token: $token")
    }
}
