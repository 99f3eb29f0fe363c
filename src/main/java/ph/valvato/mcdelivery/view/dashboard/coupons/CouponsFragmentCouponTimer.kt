/*
 * A three-second countdown whose ticks do nothing. When it finishes, it stops early if
 * owner.isSafe() is false. Otherwise it clears the upsell-coupon flag on the fragment and on its
 * activity intent. It then rebuilds the fragment's coupon list, hands a copy to the coupons
 * adapter, and cancels itself.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons

import android.os.CountDownTimer

import ph.valvato.mcdelivery.models.coupon.CouponData
import ph.valvato.mcdelivery.view.dashboard.adapters.CouponsAdapter

class CouponsFragmentCouponTimer(
    private val owner: CouponsFragment,
    private var coupons: List<CouponData>
) : CountDownTimer(3000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        if (!owner.isSafe()) {
            this.cancel()
            return
        }
        if (owner.requireActivity().intent.hasExtra("EXTRA_UPSELL_COUPON")) {
            owner.requireActivity().intent.removeExtra("EXTRA_UPSELL_COUPON")
        }
        owner.isUpsellCoupon = false

        // Drop the selected coupon from the list when it is the awarded survey-incentive coupon
        var selectedCouponFromList =
            owner.couponsItems.filter { it.id.equals(owner.checkoutVM.selectedCouponId) }
        val isSurveyAwarded =
            if (selectedCouponFromList.isNotEmpty()) selectedCouponFromList.first().isSurveyIncentive else null
        // Coupons are removed only when isSurveyIncentive is 1. If no coupon matches (null) or the
        // value is anything else, every coupon is kept.
        val couponsItemsFinal =
            if (isSurveyAwarded == 1) owner.couponsItems.filterNot {
                it.id == owner.checkoutVM.selectedCouponId &&
                        it.surveyAwardedCouponCode == owner.checkoutVM.selectedCouponCode
            } else {
                owner.couponsItems
            }

        // map builds a new list, so the next line's clear() cannot empty coupons, even when
        // couponsItemsFinal is couponsItems itself.
        coupons = couponsItemsFinal.map { it.copy() }
        owner.couponsItems.clear()
        owner.couponsItems.addAll(coupons)
        (owner.binding.couponsRV.adapter as CouponsAdapter).updateList(ArrayList(coupons))
        this.cancel()
    }
}
