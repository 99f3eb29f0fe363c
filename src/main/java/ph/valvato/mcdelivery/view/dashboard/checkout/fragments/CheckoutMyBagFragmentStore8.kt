/*
 * Gives the ViewModelStore of the owner held in the Lazy, resolving that owner only when first
 * invoked.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CheckoutMyBagFragmentStore8(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
