/*
 * Chooses the ViewModelProvider.Factory for a view model lookup. It uses the lazily resolved
 * owner's default factory when that owner offers one, and otherwise falls back to the fragment's
 * own default factory.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

import kotlin.Lazy
import kotlin.jvm.functions.Function0

internal class CategoryMealDetailFragmentNestedViewModelsDefault10(private val fragment: Fragment,
                                                                   private val ownerDelegate: Lazy<Any?>):
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner on first use. The cast throws
        // ClassCastException when the value is not a ViewModelStoreOwner.
        val owner = ownerDelegate.value as ViewModelStoreOwner

        // Owners that do not implement HasDefaultViewModelProviderFactory take the fragment's
        // factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
