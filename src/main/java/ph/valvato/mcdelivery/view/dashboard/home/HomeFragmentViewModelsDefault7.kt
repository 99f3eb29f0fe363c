/*
 * Forwards each call to the wrapped owner producer without caching, so that producer runs every
 * time.
 */
package ph.valvato.mcdelivery.view.dashboard.home

import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentViewModelsDefault7(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
