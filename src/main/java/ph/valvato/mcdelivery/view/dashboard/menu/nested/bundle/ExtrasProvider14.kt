/*
 * Zero-argument function that picks the creation extras for building a view model, reading the
 * lazy owner only when no producer was given.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

/** Uses the given extras, else the owner's defaults, else empty extras. */
class ExtrasProvider14(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The elvis applies only when extrasProducer is null, because a producer's result cannot
        // be null; otherwise the owner is never resolved.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
