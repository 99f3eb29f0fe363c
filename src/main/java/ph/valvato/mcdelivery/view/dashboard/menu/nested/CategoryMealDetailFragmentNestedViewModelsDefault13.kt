package ph.valvato.mcdelivery.view.dashboard.menu.nested

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

import n5.LazyDelegate
import z5.NoArgFunction

internal class CategoryMealDetailFragmentNestedViewModelsDefault13(private val ownerDelegate: LazyDelegate):
    Lambda<ViewModelStore>(0), NoArgFunction {
    override fun invoke(): ViewModelStore {
        // The owner is read only when the store is requested; a non-owner value throws
        // ClassCastException.
        val owner = (ownerDelegate.value as ViewModelStoreOwner)

        return owner.viewModelStore
    }
}
