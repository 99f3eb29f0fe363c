/*
 * Selects the ViewModelProvider.Factory for view models, taking the owner's default factory when
 * one exists and the fragment's otherwise.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/** Uses the owner's default factory, else the fragment's. */
class CouponDetailsFragmentViewModelsDefault15(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Accessing ownerDelegate.value triggers the Lazy, so the owner is resolved at first use;
        // owners that do not implement HasDefaultViewModelProviderFactory skip straight to the
        // fallback.
        val owner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        if (owner != null) {
            // When the owner reports a null factory, the code falls through just as for a failed
            // cast and uses the fragment's default.
            val factory: ViewModelProvider.Factory? = owner.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
