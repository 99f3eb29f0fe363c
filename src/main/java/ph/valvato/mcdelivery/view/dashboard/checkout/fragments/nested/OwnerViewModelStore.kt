/*
 * Returns the ViewModelStore of the lazily resolved owner, so ViewModels are kept in and shared
 * through that owner's store.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

  override fun invoke(): ViewModelStore {
      return ownerDelegate.value.viewModelStore
  }
}
