/*
 * Wraps a Kotlin lambda as a LiveData Observer that passes on each value. Equality and hash follow
 * the wrapped function, so two wrappers around the same lambda count as equal.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionWrapper(private val function: (Any?) -> Unit) : Observer<Any?>,
  FunctionAdapter {
    override fun onChanged(p0: Any?) {
        function(p0)
    }

    override fun getFunctionDelegate(): Function<*>
        = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
