package sound.recorder.widget.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import util.NotificationChannels
import b0.q_2
import b0.r_2
import c4.h0_2
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import quarevo.virtual.instrument.R

class FirebaseMessageReceiver : FirebaseMessagingService() {

    /**
     * The same id names the builder's channel and the channel created below. If they differ,
     * notifications on API 26+ go to a channel that was never created.
     */
    private val channelId = "default_notification_channel_id"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("ResponseNotification", remoteMessage.toString())

        // A message with neither a data payload nor a notification block posts nothing.
        if (remoteMessage.data.isNotEmpty() || remoteMessage.notification != null) {

            // For a data-only message these strings become the literal text "null", because a null
            // value is interpolated as such.
            val title = "${remoteMessage.notification?.title}"
            val text = "${remoteMessage.notification?.body}"

            // The PendingIntent adds FLAG_IMMUTABLE only on API 23+, where that flag exists.
            val intent = Intent(this, quarevo.virtual.instrument.SplashScreen::class.java)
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
            val notificationBuilder = r_2(applicationContext, channelId)
            notificationBuilder.c(16, true) // Auto cancel
            notificationBuilder.f = r_2.b(text) //Notification Message
            notificationBuilder.s.sound = alarmSound // Default notification sound
            notificationBuilder.s.audioStreamType = -1 // Use the default stream
            notificationBuilder.s.audioAttributes = q_2.a(
                q_2.e(
                    q_2.c(
                        q_2.b(),
                        4
                    ), 5
                )
            )
            notificationBuilder.s.icon = R.drawable.ic_baseline_notifications_active_24
            notificationBuilder.e = r_2.b(title) //Notification Title
            notificationBuilder.s.vibrate =
                longArrayOf(1000, 1000, 1000, 1000, 1000) //Custom Vibration
            notificationBuilder.c(8, true) // Only alert once
            notificationBuilder.g = activityPendingIntent

            // Get an instance of the Notification manager
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Android Oreo notification channel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                h0_2.n()
                // Creating a channel whose id already exists does not reset it, so this call can
                // run on every message.
                notificationManager.createNotificationChannel(NotificationChannels.create(channelId))
            }

            // Issue the notification
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.a())
        }
    }

    /**
     * The refreshed token is only logged here.
     */
    override fun onNewToken(token: String) {
        Log.d("Response", "Refreshed token: $token")
    }
}
