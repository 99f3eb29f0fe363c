/*
 * Resolves CreationExtras by falling back through a caller's producer, then the owner's default
 * extras, and finally CreationExtras.Empty.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

import kotlin.Lazy
import kotlin.jvm.functions.Function0

internal class CategoryMealDetailFragmentNestedViewModelsDefault19(private val extrasProducer: Function0<Any?>?,
                                                                   private val ownerDelegate: Lazy<Any?>):
    Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // When the producer is null or produces null, the code moves on to the owner. Extras from
        // the producer win outright.
        var extras: CreationExtras? = extrasProducer?.invoke() as CreationExtras?
        if (extras != null) {
            return extras
        }
        val owner = ownerDelegate.value as ViewModelStoreOwner

        // This is null when the owner does not implement HasDefaultViewModelProviderFactory, which
        // selects CreationExtras.Empty below.
        extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras

        return extras ?: CreationExtras.Empty
    }
}
