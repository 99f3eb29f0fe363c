package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Fails when the fragment has no arguments instead of falling back to defaults.
 */
class SeniorPwdDiscountRegistration3FormFragmentNavArgsLambda(
    private val thisNavArgs: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle =
        thisNavArgs.arguments
            ?: throw IllegalStateException("Fragment $thisNavArgs has null arguments")
}
