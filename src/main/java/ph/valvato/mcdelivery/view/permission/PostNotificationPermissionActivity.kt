/*
 * Asks the user to allow notifications and then sends them on to the next screen. If the
 * permission is already held when the view is created, the screen is skipped at once. The positive
 * button requests POST_NOTIFICATIONS through ActivityCompat, and onRequestPermissionsResult either
 * continues or opens the app's notification settings; the negative button continues without
 * asking. Every path forward goes through redirectToScreen, which picks the dashboard or the
 * location-sharing screen from an intent extra, while back returns to onboarding.
 */
package ph.valvato.mcdelivery.view.permission

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityPermissionPostNotificationsBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.utils.Permissions
import ph.valvato.mcdelivery.utils.startNewActivity
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.location.LocationSharingPermissionActivity
import ph.valvato.mcdelivery.view.onboarding.OnboardingActivity

class PostNotificationPermissionActivity : BaseMainActivity<ActivityPermissionPostNotificationsBinding>() {

    private val notificationManager: NotificationManager by lazy { lookupNotificationManager(activity = this) }
    /**
     * Request code passed to ActivityCompat.requestPermissions; onRequestPermissionsResult only
     * treats a result as a grant for this screen when the code matches.
     */
    private val permissionPostNotificationRequestCode = 2000

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    companion object {
        fun handleToolbarBackClick(activity: PostNotificationPermissionActivity, view: View) {
            activity.onBackPressed()
        }

        /**
         * Callback when the system responds to the permission request.
         */
        fun handlePermissionResult(activity: PostNotificationPermissionActivity, isGranted: Boolean) {
            if (isGranted) {
                activity.redirectToScreen()
            } else {
                Snackbar.make(
                    /* view = */ activity.findViewById<View>(android.R.id.content).rootView,
                    /* text = */ "Please grant Notification permission from App Settings",
                    /* duration = */ Snackbar.LENGTH_LONG
                ).show()
            }
        }

        // Skips the system prompt when the permission is already held; otherwise the outcome
        // arrives in onRequestPermissionsResult, not in this method.
        fun handlePositiveClick(activity: PostNotificationPermissionActivity, view: View) {
            // Check if permission has already accepted.
            if (activity.hasAcceptedPostNotificationPermission(activity)) {
                activity.redirectToScreen()
            } else { // Otherwise, request permission(s).
                activity.requestPostNotificationPermission(activity)
            }
        }

        // Declining still moves on through redirectToScreen, so the next screen is the same one a
        // grant would lead to.
        fun handleNegativeClick(activity: PostNotificationPermissionActivity, view: View) {
            activity.redirectToScreen()
        }

        /**
         * Lookup the [NotificationManager] instance.
         */
        private fun PostNotificationPermissionActivity.lookupNotificationManager(activity: PostNotificationPermissionActivity): NotificationManager {
            return activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
    }

    override fun getLayoutId(): Int
        = R.layout.activity_permission_post_notifications

    /**
     * Return the main toolbar binding instance.
     */
    override fun getToolbarBinding(): ToolbarBinding
        = binding.toolbarView

    /**
     * Back leads to OnboardingActivity through startNewActivity and closes this screen, sliding
     * the opposite way to forward navigation.
     */
    override fun onBackPressed() {
        startNewActivity(this, OnboardingActivity::class.java)
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
        super.onBackPressed()
    }

    private fun goToDashboardScreen() {
        // Copies this activity's intent data and extras onto the dashboard intent, marks URI
        // grants as persistable, and clears the task so the dashboard starts a fresh task.
        val localIntent = Intent(this, DashboardHomeActivity::class.java).apply {
            data = intent.data
            addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            intent.extras?.let { putExtras(it) }
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        startActivity(localIntent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        finish()
    }

    private fun goToLocationSharingPermissionScreen() {
        // Same hand-off as the dashboard path but without the persistable URI flag; unlike the
        // chat-heads screen, this activity's intent data is left in place.
        startActivity(
            Intent(this, LocationSharingPermissionActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.extras?.let { extras ->
                    putExtras(extras)
                }
                data = intent.data
            }
        )

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        finish()
    }

    /**
     * Check if user has given the notification permission.
     */
    private fun hasAcceptedPostNotificationPermission(activity: Activity): Boolean  {
        // Compares checkSelfPermission against PERMISSION_GRANTED, so any other result counts as
        // not accepted.
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Redirect to wherever screen is needed.
     */
    private fun redirectToScreen() {
        // Example: extras with KEY_SHOULD_REDIRECT_TO_DASHBOARD set to true go to the dashboard;
        // no extras, the key absent, or false all lead to the location-sharing screen.
        if (this.intent.extras != null) {
            if (this.intent.extras!!.getBoolean("KEY_SHOULD_REDIRECT_TO_DASHBOARD", false)) {
                goToDashboardScreen()
            } else {
                goToLocationSharingPermissionScreen()
            }
        } else {
            goToLocationSharingPermissionScreen()
        }
    }

    /**
     * Request the notification permission.
     */
    private fun requestPostNotificationPermission(activity: Activity) {
        // Uses the callback-based request, so the answer comes back to onRequestPermissionsResult
        // with code 2000.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(
                Manifest.permission.POST_NOTIFICATIONS
            ),
            permissionPostNotificationRequestCode
        )
    }

    /**
     * Check if permission(s) were requested by the application, and whether they were granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // A grant continues onward; a denial, or a result for any other request code, opens this
        // app's notification settings instead, built from the package name and the app's uid.
        if (requestCode == permissionPostNotificationRequestCode && hasAcceptedPostNotificationPermission(this)) {
            redirectToScreen()
        } else {
            startActivity(
                /* intent = */ Permissions.redirectToAppNotificationSettings(
                    packageName,
                    applicationInfo.uid
                )
            )
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onViewCreated() {
        // Paints the status bar and shows the toolbar's action button and title, wiring the action
        // to the same back handling as the system back.
        window.statusBarColor = ContextCompat.getColor(this, R.color.status_bar_red)

        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarTitle.visible(true)

        getToolbarBinding().toolbarTitle.text = "Push Notifications"

        getToolbarBinding().toolbarAction.setOnClickListener {
            handleToolbarBackClick(this, it)
        }

        binding.btnPermissionPositive.setOnClickListener {
            handlePositiveClick(this, it)
        }

        binding.btnPermissionNegative.setOnClickListener {
            handleNegativeClick(this, it)
        }

        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            handlePermissionResult(this, isGranted)
        }

        // Skip this screen if notification permission is already granted.
        if (hasAcceptedPostNotificationPermission(this)) {
            redirectToScreen()
        }
    }

    override fun reloadApiCalls() {}
}
