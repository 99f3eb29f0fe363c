/*
 * Shows the dialog_message layout. setMessage writes the text into the binding's description view
 * and returns the same dialog, so calls can be chained.
 */
package ph.valvato.mcdelivery.view.dialog

import android.app.Activity
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseDialog
import ph.valvato.mcdelivery.databinding.DialogMessageBinding

class MessageDialog(activity: Activity) : BaseDialog<DialogMessageBinding>(activity) {
    override var layoutId = R.layout.dialog_message

    override fun onViewCreated() {
    }
    fun setMessage(message: CharSequence): MessageDialog {
        binding.tvDescription.text = message
        return this
    }
}
