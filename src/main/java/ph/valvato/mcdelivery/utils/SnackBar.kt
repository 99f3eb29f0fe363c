/*
 * Holds a Snackbar reference with mutable closed and guest flags and an optional upsell response.
 */
package ph.valvato.mcdelivery.utils

import com.google.android.material.snackbar.Snackbar
import ph.valvato.mcdelivery.models.coupon.UpsellResponse

data class SnackBar(
    var isClosed: Boolean = false,
    var isGuest: Boolean = false,
    var snackbar: Snackbar?,
    var upsellResponse: UpsellResponse? = null
)
