/*
 * Returns the ViewModelStore of the owner held by the lazy delegate. The first call forces the
 * delegate, so the owner is produced only when a store is requested.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class GuestEditMealDetailFragmentNestedViewModelsDefault3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
