/*
 * Casts the producer's result to a ViewModelStoreOwner, and fails with an exception if it yields
 * null or any other type.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class GuestEditMealBundleDetailFragmentNestedViewModelsOwner7(
    private val ownerProducer: () -> Any?
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner

}
