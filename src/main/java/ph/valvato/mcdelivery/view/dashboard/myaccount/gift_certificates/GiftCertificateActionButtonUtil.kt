/*
 * Maps an action-type string to how a gift certificate's action button looks. One call sets the
 * visibility, enable flag, background drawable, label and text color of the given layout and text
 * view. Callers pass one of the enum's type strings, and GiftCertificateAdapter calls it for each
 * bound row.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.utils.enable

object GiftCertificateActionButtonUtil {
    /**
     * Each constant's type string is the same as its name, and updateGiftCertificateButtonType
     * compares against these strings.
     */
    enum class GiftCertificateAvailabiltyType(val type: String) {
        UNAVAILABLE("UNAVAILABLE"),
        USE_LATER("USE_LATER"),
        USE_NOW("USE_NOW"),
        VIEW_DETAILS("VIEW_DETAILS")
    }

    fun updateGiftCertificateButtonType(context: Context,
                                        buttonActionType: String,
                                        btnCouponActionLayout: ConstraintLayout,
                                        tvCouponAction: MaterialTextView) {

        // Visibility is set before any branch runs. A string that matches no constant still leaves
        // the button visible, but its enable state, background, label and color keep whatever an
        // earlier call set on these reused views.
        btnCouponActionLayout.visibility = View.VISIBLE

        if (buttonActionType == GiftCertificateAvailabiltyType.VIEW_DETAILS.type) {
            btnCouponActionLayout.enable(true)
            btnCouponActionLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_white_rounded)
            tvCouponAction.text = context.getString(R.string.view_details)
            tvCouponAction.setTextColor(ContextCompat.getColor(context, android.R.color.black))

        } else if (buttonActionType == GiftCertificateAvailabiltyType.UNAVAILABLE.type) {
            // This is the only state that passes false to enable, and the only one with the light
            // grey background.
            btnCouponActionLayout.enable(false)
            btnCouponActionLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_light_grey_rounded)
            tvCouponAction.text = context.getString(R.string.unavailable)
            tvCouponAction.setTextColor(ContextCompat.getColor(context, android.R.color.black))

        } else if (buttonActionType == GiftCertificateAvailabiltyType.USE_LATER.type) {
            btnCouponActionLayout.enable(true)
            btnCouponActionLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_black_rounded)
            tvCouponAction.text = context.getString(R.string.use_later)
            tvCouponAction.setTextColor(ContextCompat.getColor(context, android.R.color.white))

        } else if (buttonActionType == GiftCertificateAvailabiltyType.USE_NOW.type) {
            btnCouponActionLayout.enable(true)
            btnCouponActionLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_white_rounded)
            tvCouponAction.text = context.getString(R.string.use_now)
            tvCouponAction.setTextColor(ContextCompat.getColor(context, android.R.color.black))
        }
    }

}
