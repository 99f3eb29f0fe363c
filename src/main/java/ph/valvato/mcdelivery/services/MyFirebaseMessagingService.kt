/*
 * Handles Firebase Cloud Messaging for the app, both token refreshes and incoming messages. On a
 * new token, it asks FirebaseMessaging again for the current token and passes it to the Salesforce
 * Marketing Cloud push manager. Incoming messages with a data payload go one of two ways.
 * Marketing Cloud pushes are handled by that SDK. All others become a local notification that
 * opens SplashActivity with the message's link and data extras. Messages whose data is empty show
 * nothing.
 */
package ph.valvato.mcdelivery.services

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import java.io.IOException
import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.view.splash.SplashActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        Log.d("rfst", "Refreshed token: $token")
        println("fcm token $token")

        sendRegistrationToServer(token)

        try {
            // Fetches the token asynchronously; the listener runs later, so this try only catches
            // exceptions thrown while the listener is being registered, not those raised inside
            // it.
            FirebaseMessaging.getInstance().token.addOnCompleteListener {
                if (it.isSuccessful) {
                    Log.i("SFMC_SDK_STATES", "SFMC MESSAGE TOKEN successful: ${it.result}")

                    // requestSdk hands over the SDK only once it is ready, so setting the token
                    // waits for Marketing Cloud to initialise.
                    SFMCSdk.requestSdk { sdk ->
                        sdk.mp { pushManager ->
                            pushManager.pushMessageManager.setPushToken(it.result)
                        }
                    }
                } else {
                    Log.i("SFMC_SDK_STATES", "SFMC MESSAGE TOKEN not successful: ${it.exception}")
                }
            }
        } catch (e: Exception) {
            Log.i("SFMC_SDK_STATES", "SFMC MESSAGE ERROR: " + e.message)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        onMessageDisplay(remoteMessage)

    }

    private fun sendRegistrationToServer(token: String) {
    }

    companion object{
        private const val TAG = "MyFirebaseMsgService"
        private  var notificationId = 0
    }

    private fun onMessageDisplay(message: RemoteMessage) {
        val notificationBuilder: NotificationCompat.Builder
        val notifManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Same id for every notification, so all non-Marketing-Cloud pushes share one channel.
        val CHANNEL_ID = "ph.valvato.mcdelivery"
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
        // android.resource URI for the raw sound resource, built from the package name and
        // resource id; used by both the builder and the channel.
        val soundUri = Uri.parse("android.resource://" + applicationContext.packageName + "/" + R.raw.mcdo_notif)
        notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)

        notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH
        // DEFAULT_ALL has every bit set and DEFAULT_SOUND is bit 0, so the AND keeps the default
        // vibration and lights but not the default sound, leaving setSound in effect.
        notificationBuilder.setDefaults(Notification.DEFAULT_ALL and Notification.DEFAULT_SOUND.inv())
        notificationBuilder.setSmallIcon(R.mipmap.ic_mcdes144)
        notificationBuilder.setSound(soundUri)

        // Notification-only messages with no data never reach this code, so nothing is shown for
        // them here.
        if (message.getData().isNotEmpty()) {
            //The Notification payload will be contained in remoteMessage.getData
            val payload = message.data
            Log.d("SFMC_SDK_STATES", "Message data payload: ${message.data}")
            //Verify that the message is from Salesforce Marketing Cloud
            if (PushMessageManager.isMarketingCloudPush(message)) {
                Log.d("SFMC_SDK_STATES", "isMarketingCloudPush:  true")
                SFMCSdk.requestSdk { sfmcSdk ->
                    sfmcSdk.mp {
                        // Marketing Cloud builds and shows its own notification, so the builder
                        // prepared above goes unused on this path.
                        it.pushMessageManager.handleMessage(message)
                    }
                }
            } else {
                Log.d(TAG, "Message data payload: ${message.data}")
                // Missing keys put null extras, so SplashActivity must treat each extra as
                // optional.
                val intent = Intent(applicationContext, SplashActivity::class.java) //This is for redirection when the push notification is pressed
                intent.putExtra("link", message.data["link"])
                intent.putExtra("passed_data", message.data["passed_data"])
                intent.putExtra("available_store_id_list", message.data["available_store_id_list"])

                val androidApiLevel = Build.VERSION.SDK_INT
                val rand = ThreadLocalRandom.current()
                // Random request code keeps each PendingIntent distinct; with a shared code,
                // FLAG_UPDATE_CURRENT would overwrite the extras of an earlier notification still
                // showing. FLAG_IMMUTABLE is required from Android 12.
                val pendingIntent = PendingIntent.getActivity(
                    applicationContext,
                    rand.nextInt(0, 2137483647),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                notificationBuilder.setContentIntent(pendingIntent)

                if (androidApiLevel >= Build.VERSION_CODES.O) {
                    // Support for Android O
                    val mChannel = NotificationChannel(
                        CHANNEL_ID,
                        getString(R.string.BuildConfig_APPLICATION_ID),
                        NotificationManager.IMPORTANCE_HIGH
                    )
                    // Configure the channel
                    mChannel.setSound(soundUri, audioAttributes)
                    mChannel.enableLights(true)
                    mChannel.setLightColor(Color.RED)
                    notifManager.createNotificationChannel(mChannel)
                }
                /*         Notification Body        */
                // Check if message contains a firebaseMessageNotification payload.
                message.notification?.apply {
                    notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH
                    notificationBuilder.setSound(soundUri)
                    notificationBuilder.setSmallIcon(R.mipmap.ic_mcdo)

                    // set message title
                    title?.let {
                        // Bold span covers the whole title, from 0 to its length.
                        val spannableTitle = android.text.SpannableString(it)
                        spannableTitle.setSpan(
                            StyleSpan(android.graphics.Typeface.BOLD),
                            0,
                            it.length,
                            android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        notificationBuilder.setContentTitle(spannableTitle)
                    }

                    // set autocancel true
                    notificationBuilder.setAutoCancel(true)
                    // set the message
                    notificationBuilder.setContentText(body)
                }

                val notificationId = if (message.data["link"] == null) message.data["link"].hashCode()
                else Random(System.currentTimeMillis()).nextInt(10000)

                // Builder sound takes effect only below Android O; from O on, the channel's sound
                // is used.
                notificationBuilder.setSound(soundUri)
                val notification = notificationBuilder.build()
                // Posting with an id already showing replaces that notification instead of adding
                // a new one.
                notifManager.notify(notificationId, notification)
            }

        }
    }

    private  fun startSound() {

        if (ContextCompat.checkSelfPermission(applicationContext,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            try {
                val fileDescriptor = resources.assets.openFd("mp3/mcdo_notif.mp3")
                val player = MediaPlayer()
                player.setDataSource(
                    fileDescriptor.getFileDescriptor(),
                    fileDescriptor.getStartOffset(),
                    fileDescriptor.getLength()
                )
                player.prepare()
                player.start()
                fileDescriptor.close()
            } catch (e: IOException) {
                e.printStackTrace()
                Firebase.crashlytics.log("IOException = $e")
                Firebase.crashlytics.recordException(RuntimeException("Push Notificaction Sound try catch error"))
            }
        }

    }

}
