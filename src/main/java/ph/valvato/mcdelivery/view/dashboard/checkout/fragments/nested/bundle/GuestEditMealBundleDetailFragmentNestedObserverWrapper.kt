/*
 * Wraps a one-argument function as an androidx Observer and passes each changed value straight to
 * that function.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a function to an Observer; equality follows the wrapped function.
internal class GuestEditMealBundleDetailFragmentNestedObserverWrapper(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*>
        = function

    override fun equals(other: Any?): Boolean {
        // Both checks must pass: an Observer that is not a FunctionAdapter is never equal, even if
        // it wraps the same function.
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashing the same delegate keeps hashCode consistent with equals.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) = function(value)

}
