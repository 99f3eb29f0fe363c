/*
 * Adapts a one-argument callback to one of five LoginActivity string handlers, each receiving the
 * holder captured at construction.
 */
package ph.valvato.mcdelivery.view.login

import kotlin.jvm.internal.Ref
import kotlin.jvm.functions.Function1

/** Forwards a string result to the LoginActivity handler selected by [mode]. */
class LoginStringHandler(
    val mode: Int,
    val holder: Ref.ObjectRef<*>
) : Function1<Any?, Any> {

    /**
     * Modes 0 to 3 map to fixed handlers, and any other int, such as 7 or -1, reaches
     * setSelectedFulfillmentType.
     */
    override fun invoke(value: Any?): Any = when (mode) {
        // The cast throws when value is null or not a String, so no handler runs in that case.
        0    -> LoginActivity.storeUserAddressFromSchedule(holder, value as String)
        1    -> LoginActivity.setFulfillmentType(holder, value as String)
        2    -> LoginActivity.storeUserAddress(holder, value as String)
        3    -> LoginActivity.storeUserAddressFromConfirm(holder, value as String)
        else -> LoginActivity.setSelectedFulfillmentType(holder, value as String)
    }

}
