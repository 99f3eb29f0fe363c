/*
 * Calls the wrapped producer and returns its result cast to ViewModelStoreOwner.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

import kotlin.jvm.functions.Function0

internal class CategoryMealDetailFragmentNestedViewModelsDefault2(private val ownerProducer: Function0<Any?>):
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // The producer is re-invoked on every call, and any null or non-owner result throws on the
        // cast.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
