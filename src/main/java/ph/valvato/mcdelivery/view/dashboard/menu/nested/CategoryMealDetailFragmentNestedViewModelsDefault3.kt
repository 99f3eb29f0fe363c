/*
 * Hands out the ViewModelStore belonging to the owner that the lazy delegate yields.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

import kotlin.Lazy
import kotlin.jvm.functions.Function0

internal class CategoryMealDetailFragmentNestedViewModelsDefault3(private val ownerDelegate: Lazy<Any?>):
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Forces the lazy owner when first called. The cast throws when the value is not a
        // ViewModelStoreOwner.
        return (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }
}
