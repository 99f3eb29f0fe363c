/*
 * Produces CreationExtras by trying, in order, the optional producer's non-null result, then the
 * owner's default creation extras, then CreationExtras.Empty. The owner is forced only when the
 * producer gives nothing.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Uses the given extras if any, else the owner's default creation extras.
class GuestEditMealDetailFragmentNestedViewModelsDefault9(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) {
                return extras
            }
        }
        val owner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        // Empty is returned when the owner does not implement HasDefaultViewModelProviderFactory,
        // for example a plain ViewModelStoreOwner.
        return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
