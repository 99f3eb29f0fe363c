/*
 * Chooses the CreationExtras used when a view model is created, tries three sources in order, and
 * never returns null.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/** Uses the given extras, else the owner's default extras, else empty extras. */
class CouponDetailsFragmentViewModelsDefault14(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            // A producer that exists but returns null is treated like a missing producer, so the
            // owner's defaults are tried next.
            val creationExtras = producer.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // The owner is resolved only when no explicit extras were found, and an owner without
        // default-factory support gets CreationExtras.Empty.
        val factory = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return if (factory != null) {
            factory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
