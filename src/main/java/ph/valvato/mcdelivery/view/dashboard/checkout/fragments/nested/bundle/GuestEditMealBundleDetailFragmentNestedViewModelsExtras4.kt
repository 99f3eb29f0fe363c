/*
 * Supplies the CreationExtras for building a ViewModel, taking them from an optional producer
 * first and otherwise from the owner held in a shared Lazy.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class GuestEditMealBundleDetailFragmentNestedViewModelsExtras4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // Explicit extras win; the owner is only resolved when none are given.
        if (extrasProducer != null) {
            // If the producer returns null, the lookup does not stop here; control falls through
            // to the owner as if no producer were given.
            extrasProducer()?.let { return@invoke it }
        }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else {
            // An owner without a default factory adds no extras, so an empty set is returned.
            CreationExtras.Empty
        }
    }
}
