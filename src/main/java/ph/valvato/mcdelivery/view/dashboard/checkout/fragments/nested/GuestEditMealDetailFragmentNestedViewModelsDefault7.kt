/*
 * Invokes the wrapped producer and casts the result to ViewModelStoreOwner. The cast throws if the
 * result is null or not an owner.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class GuestEditMealDetailFragmentNestedViewModelsDefault7(private val ownerProducer: Function0<Any?>) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
