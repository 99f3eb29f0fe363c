/*
 * Gives the navigation action from the name fragment to the edit-profile fragment, with no
 * arguments. The private constructor means only the companion is used.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ph.valvato.mcdelivery.R

public class NameActivityDirections private constructor() {
  public companion object {
    public fun nameFragmentToEditProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.nameFragment_to_editProfileFragment)
  }
}
