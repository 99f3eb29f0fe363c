/*
 * Holds one boolean box and two object boxes, then hands all three with the incoming string to a
 * static callback picked by an integer selector.
 */
package ph.valvato.mcdelivery.view.dashboard.home

import kotlin.jvm.internal.Ref
import ph.valvato.mcdelivery.view.onboarding.OnboardingActivity
import kotlin.jvm.functions.Function1

// Forwards a string result to a SyncGuestAddressActivity or OnboardingActivity callback, chosen by kind.
class StringResultHandler(
    @JvmField val flagRef: Ref.BooleanRef,
    @JvmField val nameRef: Ref.ObjectRef<*>,
    @JvmField val valueRef: Ref.ObjectRef<*>,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Kinds 0 and 1 go to SyncGuestAddressActivity, and kind 2 goes to applyScheduleOrderLater.
     * Any other value goes to applyScheduleOrder. The non-null String cast throws on null.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> SyncGuestAddressActivity.storeAdvanceOrderFromUpdate(flagRef, nameRef, valueRef, p1 as String)
        1 -> SyncGuestAddressActivity.storeAdvanceOrderFromAddress(flagRef, nameRef, valueRef, p1 as String)
        2 -> OnboardingActivity.applyScheduleOrderLater(flagRef, nameRef, valueRef, p1 as String)
        else -> OnboardingActivity.applyScheduleOrder(flagRef, nameRef, valueRef, p1 as String)
    }
}
