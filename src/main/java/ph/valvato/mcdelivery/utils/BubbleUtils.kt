/*
 * Starts and stops a floating bubble service that is given the signed-in user's names and email,
 * and keeps a process-wide flag of whether it was started. openBubbles does nothing unless the app
 * may draw overlays; it reads the names and the login type from UserRepository, and the email
 * callback is what fills the intent and starts the service. closeBubbles stops the service and
 * clears the flag. Any exception thrown while setting up is reported to Crashlytics and not
 * rethrown.
 */
package ph.valvato.mcdelivery.utils

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.services.FloatingBubbleService

object BubbleUtils {
    /**
     * Set by openBubbles after a start request and cleared by closeBubbles, while setRunning
     * overwrites it directly, so it reflects calls made here rather than the service's real state.
     */
    private var isRunning = false

    fun isRunning(): Boolean {
        return isRunning
    }

    fun setRunning(isRunning: Boolean) {
        this.isRunning = isRunning
    }

    fun openBubbles(
        requireActivity: Context,
        viewLifecycleOwner: LifecycleOwner
    ) {
        try {
            if (Settings.canDrawOverlays(requireActivity)) {
                var fName = ""
                var lName = ""
                var email = ""

                val userRepository = UserRepository(requireActivity)
                val bundle = Bundle()
                val serviceIntent = Intent(requireActivity, FloatingBubbleService::class.java)

                // A null value keeps the earlier empty default, so the bundle gets an empty string
                // rather than no entry.
                fun saveFirstName(value: String?) {
                    if (value != null) fName = value
                    bundle.putString("fName", fName)
                }

                fun saveLastName(value: String?) {
                    if (value != null) lName = value
                    bundle.putString("lName", lName)
                }

                fun startBubblePopUpWindowWithEmailOrFBEmail(value: String?) {
                    if (value != null) email = value
                    bundle.putString("email", email)

                    // putExtras copies the bundle's current entries, so a name reaches the service
                    // only if its callback ran before this point.
                    serviceIntent.putExtras(bundle)

                    // bring up bubbles
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        androidx.core.content.ContextCompat.startForegroundService(requireActivity, serviceIntent) // current context and intent
                    } else {
                        requireActivity.startService(serviceIntent) // current context and intent
                    }

                    isRunning = true
                }

                userRepository.firstNameData.asLiveData().observeOnce(viewLifecycleOwner) { value ->
                    saveFirstName(value)
                }

                userRepository.lastNameData.asLiveData().observeOnce(viewLifecycleOwner) { value ->
                    saveLastName(value)
                }

                fun getLoginData() {
                    // Registered with observe rather than observeOnce, so each login type value
                    // emitted while the owner is active queues another email read and another
                    // service start. Login types other than Email and Facebook start nothing.
                    userRepository.userTypeLogin.asLiveData().observe(viewLifecycleOwner) { value ->
                        if (value == "Email") {
                            userRepository.loginEmailData.asLiveData()
                                .observeOnce(viewLifecycleOwner) { emailName ->
                                    startBubblePopUpWindowWithEmailOrFBEmail(emailName)
                                }
                        } else if (value == "Facebook") {
                            userRepository.fbEmailData.asLiveData()
                                .observeOnce(viewLifecycleOwner) { emailName ->
                                    startBubblePopUpWindowWithEmailOrFBEmail(emailName)
                                }
                        }
                    }
                }
                getLoginData()

            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * A null context skips stopping the service but still clears the flag.
     */
    fun closeBubbles(context: Context?) {
        context?.stopService(Intent(context, FloatingBubbleService::class.java))
        isRunning = false
    }
}
