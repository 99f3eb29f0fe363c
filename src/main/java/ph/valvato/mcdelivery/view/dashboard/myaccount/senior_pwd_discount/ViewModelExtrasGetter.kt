/*
 * Supplies the CreationExtras for a lazily created view model, and falls back from an explicit
 * producer to the owner's defaults.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class ViewModelExtrasGetter(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // An extras producer, when given, always wins; otherwise this reads the lazy owner, which
        // resolves it, and uses its default extras or Empty.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
          ?.defaultViewModelCreationExtras
          ?: CreationExtras.Empty
    }
}
