/*
 * Holds a single integer status, and no annotation renames its JSON key.
 */
package ph.valvato.mcdelivery.models.coupon.remove_coupon

data class RemoveCouponResponse(
    val status: Int
)
