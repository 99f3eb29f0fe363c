/*
 * Chooses CreationExtras for ViewModel creation. A supplied extrasProducer is used directly. If it
 * is null, the lazy owner is resolved and its defaultViewModelCreationExtras are returned when it
 * has a default factory, else CreationExtras.Empty.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtras2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
      return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner -> if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty }
  }
}
