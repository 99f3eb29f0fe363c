/*
 * Delegates to the wrapped producer on every call, so the owner is fetched again each time rather
 * than cached here.
 */
package ph.valvato.mcdelivery.view.dashboard.home

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class OwnerProducerLambda12
constructor(ownerProducer: Function0<ViewModelStoreOwner>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    private val ownerProducer: Function0<ViewModelStoreOwner> = ownerProducer

    override operator fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
