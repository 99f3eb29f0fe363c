/*
 * Adapts a one-argument function into a LiveData Observer whose equality and hash follow the
 * wrapped function, so two wrappers around the same function compare equal.
 */
package ph.valvato.mcdelivery.view.stm

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<T>(private val function: Function1<T?, Unit>) : Observer<T>,
	FunctionAdapter {
	override fun getFunctionDelegate(): Function<*>
		= function

	override fun equals(other: Any?) =
		other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

	override fun hashCode() = functionDelegate.hashCode()

	override fun onChanged(value: T) = function(value)
}
