/*
 * Shows a permission screen with a back-arrow toolbar and a button that opens the system "draw
 * over other apps" settings page for this app. When that page returns under request code 1201, the
 * app reads the overlay permission again and stores it in private preferences. The value is stored
 * under the "permissionStatus" file and the "status" key as the text "true" or "false".
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityProfilePermissionBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.utils.visible

class ProfilePermissionActivity: BaseMainActivity<ActivityProfilePermissionBinding>() {
    override fun getLayoutId(): Int
        = R.layout.activity_profile_permission
    override fun getToolbarBinding(): ToolbarBinding
        = binding.toolbarView

    /**
     * This screen has no API data, so there is nothing to reload.
     */
    override fun reloadApiCalls() {
    }

    override fun onViewCreated() {
        // Set status bar color and hide action bar
        window.statusBarColor = ContextCompat.getColor(this, R.color.neutral2)
        // The action bar is hidden so that only the custom toolbar from the layout shows at the
        // top.
        supportActionBar?.hide()
        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarTitle.visible(true)
        getToolbarBinding().toolbarTitle.text = "Permission"
        getToolbarBinding().toolbarAction.setOnClickListener { onBackPressed() }
        binding.btnOpenSettings.setOnClickListener { openSettings() }
    }

    /**
     * The "package:<name>" Uri opens the overlay settings for this app only. Request code 1201
     * must match the value checked in onActivityResult, or the result will never be saved.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun openSettings() {
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:$packageName")
        )
        startActivityForResult(intent, 1201)
    }

    private fun savePermissionState(granted: Boolean) {
        // The flag is stored as a string, not a boolean, so code that reads it must compare it
        // with "true". apply() writes in the background and does not report failure.
        val editor = getSharedPreferences("permissionStatus", Context.MODE_PRIVATE)?.edit()
        editor?.putString("status", granted.toString())
        editor?.apply()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 1201) {
            // The result code from the settings screen is ignored; the permission is re-checked
            // directly. The current state is saved, whether granted or denied.
            savePermissionState(Settings.canDrawOverlays(this))
        }
    }
}
