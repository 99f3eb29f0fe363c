/*
 * Zero-argument function that returns the lazily supplied owner's view model store, reading
 * ownerDelegate.value on every invoke.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

class StoreProvider3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
