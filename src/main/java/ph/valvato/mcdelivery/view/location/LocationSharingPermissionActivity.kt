/*
 * Shows a location-sharing prompt before the map screen. The positive button first asks the view
 * model whether device location settings pass, and opens system location settings if they do not.
 * Otherwise it requests the location permission, and the result callback moves on to
 * LocationMapActivity once the permission is held. The negative button goes straight to the map.
 * Both paths use goToConfirmLocation, which forwards the launching intent's extras and data, then
 * clears that data.
 */
package ph.valvato.mcdelivery.view.location

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.data.Constant
import ph.valvato.mcdelivery.databinding.ActivityPermissionLocationSharingBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.utils.Permissions
import ph.valvato.mcdelivery.utils.visible

class LocationSharingPermissionActivity : BaseMainActivity<ActivityPermissionLocationSharingBinding>() {
    private val locationVm: LocationSharedViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_permission_location_sharing
    }

    /**
     * Back presses are ignored, so the screen is left only through one of the two buttons; the
     * toolbar action below, which is also hidden, calls this too.
     */
    override fun onBackPressed() {
        return
    }

    override fun reloadApiCalls() {
        return
    }

    override fun getToolbarBinding(): ToolbarBinding {
        return binding.toolbarView
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        // Only the location request code is handled; if the permission is still missing after the
        // dialog, the user stays here and can tap again.
        if (requestCode == Constant.PERMISSION_LOCATION_REQUEST_CODE) {
            if (Permissions.hasLocationPermission(this)) {
                goToConfirmLocation()
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onViewCreated() {

        window.statusBarColor = ContextCompat.getColor(this, R.color.colorWhite)

        visible(getToolbarBinding().toolbarAction, false)
        visible(getToolbarBinding().toolbarTitle, true)
        getToolbarBinding().toolbarTitle.text = "Location Sharing"
        getToolbarBinding().toolbarAction.setOnClickListener {
            onBackPressed()
        }


        binding.btnPermissionPositive.setOnClickListener {

            if (isDestroyed) {
                return@setOnClickListener
            }

            // When device location is off, no permission is requested; the user can return and tap
            // again.
            if (!locationVm.checkDeviceLocationSettings(this)) {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                return@setOnClickListener
            }
// Request the location permission.
            Permissions.requestLocationPermission(this)

            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
            }
        }

        binding.btnPermissionNegative.setOnClickListener {
            goToConfirmLocation()
        }
    }

    private fun goToConfirmLocation() {
        val intent = Intent(this, LocationMapActivity::class.java)
        intent.putExtra("IS_FROM_LOCATION_SHARING", true)

        val extras = getIntent().extras
        if (extras != null) {
            intent.putExtras(extras)
        }
        intent.data = getIntent().data
        // After the URI is handed to the map screen, later reads of this activity's intent no
        // longer see it.
        getIntent().data = null
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
