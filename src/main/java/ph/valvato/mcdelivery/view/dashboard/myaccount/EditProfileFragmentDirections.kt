/*
 * Holds the navigation action from the edit-profile screen to the name screen, which passes no
 * arguments.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ph.valvato.mcdelivery.R

/**
 * The private constructor means callers use only the companion function.
 */
class EditProfileFragmentDirections private constructor() {
  companion object {
    fun editProfileFragmentToNameFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_edit_profile_fragment_to_name_fragment)
  }
}
