package ph.valvato.mcdelivery.view.dashboard.menu.nested

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

import z5.NoArgFunction

internal class CategoryMealDetailFragmentNestedViewModelsDefault17(private val ownerProducer: NoArgFunction):
    Lambda<ViewModelStoreOwner>(0), NoArgFunction {
    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException if the producer yields anything other than a
        // ViewModelStoreOwner.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
