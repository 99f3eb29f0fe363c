/*
 * Resolves the ViewModel factory lazily. Reading the delegate forces the owner to be produced on
 * the first call. The owner's default factory wins when it offers one, and otherwise the
 * fragment's default factory is used.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Uses the owner's default factory, falling back to the fragment's.
class GuestEditMealDetailFragmentNestedViewModelsDefault10(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            val defaultFactory: ViewModelProvider.Factory? = factory.defaultViewModelProviderFactory
            if (defaultFactory != null) {
                return defaultFactory
            }
        }
        // Reached when the owner does not implement HasDefaultViewModelProviderFactory or reports
        // no default factory.
        return fragment.defaultViewModelProviderFactory
    }
}
