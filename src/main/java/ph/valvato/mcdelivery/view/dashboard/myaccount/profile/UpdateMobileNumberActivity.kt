/*
 * Screen for editing a mobile number. The field starts with prefix, and edits are never allowed to
 * cut into it. Each change is copied into userContactNumber. Focus changes set hasAccessedMobile
 * and update the highlight on the input box.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.profile

import android.text.Editable
import ph.valvato.mcdelivery.utils.TextUtil.stickPrefix
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityUpdateMobileBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.utils.TextUtil
import ph.valvato.mcdelivery.utils.highlightFocusBoxStroke
import ph.valvato.mcdelivery.utils.visible

class UpdateMobileNumberActivity : BaseMainActivity<ActivityUpdateMobileBinding>() {
    override fun getLayoutId(): Int
        = R.layout.activity_update_mobile
    override fun getToolbarBinding(): ToolbarBinding
        = binding.toolbarView

    override fun reloadApiCalls() {
    }

    override fun onViewCreated() {
        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarTitle.visible(true)
        getToolbarBinding().toolbarTitle.text = "Mobile Number"
        getToolbarBinding().toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.neutral1))
        getToolbarBinding().toolbarAction.setOnClickListener { onBackPressed() }
        // The prefix is set before the TextWatcher is attached, so this first setText does not run
        // afterTextChanged.
        binding.mobileNumberEditText.setText(prefix)
        // The flag is set whether the field gains or loses focus.
        binding.mobileNumberEditText.setOnFocusChangeListener { _, hasFocus ->
            hasAccessedMobile = true
            highlightFocusBoxStroke(hasFocus, binding.mobileNumberTextLayout, this)
        }
        binding.mobileNumberEditText.stickPrefix(prefix
        ) // stick prefix for mobile number input field
        binding.mobileNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // If an edit leaves the text shorter than prefix, the text is reset to prefix and the
            // cursor moves to its end. For example, with a 3-character prefix, deleting down to 2
            // characters restores all 3. The setText inside this method runs the watcher again. On
            // that second pass the length equals prefix.length, so the reset does not repeat, and
            // userContactNumber ends up as prefix.
            override fun afterTextChanged(s: Editable) {
                userContactNumber = s.toString()
                var selection = s.length

                if (selection < prefix.length) {
                    selection = prefix.length
                    binding.mobileNumberEditText.setText(prefix)
                    binding.mobileNumberEditText.setSelection(selection)
                }
            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
