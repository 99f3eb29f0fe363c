/*
 * Wraps a one-argument function as a LiveData Observer and forwards each changed value to it.
 * Equality and hashing are based on that wrapped function.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.Function
import kotlin.jvm.functions.Function1

private class CategoryMealDetailFragmentNestedObserverAdapter(private val function: Function1<Any?, Any?>) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Two adapters count as equal when the other object is both an Observer and a FunctionAdapter
     * and wraps an equal function.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes the same delegate that equals compares, so equal adapters also share a hash code.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
