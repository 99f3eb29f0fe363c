/*
 * Handles taps from the senior and PWD discount listing screen for a registered fragment.
 * registerFragment must run first, since every action reads the lateinit fragment, which throws
 * while unset. Each action checks the fragment's isSafe before acting. It then either navigates to
 * the registration selection screen or shows an info dialog that is built once and reused.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.SeniorPwdDiscountListingFragment
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.SeniorPwdDiscountListingFragmentDirections

open class ScPwdListStateListenerImpl : ScPwdListStateListener {

    private lateinit var fragment: SeniorPwdDiscountListingFragment
    private var alertDialog: AlertDialog? = null

    override fun registerFragment(fragment: Fragment) {
        // The cast throws ClassCastException for any fragment other than
        // SeniorPwdDiscountListingFragment.
        this.fragment = fragment as SeniorPwdDiscountListingFragment
    }

    override fun registerAlertDialog(alertDialog: AlertDialog?) {
        this.alertDialog = alertDialog
    }

    override fun onToolTipClicked() {
        // The tooltip only informs, so confirming does nothing beyond closing it
        showInfo {}
    }

    override fun onRenewNowClicked() {

        if (fragment.isSafe()) {
            val action =
                SeniorPwdDiscountListingFragmentDirections.actionFragmentSeniorPwdDiscountListingToFragmentSeniorPwdDiscountRegistration1Selection()
            fragment.findNavController().navigate(action)
        }
    }

    private fun showInfo(functionPositive: () -> Unit) {

        if (fragment.isSafe()) {
            val dialog = alertDialog
            // A null dialog, whether never built or cleared through registerAlertDialog(null), is
            // built here; otherwise the stored one is only reshown.
            if (dialog == null) {
                val activity = fragment.requireActivity()

                val title = activity.resources.getString(R.string.scpwd_info_title)
                val message = activity.resources.getString(R.string.scpwd_info_message)
                val positiveText = activity.resources.getString(R.string.scpwd_update_id)
                val negativeText = activity.resources.getString(R.string.scpwd_info_cancel)

                val (modalDialog, positiveButton, negativeButton) = MaterialModalUtil.showCustomDefaultDialog(title, message, positiveText, negativeText, true, false, activity)

                positiveButton.setOnClickListener {
                    functionPositive.invoke()
                    modalDialog.dismiss()
                }

                // Stored for reuse, so later calls keep this first positive callback even if a
                // different one is passed.
                alertDialog = modalDialog

            } else {
                if (!dialog.isShowing) {
                    dialog.show()
                }
            }
        }
    }
}
