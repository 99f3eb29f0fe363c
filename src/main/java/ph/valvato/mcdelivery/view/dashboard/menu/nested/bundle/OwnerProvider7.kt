/*
 * Zero-argument function that forwards each invoke to the given owner producer and keeps no result
 * between calls.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

class OwnerProvider7(private val ownerProducer: () -> ViewModelStoreOwner) :
    Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
