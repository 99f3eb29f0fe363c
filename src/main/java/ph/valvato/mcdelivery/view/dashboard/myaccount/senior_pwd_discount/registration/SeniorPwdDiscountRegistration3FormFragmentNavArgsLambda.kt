/*
 * Returns the fragment's argument bundle on demand, and throws IllegalStateException instead of
 * returning null when the fragment has no arguments.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration

import android.os.Bundle
import androidx.fragment.app.Fragment

class SeniorPwdDiscountRegistration3FormFragmentNavArgsLambda(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
