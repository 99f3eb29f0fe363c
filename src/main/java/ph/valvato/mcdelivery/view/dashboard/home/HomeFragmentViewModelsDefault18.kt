/*
 * Returns the resolved owner's ViewModelStore; the first call forces the Lazy, and later calls
 * reuse that owner.
 */
package ph.valvato.mcdelivery.view.dashboard.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentViewModelsDefault18(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
