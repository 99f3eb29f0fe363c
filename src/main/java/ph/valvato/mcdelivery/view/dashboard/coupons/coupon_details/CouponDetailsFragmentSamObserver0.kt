/*
 * Bridges a Kotlin function to LiveData's Observer interface, passes each value through unchanged,
 * and bases its identity on the wrapped function.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a Kotlin function to a LiveData [Observer]. */
internal class CouponDetailsFragmentSamObserver0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Two adapters wrapping the same function compare equal, so an equality-based lookup with a
     * fresh wrapper finds the registered one; hashCode uses the same delegate to keep the equals
     * contract.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
