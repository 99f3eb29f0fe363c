package ph.valvato.mcdelivery.view.dashboard

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a plain function as an Observer; the type parameter named Any shadows kotlin.Any.
 */
private class ObserverWrapper<Any>(private val function: (Any) -> Unit) :
    Observer<Any>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash follow the wrapped function, so two wrappers of one function compare
     * equal.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        // kotlin.Any is spelled out because Any here is the type parameter.
        return if (other !is Observer<*> || other !is FunctionAdapter) false else functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: Any) {
        function.invoke(t)
    }
}
