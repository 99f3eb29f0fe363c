/*
 * Adapts a one-argument callback to one of two LoginActivity scheduling handlers, passing along
 * the shared flag and both holder references captured at construction.
 */
package ph.valvato.mcdelivery.view.login

import kotlin.jvm.internal.Ref
import kotlin.jvm.functions.Function1

/** Forwards a string result to the LoginActivity handler selected by [mode]. */
class LoginCredentialsHandler(
    val flag: Ref.BooleanRef,
    val firstHolder: Ref.ObjectRef<*>,
    val secondHolder: Ref.ObjectRef<*>,
    val mode: Int
) : Function1<Any?, Any> {

    /**
     * Mode 0 selects setAdvanceSchedule, and every other mode, negatives included, falls through
     * to setAdvanceScheduleFromConfirm.
     */
    override fun invoke(value: Any?): Any = when (mode) {
        0    -> LoginActivity.setAdvanceSchedule(flag, firstHolder, secondHolder, value as String)
        else -> LoginActivity.setAdvanceScheduleFromConfirm(flag, firstHolder, secondHolder, value as String)
    }

}
