/*
 * Wraps one shared Ref.BooleanRef box and an integer selector, both fixed at construction, so that
 * a one-argument function call can be routed to a static callback.
 */
package ph.valvato.mcdelivery.view.dashboard.home

import kotlin.jvm.internal.Ref
import ph.valvato.mcdelivery.view.onboarding.OnboardingActivity
import kotlin.jvm.functions.Function1

// Forwards a boolean result to a SyncGuestAddressActivity or OnboardingActivity callback, chosen by kind.
class BooleanResultHandler(@JvmField val flagRef: Ref.BooleanRef, @JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * Any kind other than 0, 1 or 2, such as 3 or -1, takes the last branch. The cast to Boolean?
     * lets null through but throws ClassCastException on any other type. The callee's return value
     * becomes the result.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> SyncGuestAddressActivity.storeScheduleLaterFlagFromUpdate(flagRef, p1 as Boolean?)
        1 -> SyncGuestAddressActivity.storeScheduleLaterFlag(flagRef, p1 as Boolean?)
        2 -> OnboardingActivity.storeScheduleLaterFlag(flagRef, p1 as Boolean?)
        else -> OnboardingActivity.storeScheduleLaterFlagAfterAdd(flagRef, p1 as Boolean?)
    }
}
