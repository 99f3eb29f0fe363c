/*
 * Shows the confirmation screen after an email is verified and offers two ways out: the toolbar
 * action goes to onboarding and the login button goes to login. Each path starts the next
 * activity, plays a slide animation and then finishes this one.
 */
package ph.valvato.mcdelivery.view.signup

import androidx.core.content.ContextCompat
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityVerifyEmailSuccessBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.utils.startNewActivity
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.login.LoginActivity
import ph.valvato.mcdelivery.view.onboarding.OnboardingActivity

class VerifyEmailSuccessActivity : BaseMainActivity<ActivityVerifyEmailSuccessBinding>() {

    override fun getLayoutId() = R.layout.activity_verify_email_success

    override fun getToolbarBinding(): ToolbarBinding
        = binding.toolbarView

    override fun onViewCreated() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.mc_delivery_background_2)
        // The action bar is hidden, leaving the bound toolbar view as the only header.
        supportActionBar?.hide()
        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarTitle.visible(true)
        getToolbarBinding().toolbarTitle.text = "Verify Email"

        getToolbarBinding().toolbarAction.setOnClickListener { onOnboardingClick() }
        binding.loginButton.setOnClickListener { onLoginClick() }
    }

    fun onOnboardingClick() {
        startNewActivity(this, OnboardingActivity::class.java)
        // Slides in from the left like a back step, while onLoginClick slides the other way as a
        // forward step.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }

    fun onLoginClick() {
        startNewActivity(this, LoginActivity::class.java)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        finish()
    }

    override fun reloadApiCalls() {

    }
}
