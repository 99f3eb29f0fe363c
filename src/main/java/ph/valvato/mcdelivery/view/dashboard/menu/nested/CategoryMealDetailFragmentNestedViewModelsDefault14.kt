package ph.valvato.mcdelivery.view.dashboard.menu.nested

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

import n5.LazyDelegate
import z5.NoArgFunction

internal class CategoryMealDetailFragmentNestedViewModelsDefault14(private val extrasProducer: NoArgFunction?,
                                                                   private val ownerDelegate: LazyDelegate):
    Lambda<CreationExtras>(0), NoArgFunction {
    override fun invoke(): CreationExtras {
        // Extras from the producer take priority; a null producer or a null result falls through
        // to the owner's defaults.
        var extras: CreationExtras? = extrasProducer?.invoke() as CreationExtras?
        if (extras != null) {
            return extras
        }
        val owner = ownerDelegate.value as ViewModelStoreOwner

        extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras

        // Owners without default extras get the empty extras, never null.
        return extras ?: CreationExtras.Empty
    }
}
