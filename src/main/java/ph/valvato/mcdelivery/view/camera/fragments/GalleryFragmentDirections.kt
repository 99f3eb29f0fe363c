/*
 * Provides the one navigation action from the gallery back to the camera screen, with no arguments
 * attached.
 */
package ph.valvato.mcdelivery.view.camera.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ph.valvato.mcdelivery.R

class GalleryFragmentDirections private constructor() {
  companion object {
    fun galleryFragmentToCameraFragment(): NavDirections = ActionOnlyNavDirections(R.id.gallery_fragment_to_camera_fragment)
  }
}
