package ph.valvato.mcdelivery.view.dashboard.checkout

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel

/**
 * Shown at checkout when more than one item carries an SC/PWD discount: lists the ID holders in
 * use, and picking one goes on to the checkout's remove-discounts confirmation.
 */
class ScPwdSelectDialog : DialogFragment() {

    private val scpwdViewModel: ScPwdIdViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val holders = scpwdViewModel.seniorPwdDiscountRegisteredDetailList.value.orEmpty()
        val names = holders.map { it.otherFullName ?: it.submittedGovtIdNumber }.toTypedArray()
        return MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.remove_discounts)
            .setItems(names) { _, _ -> (requireActivity() as CheckOutActivity).removeScPwdDiscount(holders.size) }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    companion object {
        fun newInstance(activity: CheckOutActivity) = ScPwdSelectDialog()
    }
}
