/*
 * Builds the request that moves from the form to the next registration step, passing the
 * discount-type flag forward with the entered first name, last name, birth date and a saved user
 * id. The factory and the data class share the same defaults, true for the flag and empty strings
 * for the rest, so omitted values arrive as "" rather than null.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration

import android.os.Bundle
import androidx.navigation.NavDirections
import ph.valvato.mcdelivery.R

class SeniorPwdDiscountRegistration2FormFragmentDirections private constructor() {
  data class ActionFragmentSeniorPwdDiscountRegistration2FormToFragmentSeniorPwdDiscountRegistration3Form(
    val selectedDiscountIdTypeToRegisterIsSenior: Boolean = true,
    val enteredFirstName: String = "",
    val enteredLastName: String = "",
    val enteredBirthDate: String = "",
    val savedUserId: String = ""
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_fragmentSeniorPwdDiscountRegistration2Form_to_fragmentSeniorPwdDiscountRegistration3Form

    /**
     * Each property is stored under a key equal to its own name, and the receiving step has to
     * read those same keys.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("selectedDiscountIdTypeToRegisterIsSenior",
            this.selectedDiscountIdTypeToRegisterIsSenior)
        result.putString("enteredFirstName", this.enteredFirstName)
        result.putString("enteredLastName", this.enteredLastName)
        result.putString("enteredBirthDate", this.enteredBirthDate)
        result.putString("savedUserId", this.savedUserId)
        return result
      }
  }

  public companion object {
    public
        fun
        /**
         * All four text parameters are Strings, so swapping two of them in a positional call still
         * compiles but sends each value under the other key.
         */
        actionFragmentSeniorPwdDiscountRegistration2FormToFragmentSeniorPwdDiscountRegistration3Form(selectedDiscountIdTypeToRegisterIsSenior:
        Boolean = true,
        enteredFirstName: String = "",
        enteredLastName: String = "",
        enteredBirthDate: String = "",
        savedUserId: String = ""): NavDirections =
        ActionFragmentSeniorPwdDiscountRegistration2FormToFragmentSeniorPwdDiscountRegistration3Form(selectedDiscountIdTypeToRegisterIsSenior,
        enteredFirstName, enteredLastName, enteredBirthDate, savedUserId)
  }
}
