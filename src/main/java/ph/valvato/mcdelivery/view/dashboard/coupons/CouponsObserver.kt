/*
 * Wraps a plain function as a LiveData Observer that hands each new value straight to that
 * function.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CouponsObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    /**
     * Equal only to another Observer that is also a FunctionAdapter wrapping an equal function,
     * and hashCode uses the same function, so both stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if ((other is Observer<*>) && (other is FunctionAdapter)) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
