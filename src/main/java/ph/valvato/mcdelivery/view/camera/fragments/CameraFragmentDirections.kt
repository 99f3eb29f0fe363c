/*
 * Builds the navigation actions that lead out of the camera screen: one to the gallery, which
 * carries a root directory argument, and one to the permissions screen, which carries none.
 */
package ph.valvato.mcdelivery.view.camera.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ph.valvato.mcdelivery.R

class CameraFragmentDirections private constructor() {
  data class ActionCameraToGallery(
    val rootDirectory: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_camera_to_gallery

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so changes to a returned Bundle do not carry over.
        val result = Bundle()
        result.putString("root_directory", this.rootDirectory)
        return result
      }
  }

  companion object {
    fun actionCameraToGallery(rootDirectory: String): NavDirections = ActionCameraToGallery(rootDirectory)

    fun actionCameraToPermissions(): NavDirections = ActionOnlyNavDirections(R.id.action_camera_to_permissions)
  }
}
