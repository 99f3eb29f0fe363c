/*
 * A navigation action from the coupons screen to coupon details, carrying the coupon data, an
 * availability flag, a coupon ID and an auto-apply flag. The companion factory builds the action
 * with couponID defaulting to 0 and autoApply to false. The arguments Bundle is rebuilt fresh on
 * every read.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.models.coupon.CouponData

public class CouponsFragmentDirections private constructor() {
  public data class ActionCouponsFragmentToCouponDetailsFragment(
    public val couponsDetailData: CouponData?,
    public val isCouponAvailable: Boolean,
    public val couponID: Int = 0,
    public val autoApply: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_couponsFragment_to_couponDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("couponID", this.couponID)
        // The check looks at the CouponData class, not the instance, so a null couponsDetailData
        // is still stored under its key. If CouponData is neither Parcelable nor Serializable,
        // every read of arguments throws.
        if (Parcelable::class.java.isAssignableFrom(CouponData::class.java)) {
          result.putParcelable("couponsDetailData", this.couponsDetailData as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CouponData::class.java)) {
          result.putSerializable("couponsDetailData", this.couponsDetailData as
              Serializable?)
        } else {
          throw UnsupportedOperationException(CouponData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isCouponAvailable", this.isCouponAvailable)
        result.putBoolean("autoApply", this.autoApply)
        return result
      }
  }

  public companion object {
    public fun actionCouponsFragmentToCouponDetailsFragment(
      couponsDetailData: CouponData?,
      isCouponAvailable: Boolean,
      couponID: Int = 0,
      autoApply: Boolean = false
    ): NavDirections = ActionCouponsFragmentToCouponDetailsFragment(couponsDetailData,
        isCouponAvailable, couponID, autoApply)
  }
}
