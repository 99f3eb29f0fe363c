/*
 * Shows the screen that asks a new user to verify their email and lets them request another
 * verification email. onViewCreated reads the user id from the launching intent's extras and wires
 * up the toolbar back action and the resend button. A resend tap checks connectivity and posts the
 * id through the view model. It then starts a 60-second countdown that hides the resend button
 * until it ends, and shows a confirmation snackbar. The countdown is kept in resendTimer so
 * onDestroy can cancel it.
 */
package ph.valvato.mcdelivery.view.signup

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import kotlin.math.max
import kotlin.math.min
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityVerifyEmailBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.body.ResendVerificationUserIdBody
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.visible

class VerifyEmailActivity : BaseMainActivity<ActivityVerifyEmailBinding>() {

    private val viewModel: ContinueWithEmailViewModel by viewModels()

    /**
     * Holds the running countdown so it can be cancelled in onDestroy; it stays null until the
     * first resend.
     */
    private var resendTimer: CountDownTimer? = null

    override fun getLayoutId() = R.layout.activity_verify_email

    override fun getToolbarBinding(): ToolbarBinding
        = binding.toolbarView

    @SuppressLint("WrongConstant")
    override fun onViewCreated() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.mc_delivery_background_2)
        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarTitle.visible(true)
        getToolbarBinding().toolbarTitle.text = "Verify Email"
        val bundle: Bundle? = intent.extras
        val userEmail: String? = bundle?.getString("user_email")
        // Bundle.getInt returns 0 for a missing key, so userId is null only when the intent
        // carries no extras at all.
        val userId: Int? = bundle?.getInt("user_id")

        getToolbarBinding().toolbarAction.setOnClickListener { onBackClick() }
        binding.buttonResendVerify.setOnClickListener { onResendClick(userId) }
    }

    private fun countDownTimer() {
        // Runs for 60,000 ms with a tick every 1,000 ms; each tick keeps the resend button hidden
        // and shows the remaining time, and onFinish swaps them back.
        resendTimer = object: CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.buttonResendVerify.visible(false)
                binding.countDownTimerTextView.visible(true)
                // Integer division truncates, so 59,400 ms left is shown as 59s.
                val time = millisUntilFinished/1000
                binding.countDownTimerTextView.text = "${time}s"
            }

            override fun onFinish() {
                binding.buttonResendVerify.visible(true)
                binding.countDownTimerTextView.visible(false)
            }
        }.start()
    }

    private fun maskEmailAddress(emailAddress: String): String {
        var maskedEmail = emailAddress
        val atIndex: Int = emailAddress.indexOf("@")
        if (atIndex > 2) {
            val maskCount = min(max(atIndex / 2, 2), 3)
            val beforeAt = emailAddress.substring(0, atIndex - maskCount)
            val mask = "*****".substring(0, maskCount)
            val afterAt = emailAddress.substring(atIndex - maskCount + maskCount)
            maskedEmail = beforeAt + mask + afterAt
        }

        return maskedEmail
    }

    private fun onBackClick() {
        onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    @SuppressLint("WrongConstant")
    private fun snackBarConfirm(){
        val mySnackbar = Snackbar.make(binding.root, "Email is resent!", Snackbar.LENGTH_LONG)
        mySnackbar.show()
        // The snackbar's text view is looked up by the Material library's id so its text can be
        // centred.
        val mainTextView = mySnackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        mainTextView.gravity = Gravity.CENTER_HORIZONTAL
        mainTextView.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
    }

    private fun onResendClick(userId: Int?) {
        // With no connection nothing is sent and no countdown starts; the network dialog is shown
        // instead.
        if (isConnectionOn()) {
            if (userId != null) {
                viewModel.postResendVerificationUserId(ResendVerificationUserIdBody(userId))
            }
            // The countdown and snackbar run even when userId is null, so the button is locked for
            // a minute either way.
            countDownTimer()
            snackBarConfirm()
        } else {
            MaterialModalUtil.displayNetworkDialog(null, supportFragmentManager)
        }
    }

    override fun onDestroy() {
        // Cancelling stops later onTick or onFinish calls from touching the binding after the
        // activity is destroyed.
        resendTimer?.cancel()
        resendTimer = null
        super.onDestroy()
    }

    override fun reloadApiCalls() {

    }
}
