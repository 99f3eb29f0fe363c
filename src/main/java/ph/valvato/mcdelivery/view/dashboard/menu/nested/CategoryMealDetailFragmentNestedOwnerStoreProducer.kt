/*
 * Returns the ViewModelStore of a lazily resolved owner, resolving it on first invoke rather than
 * at construction.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CategoryMealDetailFragmentNestedOwnerStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
