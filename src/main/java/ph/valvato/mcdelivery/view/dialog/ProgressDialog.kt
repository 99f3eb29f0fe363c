/*
 * Shows the dialog_progress layout with a description text. setMessage sets that text and returns
 * the same dialog for chaining.
 */
package ph.valvato.mcdelivery.view.dialog

import android.app.Activity
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseDialog
import ph.valvato.mcdelivery.databinding.DialogProgressBinding

class ProgressDialog(activity: Activity) : BaseDialog<DialogProgressBinding>(activity) {
    override var layoutId = R.layout.dialog_progress

    // A progress dialog is always strong, whatever the caller asks for.
    override fun isStrong(strong: Boolean): BaseDialog<DialogProgressBinding> {
        return super.isStrong(true)
    }

    /**
     * Does nothing here. The description is filled only through setMessage.
     */
    override fun onViewCreated() {
    }

    fun setMessage(message: CharSequence): ProgressDialog {
        binding.tvDescription.text = message
        return this
    }
}
