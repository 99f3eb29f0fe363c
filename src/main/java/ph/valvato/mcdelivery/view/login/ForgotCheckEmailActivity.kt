/*
 * Shows the screen reached after a reset-password request succeeds, with a toolbar titled for
 * password reset and two ways out. The toolbar action goes through onBackPressed, while the
 * back-to-login button calls finish directly. Both handlers live in the companion object and take
 * the activity explicitly.
 */
package ph.valvato.mcdelivery.view.login

import android.view.View
import androidx.core.content.ContextCompat
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityForgotCheckEmailBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.utils.visible

class ForgotCheckEmailActivity : BaseMainActivity<ActivityForgotCheckEmailBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_forgot_check_email
    }

    override fun getToolbarBinding(): ToolbarBinding {
        return binding.toolbarView
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun reloadApiCalls() {
    }

    override fun onViewCreated() {
        // The status bar is set to white each time the view is created, before the toolbar is
        // configured.
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)

        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarTitle.visible(true)
        getToolbarBinding().toolbarTitle.text = "Reset Password"

        getToolbarBinding().toolbarAction.setOnClickListener { onBackClick(this, it) }
        binding.buttonBacktoLogin.setOnClickListener { onFinishClick(this, it) }
    }


    /**
     * These handlers have no instance of their own and reach the screen only through the activity
     * argument passed by the click lambdas.
     */
    companion object {

        fun onBackClick(activity: ForgotCheckEmailActivity, view: View) {
            activity.onBackPressed()
        }

        fun onFinishClick(activity: ForgotCheckEmailActivity, view: View) {
            activity.finish()
        }
    }
}
