/*
 * Shows a draggable chat bubble over other apps while running as a foreground service, and opens
 * the live chat screen when the bubble is tapped. onCreate posts the foreground notification,
 * inflates the bubble and adds it to the window only if overlay permission is granted; otherwise
 * the service stops itself. onStartCommand stores the visitor details from the intent extras, and
 * openApp later passes them to the chat configuration. Touches go through a single listener:
 * storeTouch saves the starting positions, moveBubble drags from them and openApp tells taps from
 * drags. A tap or the close button stops the service, and onDestroy removes the bubble.
 */
package ph.valvato.mcdelivery.services

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.facebook.appevents.AppEventsLogger
import com.livechatinc.inappchat.ChatWindowActivity
import com.livechatinc.inappchat.ChatWindowConfiguration
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseApplication

class FloatingBubbleService : Service() {
    private lateinit var windowManager: WindowManager
    private lateinit var floatingBubble: View
    private lateinit var params: WindowManager.LayoutParams

    /**
     * Bubble window position and finger position saved on ACTION_DOWN; moveBubble and openApp
     * measure every later event against these values.
     */
    private var initialX = 0
    private var initialY = 0
    private var initialTouchX = 0f
    private var initialTouchY = 0f
    private var firstName: String = ""
    private var lastName: String = ""
    private var emailAddress: String = ""

    override fun onBind(intent: Intent): IBinder? = null

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(channelId: String, channelName: String): String {
        // High importance is set on the channel, so the channel's settings take precedence over
        // the builder's minimum priority on Android O and above.
        val channel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.lightColor = Color.BLUE
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val manager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)
        return channelId
    }

    override fun onCreate() {
        super.onCreate()

        // Runs first so the service becomes foreground before any overlay work, and before
        // stopSelf can run when permission is missing.
        startForegroundServiceWithNotification()
        floatingBubble = LayoutInflater.from(this).inflate(R.layout.stub_bubble, null)
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager

        // Without overlay permission, addView with an overlay window type would fail, so the
        // bubble is never shown and the service ends.
        if (Settings.canDrawOverlays(this)) {
            loadFloatingBubble()
            floatingBubble.findViewById<View>(R.id.fl_bubble).setOnTouchListener { _, event ->
                return@setOnTouchListener when (event.action) {
                    MotionEvent.ACTION_DOWN -> storeTouch(event)
                    MotionEvent.ACTION_UP -> openApp(event)
                    MotionEvent.ACTION_MOVE -> moveBubble(event)
                    else -> false
                }
            }
        } else {
            stopSelf()
        }
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Runs after onCreate, so these values are in place before any tap can reach openApp;
        // missing extras keep the previous values.
        intent.extras?.let {
            firstName = it.getString("fName", "Visitor") ?: "Visitor"
            lastName = it.getString("lName", "") ?: ""
            emailAddress = it.getString("email", "") ?: ""
        }
        // If the system kills the service, it is not recreated, and the bubble stays gone until
        // the app starts it again.
        return START_NOT_STICKY
    }

    private fun moveBubble(event: MotionEvent): Boolean {
        // Offset is added to the position saved on ACTION_DOWN: window at x=430, finger down at
        // rawX 100 and moved to 150 gives params.x 480.
        params.x = initialX + (event.rawX - initialTouchX).toInt()
        params.y = initialY + (event.rawY - initialTouchY).toInt()
        windowManager.updateViewLayout(floatingBubble, params)
        return true
    }

    private fun openApp(event: MotionEvent): Boolean {
        val xDiff = (event.rawX - initialTouchX).toInt()
        val yDiff = (event.rawY - initialTouchY).toInt()
        // Only drift of up to 7 px in any direction counts as a tap. More than 7 px
        // is a drag.
        if (xDiff in -7..7 && yDiff in -7..7) {
            // Records a Facebook "Contact" event with an empty subject and message and the
            // application's user id before the chat opens.
            logContactEvent("", "", (application as BaseApplication).userId)
            if (firstName.isBlank()) {
                firstName = "Visitor"
            }

            val intent = Intent(this, ChatWindowActivity::class.java)

            // Chat starts with the stored first name and email, and "Visitor" stands in when no
            // name was given.
            val configuration = ChatWindowConfiguration(
                getString(R.string.LIVECHAT_API_KEY),
                "1",
                firstName,
                emailAddress,
                null
            )

            // A service has no activity task of its own, so startActivity from here needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
            intent.putExtras(configuration.asBundle())
            startActivity(intent)
            // Stopping here triggers onDestroy, which removes the bubble while the chat screen is
            // showing.
            stopSelf()
        }
        // Returns true even for drags, so the touch is always consumed and never becomes a click
        // on the bubble view.
        return true
    }

    private fun storeTouch(event: MotionEvent): Boolean {
        initialX = params.x
        initialY = params.y
        initialTouchX = event.rawX
        initialTouchY = event.rawY
        return true
    }

    private fun loadFloatingBubble() {
        // Android O and above accept only TYPE_APPLICATION_OVERLAY for overlays drawn over other
        // apps; older versions use TYPE_PHONE.
        val layoutflag =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                LayoutParams.TYPE_PHONE
            }
        params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
            layoutflag,
            LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        // With centre gravity, x and y are offsets from the screen centre, so 430 and 315 place
        // the bubble right of and below the centre.
        params.gravity = Gravity.CENTER
        params.x = 430
        params.y = 315

        // Must run before any touch, because storeTouch and moveBubble read and write this params
        // object.
        windowManager.addView(floatingBubble, params)
        floatingBubble.findViewById<ImageView>(R.id.close_btn)
            .setOnClickListener { stopSelf() }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // removeView throws if the view was never added, for example when overlay permission
            // was missing, and the catch absorbs that.
            if (floatingBubble.visibility == View.VISIBLE) windowManager.removeView(
                floatingBubble
            )
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    @SuppressLint("ForegroundServiceType")
    private fun startForegroundServiceWithNotification() {
        // Notification setup
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId =
                createNotificationChannel("livechat_service", "Live Chat Service")

            val notification = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_mcdes144)
                .setContentTitle("Live Chat Support Enabled")
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .build()

            // Android 14 and above require a foreground service type, so the special-use type is
            // passed there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ServiceCompat.startForeground(
                    this, 1, notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
                )
            } else {
                startForeground(1, notification)
            }
        }
    }

    private fun getCurrentTime(): String {
        // Gives local time followed by the short weekday, day, month and year, in the device's
        // default locale.
        return SimpleDateFormat("HH:mm:ss E, d MMM y", Locale.getDefault()).format(
            Date()
        )
    }

    private fun logContactEvent(subject: String, message: String, userId: String) {
        val logger = AppEventsLogger.newLogger(applicationContext)
        val bundle = Bundle()
        bundle.putString("subject", subject)
        bundle.putString("message", message)
        bundle.putString("user_id", userId)
        bundle.putString("timeStamp", getCurrentTime())
        // Sends the bundle to Facebook App Events under the name "Contact" and also writes it to
        // the log.
        logger.logEvent("Contact", bundle)
        Log.i("FB_TAGS", "*****EVENT_NAME_CONTACT*****$bundle")
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Saves the time when the user swiped the app's task away in a private preferences file,
        // under the key "on_destroy".
        val preferences = getSharedPreferences("application_lifecycle", MODE_PRIVATE)
        preferences.edit().putLong("on_destroy", System.currentTimeMillis()).apply()
        super.onTaskRemoved(rootIntent)
    }
}
