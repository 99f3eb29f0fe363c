/*
 * Returns the ViewModelStore of a lazily resolved owner. The Lazy is forced on the first call, so
 * the owner is looked up only when a store is actually needed.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

class CouponsFragmentViewModelStoreLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore
        = ownerDelegate.value.viewModelStore
}
