/*
 * Adapts a function into an Observer that passes each emitted value to it; equals and hashCode
 * follow the wrapped function, so adapters around one function count as the same observer.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CouponsDetailsObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
