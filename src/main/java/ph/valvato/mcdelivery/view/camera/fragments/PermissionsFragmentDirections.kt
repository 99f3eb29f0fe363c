/*
 * Provides the one navigation action from the permissions screen to the camera screen, with no
 * arguments attached.
 */
package ph.valvato.mcdelivery.view.camera.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ph.valvato.mcdelivery.R

class PermissionsFragmentDirections private constructor() {
  companion object {
    fun actionPermissionsToCamera(): NavDirections = ActionOnlyNavDirections(R.id.action_permissions_to_camera)
  }
}
