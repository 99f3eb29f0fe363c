/*
 * Supplies CreationExtras for a lazily created ViewModel. A non-null result from the given
 * producer wins. Otherwise it uses the owner's default extras if the owner offers a default
 * factory, and CreationExtras.Empty if not. The lazy owner is only resolved on that fallback path.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

class CouponsFragmentCreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override operator fun invoke(): CreationExtras {
        if (extrasProducer != null) {
            val extras: CreationExtras? = extrasProducer.invoke()
            if (extras != null) {
                return extras;
            }
        }
        val owner = ownerDelegate.value
        val ownerComponent = owner as? HasDefaultViewModelProviderFactory
        return ownerComponent?.defaultViewModelCreationExtras ?: CreationExtras.Empty;
    }
}
