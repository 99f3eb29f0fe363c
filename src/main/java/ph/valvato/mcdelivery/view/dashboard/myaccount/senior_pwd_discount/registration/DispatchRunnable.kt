/*
 * Wraps one deferred call per action number in a Runnable, passing the untyped view and arg to a
 * static screen helper, a time-picker update or a login-event record. The caller must pair each
 * action with arguments of the exact types its branch casts to. A mismatch throws
 * ClassCastException when run executes, not when the runnable is built.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration

import android.os.Bundle
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import ph.valvato.mcdelivery.models.response.AssignStoreResponse
import ph.valvato.mcdelivery.models.response.DefaultResponse
import ph.valvato.mcdelivery.view.location.LocationMapActivity
import ph.valvato.mcdelivery.view.location.SelectStoreActivity
import z2.s_2

/**
 * Runs one of several deferred tasks, chosen by [action], with [view] and [arg] as its inputs.
 */
class DispatchRunnable(val action: Int, val view: Any, val arg: Any) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                SeniorPwdCustomCameraActivity.onCameraProviderReady(view as SeniorPwdCustomCameraActivity, arg as X2.e)
            }
            1 -> {
                // Here view carries the permission result map and arg the fragment, the reverse of
                // action 0's order, so argument roles differ from branch to branch.
                SeniorPwdDiscountRegistration3FormFragment.onPermissionsGranted(view as Map<String, Boolean>, arg as SeniorPwdDiscountRegistration3FormFragment)
            }
            2 -> {
                LocationMapActivity.proceedWithStores(view as AssignStoreResponse, arg as LocationMapActivity)
            }
            3 -> {
                SelectStoreActivity.populateAssignedStores(view as SelectStoreActivity, arg as AssignStoreResponse)
            }
            4 -> {
                SelectStoreActivity.showRetryDialog(view as DefaultResponse, arg as SelectStoreActivity)
            }
            5 -> {
                // Each step reads the f left by the one before: b computes it from A and the first
                // flag, e is applied with the item currently showing, and d and the dialog's n
                // then receive the result.
                val radialPickerLayoutView = view as RadialPickerLayout
                radialPickerLayoutView.y = true
                // arg must be a non-empty Boolean array; only element 0 is read.
                val boolArray = arg as Array<Boolean>
                radialPickerLayoutView.f = radialPickerLayoutView.b(radialPickerLayoutView.A, boolArray[0], false)
                radialPickerLayoutView.f = radialPickerLayoutView.e(radialPickerLayoutView.f, radialPickerLayoutView.getCurrentItemShowing())
                radialPickerLayoutView.d(radialPickerLayoutView.f, true, radialPickerLayoutView.getCurrentItemShowing())
                val timepoint: Timepoint = radialPickerLayoutView.f
                (radialPickerLayoutView.h as TimePickerDialog).n(timepoint)
            }
            else -> {
                // Any action other than 0 to 5 lands here and passes the bundle along with the
                // event name fb_mobile_login_heartbeat.
                val heartbeatTarget = view as s_2
                val bundleArg = arg as Bundle
                heartbeatTarget.b.a(bundleArg, "fb_mobile_login_heartbeat")
            }
        }
    }
}
