/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner, preferring the owner's own
 * default factory and otherwise using this fragment's default factory.
 */
package ph.valvato.mcdelivery.view.dashboard.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class OwnerFactoryLambda10
constructor(fragment: Fragment, ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    private val ownerDelegate: Lazy<ViewModelStoreOwner> = ownerDelegate
    private val fragment: Fragment = fragment

    override operator fun invoke(): ViewModelProvider.Factory {
        // Forces the Lazy, so the owner is resolved at the first factory request rather than at
        // construction.
        val owner = this.ownerDelegate.value
        val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
        if (factoryOwner != null) {
            val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        // Reached when the owner has no default factory or yields null; for example, an owner that
        // is only a ViewModelStoreOwner still gets the fragment's factory.
        return this.fragment.defaultViewModelProviderFactory
    }
}
