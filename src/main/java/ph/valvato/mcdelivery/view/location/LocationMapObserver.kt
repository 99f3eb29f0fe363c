/*
 * Adapts a plain function to a LiveData Observer. Each changed value is forwarded to the function,
 * and its result is discarded.
 */
package ph.valvato.mcdelivery.view.location

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LocationMapObserver(
    private val function: (Any?) -> Any?,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*>
        = function

    /**
     * Adapters that wrap the same function are equal and share a hash code, so they count as one
     * observer.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    override fun hashCode(): Int = functionDelegate.hashCode()
}
