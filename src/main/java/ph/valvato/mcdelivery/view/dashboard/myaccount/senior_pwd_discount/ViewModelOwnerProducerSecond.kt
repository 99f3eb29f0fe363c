/*
 * Wraps an owner-producing function, and calls it again on each invoke without caching the result.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount

import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelOwnerProducerSecond(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
