/*
 * Wraps one of three screen callbacks as a no-argument function. Three untyped values and a kind
 * selector are stored at construction, and invoke casts them to the types the chosen target
 * expects before forwarding them in a fixed order.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import kotlin.jvm.internal.Ref

import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationResponse
import ph.valvato.mcdelivery.models.coupon.CouponData
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponsActivity
import ph.valvato.mcdelivery.view.onboarding.OnboardingActivity

import kotlin.jvm.functions.Function0

class DispatchingLambda(@JvmField val first: Any, @JvmField val second: Any, @JvmField val kind: Int, @JvmField val third: Any) : Function0<Any?> {
    /**
     * Kind 0 routes to checkout error handling and kind 1 to the coupon result. Any other kind,
     * negative or above 1, goes to the onboarding address check. A stored value of the wrong type
     * for its kind makes its cast throw.
     */
    override fun invoke() = when (kind) {
        0 -> CheckOutActivity.handleShowError(
            (first as String),
            ((second as CheckOutActivity)),
            ((third as List<*>))
        )
        1 -> CouponsActivity.applyCouponResult(
            ((first as CouponsActivity)),
            (second as CouponData),
            (third as CheckoutLoggedComputationResponse)
        )
        else -> OnboardingActivity.checkAddressLimit(
            (first as UserProfileDataResponse),
            (second as OnboardingActivity),
            (third as Ref.ObjectRef<*>)
        )
    }
}
