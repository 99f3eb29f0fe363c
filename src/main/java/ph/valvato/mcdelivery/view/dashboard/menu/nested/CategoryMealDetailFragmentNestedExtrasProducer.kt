/*
 * Supplies CreationExtras for view model creation: a caller-given producer wins, then the owner's
 * default extras, then an empty set.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CategoryMealDetailFragmentNestedExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            // The lazy owner is read only on this fallback path, so a given producer never forces
            // the owner to resolve.
            val owner = ownerDelegate.value
            val factory = owner as? HasDefaultViewModelProviderFactory
            factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
