/*
 * Provides the single navigation action from the OTP input screen to the discount listing screen
 * as argument-free NavDirections, reached through the companion function.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ph.valvato.mcdelivery.R

class InputOTPFragmentDirections private constructor() {
  companion object {
    fun actionFragmentInputOTPFragmentToFragmentSeniorPwdDiscountListing2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentInputOTPFragment_to_fragmentSeniorPwdDiscountListing2)
  }
}
