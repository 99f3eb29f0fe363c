/*
 * Returns the same fragment it was built with, on every call.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount

import androidx.fragment.app.Fragment

public class ViewModelFragmentGetterSecond(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
