/*
 * Sets the text, background, text color and enabled state of a coupon's action button from the
 * coupon's condition, and wires its click to one of three callbacks. couponDetailButton picks a
 * CouponButtonActionType through the CouponConditions checks, applies it with
 * updateCouponButtonType and reports whether the button ended in the USE_NOW state. The click
 * listener runs the same checks again on each tap.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.models.coupon.CouponData
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.visible

object CouponActionButtonUtil {
    /**
     * Returns true only when the coupon is available and isUsed is false. For example, an
     * available coupon with isUsed = true shows USE_LATER, returns false, and a tap calls
     * onUseLaterButtonClicked.
     */
    fun couponDetailButton(
        couponData: CouponData,
        isUsed: Boolean,
        btnCouponActionLayout: ConstraintLayout,
        tvCouponAction: MaterialTextView,
        onUseNowButtonClicked: () -> Unit,
        onUseLaterButtonClicked: () -> Unit,
        onBuyMoreClicked: () -> Unit,
        isClickDisabled: Boolean = false,
    ): Boolean {
        val context = btnCouponActionLayout.context

        var hasUseNowStatus = false

        // The branches are tried top down and the first match wins, so a coupon passing both
        // isAvailable and isBuyMore is shown as available.
        when {
            CouponConditions.isAvailable(couponData) -> {
                hasUseNowStatus =
                    if (isUsed) {
                        updateCouponButtonType(
                            context,
                            CouponButtonActionType.USE_LATER,
                            btnCouponActionLayout,
                            tvCouponAction,
                        )
                        false
                    } else {
                        updateCouponButtonType(
                            context,
                            CouponButtonActionType.USE_NOW,
                            btnCouponActionLayout,
                            tvCouponAction,
                        )
                        true
                    }
            }
            // Hides both views directly instead of applying VIEW_DETAILS, and the click handler
            // below has no branch for this case, so a tap does nothing.
            CouponConditions.isViewDetails(couponData) -> {
                tvCouponAction.visible(false)
                btnCouponActionLayout.visible(false)
            }
            CouponConditions.isBuyMore(couponData) -> {
                updateCouponButtonType(
                    context,
                    CouponButtonActionType.BUY_MORE,
                    btnCouponActionLayout,
                    tvCouponAction,
                )
            }
            else -> updateCouponButtonType(
                context,
                CouponButtonActionType.UNAVAILABLE,
                btnCouponActionLayout,
                tvCouponAction,
            )
        }

        // Each call replaces the previous listener, so rebinding a reused view swaps in the new
        // coupon and callbacks.
        btnCouponActionLayout.setOnClickListener {
            // isClickDisabled silences every callback but leaves the button's look untouched.
            if (!isClickDisabled) {
                when {
                    CouponConditions.isAvailable(couponData) -> {
                        // hasUseNowStatus is captured when the button is set up, so a tap follows
                        // the label shown at that time and not a later isUsed value.
                        if (hasUseNowStatus) {
                            onUseNowButtonClicked()
                        } else {
                            onUseLaterButtonClicked()
                        }
                    }
                    CouponConditions.isBuyMore(couponData) -> onBuyMoreClicked()
                }
            }
        }

        return hasUseNowStatus
    }

    enum class CouponButtonActionType { VIEW_DETAILS, UNAVAILABLE, USE_LATER, USE_NOW, BUY_MORE }

    /**
     * Both views are made visible first, which undoes the hiding done by the view-details branch
     * when a view is reused. Each branch sets enabled state, background, text and color, so
     * nothing carries over from the previous type.
     */
    fun updateCouponButtonType(
        context: Context,
        buttonActionType: CouponButtonActionType,
        btnCouponActionLayout: ConstraintLayout,
        tvCouponAction: MaterialTextView,
    ) {
        btnCouponActionLayout.visibility = View.VISIBLE
        tvCouponAction.visibility = View.VISIBLE

        when (buttonActionType) {
            CouponButtonActionType.VIEW_DETAILS -> {
                tvCouponAction.enable(true)
                tvCouponAction.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_btn_ffbc0d)
                tvCouponAction.text = context.getString(R.string.text_view_details)
                tvCouponAction.setTextColor(ContextCompat.getColor(context, android.R.color.black))
            }
            CouponButtonActionType.UNAVAILABLE -> {
                // This is the only branch that passes false to enable; every other type leaves the
                // text view enabled.
                tvCouponAction.enable(false)
                tvCouponAction.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_redeemed_home_btn)
                tvCouponAction.text = context.getString(R.string.text_unavailable)
                tvCouponAction.setTextColor(ContextCompat.getColor(context, android.R.color.black))
            }
            CouponButtonActionType.USE_LATER -> {
                tvCouponAction.enable(true)
                tvCouponAction.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_cancelled)
                tvCouponAction.text = context.getString(R.string.text_use_later)
                // USE_LATER is the only type with white text, set against its own background to
                // set it apart from USE_NOW.
                tvCouponAction.setTextColor(ContextCompat.getColor(context, android.R.color.white))
            }
            CouponButtonActionType.USE_NOW -> {
                tvCouponAction.enable(true)
                tvCouponAction.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_btn_ffbc0d)
                tvCouponAction.text = context.getString(R.string.text_use_now)
                tvCouponAction.setTextColor(ContextCompat.getColor(context, android.R.color.black))
            }
            CouponButtonActionType.BUY_MORE -> {
                tvCouponAction.enable(true)
                tvCouponAction.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_btn_empty_not_available)
                tvCouponAction.text = context.getString(R.string.text_buy_more)
                tvCouponAction.setTextColor(ContextCompat.getColor(context, android.R.color.black))
            }
        }
    }
}
