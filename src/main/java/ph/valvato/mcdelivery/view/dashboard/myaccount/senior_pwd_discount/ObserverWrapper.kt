/*
 * Lets a plain function act as a LiveData Observer while exposing that function as its delegate
 * for comparison.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a function to an Observer; wrappers of the same function are equal.
internal class ObserverWrapper(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*>
        = function

    /**
     * Any Observer that is also a FunctionAdapter with the same delegate counts as equal, even if
     * it is another class.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    /**
     * Hashes on the delegate so that equal wrappers give equal hash codes.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }
}
