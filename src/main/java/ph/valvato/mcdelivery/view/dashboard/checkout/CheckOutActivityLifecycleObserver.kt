/*
 * Wraps a plain function so it can be registered as a LiveData Observer. Each onChanged value is
 * passed straight to that function.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a function to a LiveData Observer; equality follows the wrapped function
internal class CheckOutActivityLifecycleObserver(
    private val function: ((Any?) -> Unit)
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(event: Any?) {
        function.invoke(event)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * A new wrapper around the same function equals an existing one, so a lookup by equals, such
     * as removing an observer, matches either wrapper.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>) && (other is FunctionAdapter) && (getFunctionDelegate() == other.getFunctionDelegate())
    }

    /**
     * Hashes the delegate so hashCode stays consistent with the delegate-based equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
