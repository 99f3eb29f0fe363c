/*
 * Adapts a plain Kotlin function to an androidx Observer, passing each onChanged value straight to
 * it; equals and hashCode both go through the wrapped function, so two adapters around the same
 * function count as equal.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CheckOutGuestActivitySamObserver0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*>
        = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
