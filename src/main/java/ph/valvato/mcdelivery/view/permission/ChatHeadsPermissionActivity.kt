/*
 * Asks the user for permission to draw over other apps, then moves on to onboarding. The positive
 * button opens the system overlay settings, and onActivityResult continues only once
 * Settings.canDrawOverlays reports the permission; the negative button skips it. Either outcome is
 * recorded in shared preferences before leaving, and proceedToOnboarding replaces the whole task
 * with the onboarding screen.
 */
package ph.valvato.mcdelivery.view.permission

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.annotation.RequiresApi
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityPermissionChatHeadsBinding
import ph.valvato.mcdelivery.view.onboarding.OnboardingActivity

class ChatHeadsPermissionActivity : BaseMainActivity<ActivityPermissionChatHeadsBinding>() {

    companion object {

        fun handlePositiveClick(activity: ChatHeadsPermissionActivity, view: View) {
            activity.openPermission()
        }

        fun handleNegativeClick(activity: ChatHeadsPermissionActivity,view: View) {
            activity.savePermissionState(false)
            activity.proceedToOnboarding()
        }
    }

    override fun getLayoutId(): Int
        = R.layout.activity_permission_chat_heads

    @RequiresApi(Build.VERSION_CODES.M)
    private fun openPermission() {
        // Opens the system overlay-permission screen for this package; 1201 is the request code
        // onActivityResult matches on return.
        startActivityForResult(
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + packageName)
            ),
            1201
        )
    }

    private fun proceedToOnboarding() {
        startActivity(
            Intent(this, OnboardingActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                // Inside apply, intent is this activity's launching intent: its extras and data
                // are copied onto the onboarding intent, then its data is cleared.
                intent.extras?.let { extras ->
                    putExtras(extras)
                }
                data = intent.data
                intent.data = null
            }
        )
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        finish()
    }

    private fun savePermissionState(hasPermission: Boolean) {
        // Saved as the string "true" or "false" under key status, and apply writes it in the
        // background.
        val editor = getSharedPreferences("permissionStatus", MODE_PRIVATE)?.edit()
        editor?.putString("status", hasPermission.toString())
        editor?.apply()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Returning from overlay settings without the permission leaves this screen up; any other
        // request code goes straight to onboarding.
        if (requestCode == 1201) {
            if (Settings.canDrawOverlays(this)) {
                savePermissionState(true)
                proceedToOnboarding()
            }
        } else {
            proceedToOnboarding()
        }
    }

    override fun onViewCreated() {
        binding.btnPermissionPositive.setOnClickListener {
            handlePositiveClick(this, it)
        }

        binding.btnPermissionNegative.setOnClickListener {
            handleNegativeClick(this, it)
        }
    }

    override fun reloadApiCalls() {}
}
