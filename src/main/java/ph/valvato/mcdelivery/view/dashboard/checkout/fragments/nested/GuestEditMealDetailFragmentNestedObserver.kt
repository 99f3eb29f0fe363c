/*
 * Adapts a Kotlin function to LiveData's Observer and passes each changed value straight to it.
 * Equality and hash code follow the wrapped function, so two adapters built around the same
 * function are treated as the same observer.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function so it can be registered as a LiveData observer.
internal class GuestEditMealDetailFragmentNestedObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Both type checks are needed because the other object must be an Observer and must also
        // expose a delegate for comparison.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
