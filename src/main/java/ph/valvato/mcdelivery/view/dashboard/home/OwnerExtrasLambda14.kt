/*
 * Chooses the CreationExtras for a ViewModel built against a lazily resolved owner: the caller's
 * producer first, then the owner's default extras, then an empty set.
 */
package ph.valvato.mcdelivery.view.dashboard.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class OwnerExtrasLambda14
constructor(extrasProducer: Function0<CreationExtras?>?, ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras?>? = extrasProducer
    private val ownerDelegate: Lazy<ViewModelStoreOwner> = ownerDelegate

    override operator fun invoke(): CreationExtras {
        val extras = if (this.extrasProducer != null) this.extrasProducer.invoke() else null
        if (extras != null) {
            return extras
        } else {
            // Reading the Lazy resolves the owner only here, when the producer gave nothing back.
            val owner = this.ownerDelegate.value
            val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
            // An owner that does not implement HasDefaultViewModelProviderFactory, such as a bare
            // ViewModelStoreOwner, gets CreationExtras.Empty instead of causing a failure.
            return if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }
}
