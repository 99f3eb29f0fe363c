/*
 * Provides a navigation action from the e-mail request screen to the OTP input screen. The private
 * constructor leaves the companion factory as the only entry point.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ph.valvato.mcdelivery.R

class EmailRequestOTPFragmentDirections private constructor() {
  companion object {
    fun actionFragmentEmailRequestOTPFragmentToFragmentInputOTPFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentEmailRequestOTPFragment_to_fragmentInputOTPFragment)
  }
}
