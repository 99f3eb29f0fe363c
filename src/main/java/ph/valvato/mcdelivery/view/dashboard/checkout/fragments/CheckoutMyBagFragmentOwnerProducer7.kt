/*
 * Invokes the producer on every call and casts the result to ViewModelStoreOwner. Anything else,
 * including null, throws.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments

import androidx.lifecycle.ViewModelStoreOwner

class CheckoutMyBagFragmentOwnerProducer7(private val ownerProducer: () -> Any?) : Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
