/*
 * Builds the navigation request that moves from the discount selection screen to the registration
 * form, carrying one boolean that says whether the senior type was picked. The private constructor
 * leaves the companion factory as the way in; it wraps the flag in a data class whose actionId
 * names the navigation action and whose arguments getter packs the flag.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration

import android.os.Bundle
import androidx.navigation.NavDirections
import ph.valvato.mcdelivery.R

class SeniorPwdDiscountRegistration1SelectionFragmentDirections private constructor() {
  data class ActionFragmentSeniorPwdDiscountRegistration1SelectionToFragmentSeniorPwdDiscountRegistration2Form(
    val selectedDiscountIdTypeToRegisterIsSenior: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_fragmentSeniorPwdDiscountRegistration1Selection_to_fragmentSeniorPwdDiscountRegistration2Form

    /**
     * A new Bundle is built on every read, and its key must match the one
     * SeniorPwdDiscountRegistration2FormFragmentArgs reads, or the form silently falls back to
     * true.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("selectedDiscountIdTypeToRegisterIsSenior",
            this.selectedDiscountIdTypeToRegisterIsSenior)
        return result
      }
  }

  public companion object {
    public
        fun
        actionFragmentSeniorPwdDiscountRegistration1SelectionToFragmentSeniorPwdDiscountRegistration2Form(selectedDiscountIdTypeToRegisterIsSenior:
        Boolean = true): NavDirections =
        ActionFragmentSeniorPwdDiscountRegistration1SelectionToFragmentSeniorPwdDiscountRegistration2Form(selectedDiscountIdTypeToRegisterIsSenior)
  }
}
