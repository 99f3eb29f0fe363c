package ph.valvato.mcdelivery.view.login

import kotlin.jvm.internal.Ref
import kotlin.jvm.functions.Function1

/** Forwards a boolean result to the LoginActivity handler selected by [mode]. */
class LoginToggleHandler(
    val flag: Ref.BooleanRef,
    val mode: Int
) : Function1<Any?, Any> {

    /**
     * Any mode other than 0 uses setScheduleLater; a null value is passed on as null.
     */
    override fun invoke(value: Any?): Any = when (mode) {
        0    -> LoginActivity.setScheduleLaterFlag(flag, value as Boolean?)
        else -> LoginActivity.setScheduleLater(flag, value as Boolean?)
    }

}
