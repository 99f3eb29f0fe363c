/*
 * Describes the navigation from the third registration form to the fourth, carrying only the
 * senior/PWD flag. The companion function returns a NavDirections whose actionId names the
 * navigation action resource. Its arguments bundle stores the flag under the key the destination
 * reads.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration

import android.os.Bundle
import androidx.navigation.NavDirections
import ph.valvato.mcdelivery.R

/**
 * The constructor is private, so the class is never instantiated and is reached only through its
 * companion.
 */
class SeniorPwdDiscountRegistration3FormFragmentDirections private constructor() {
  data class ActionFragmentSeniorPwdDiscountRegistration3FormToFragmentSeniorPwdDiscountRegistration4Form(
    val selectedDiscountIdTypeToRegisterIsSenior: Boolean = true
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_fragment_senior_pwd_discount_registration3Form_to_fragment_senior_pwd_discount_registration4Form

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments.
        val result = Bundle()
        result.putBoolean("selectedDiscountIdTypeToRegisterIsSenior",
            this.selectedDiscountIdTypeToRegisterIsSenior)
        return result
      }
  }

  companion object {
    fun actionFragmentSeniorPwdDiscountRegistration3FormToFragmentSeniorPwdDiscountRegistration4Form(
      selectedDiscountIdTypeToRegisterIsSenior: Boolean = true,
    ): NavDirections =
        ActionFragmentSeniorPwdDiscountRegistration3FormToFragmentSeniorPwdDiscountRegistration4Form(selectedDiscountIdTypeToRegisterIsSenior)
  }
}
