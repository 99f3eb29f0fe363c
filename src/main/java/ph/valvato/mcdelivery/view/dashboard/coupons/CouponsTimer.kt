/*
 * After three seconds, turns off the upsell state of the coupons activity: it drops the upsell
 * intent extra, clears the flag, sets isUpsell to 0 on every coupon and shows that list.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons

import android.os.CountDownTimer
import ph.valvato.mcdelivery.models.coupon.CouponData
import ph.valvato.mcdelivery.view.dashboard.adapters.CouponsAdapter

class CouponsTimer(
    private val activity: CouponsActivity,
    private var coupons: List<CouponData>
) : CountDownTimer(3000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // No-op
    }

    override fun onFinish() {
        // A destroyed activity gets no update.
        if (activity.isDestroyed) {
            cancel()
            return
        }
        if (activity.intent.hasExtra("EXTRA_UPSELL_COUPON")) {
            activity.intent.removeExtra("EXTRA_UPSELL_COUPON")
        }
        activity.isUpsellCoupon = false
        // The same updated list refills couponsItems and the adapter.
        coupons = coupons.map { it.copy(isUpsell = 0) }
        activity.couponsItems.clear()
        activity.couponsItems.addAll(coupons)
        (activity.binding.couponsRV.adapter as CouponsAdapter).updateList(ArrayList(coupons))
        cancel()
    }
}
