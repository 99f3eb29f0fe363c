/*
 * Chooses the ViewModelProvider.Factory, using the lazily resolved owner's default factory when it
 * has one and the fragment's own default factory otherwise.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class GuestEditMealBundleDetailFragmentNestedViewModelsFactory10(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else {
            // For example, an owner that is only a ViewModelStoreOwner has no default factory, so
            // the fragment's factory is used even though the store comes from that owner.
            fragment.defaultViewModelProviderFactory
        }
    }
}
