/*
 * Closes the screen's activity when the back button is pressed.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity

/**
 * Passing true enables the callback as soon as it is created.
 */
public class SeniorPwdDiscountBackCallback(
    private val act: FragmentActivity
) : OnBackPressedCallback(true) {
    /**
     * Throws ClassCastException if the activity is not a SeniorPwdDiscountActivity.
     */
    override fun handleOnBackPressed() {
        (act as SeniorPwdDiscountActivity).finish()
    }
}
