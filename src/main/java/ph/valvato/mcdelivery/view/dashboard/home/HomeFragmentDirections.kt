/*
 * Builds Navigation NavDirections for the actions that leave the home screen. Each data class
 * pairs a fixed action resource id with an arguments Bundle that is assembled from its properties
 * when read. The companion factories wrap construction with the same defaults, so callers get back
 * only the NavDirections interface. The coupon-list action has no arguments and uses
 * ActionOnlyNavDirections.
 */
package ph.valvato.mcdelivery.view.dashboard.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.models.coupon.CouponData

/**
 * The private constructor means the outer class is never instantiated; it only groups the action
 * types and their factories.
 */
class HomeFragmentDirections private constructor() {
  data class ActionHomeFragmentToCategoryMealBundleDetailFragmentNested(
    val productID: Int,
    val productImage: String,
    val fromHome: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_category_meal_bundle_detail_fragment_nested

    /**
     * The getter builds a new Bundle on every read, so changes made to a returned Bundle are not
     * kept. The key strings must stay in step with the argument names the destination declares.
     */
    override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        result.putInt("productID", this.productID)
        result.putString("productImage", this.productImage)
        result.putBoolean("fromHome", this.fromHome)
        return result
      }
  }

  data class ActionHomeFragmentToCategoryMealDetailFragmentNested(
    val productID: Int,
    val productImage: String,
    val isFromPromotion: Boolean = false,
    val fromHome: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_category_meal_detail_fragment_nested

    override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        result.putInt("productID", this.productID)
        result.putString("productImage", this.productImage)
        result.putBoolean("isFromPromotion", this.isFromPromotion)
        result.putBoolean("fromHome", this.fromHome)
        return result
      }
  }

  data class ActionHomeFragmentToCouponDetailsFragment(
    val couponsDetailData: CouponData?,
    val isCouponAvailable: Boolean,
    val couponID: Int = 0,
    val autoApply: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_couponDetailsFragment

    override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // The check runs against the declared type CouponData, not the runtime value. A null
        // couponsDetailData is still written under its key as a null entry. Parcelable is tested
        // first, so a type implementing both interfaces goes through putParcelable.
        if (Parcelable::class.java.isAssignableFrom(CouponData::class.java)) {
          result.putParcelable("couponsDetailData", this.couponsDetailData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CouponData::class.java)) {
          result.putSerializable("couponsDetailData", this.couponsDetailData as
              Serializable?)
        } else {
          // This is thrown when arguments is read, not when the directions object is built.
          throw UnsupportedOperationException(CouponData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isCouponAvailable", this.isCouponAvailable)
        result.putInt("couponID", this.couponID)
        result.putBoolean("autoApply", this.autoApply)
        return result
      }
  }

  companion object {
    /**
     * fromHome defaults to false, so a caller that omits it puts false into the Bundle.
     */
    public fun actionHomeFragmentToCategoryMealBundleDetailFragmentNested(
      productID: Int,
      productImage: String,
      fromHome: Boolean = false,
    ): NavDirections =
        ActionHomeFragmentToCategoryMealBundleDetailFragmentNested(productID, productImage,
        fromHome)

    public
        fun actionHomeFragmentToCategoryMealDetailFragmentNested(productID: Int,
        productImage: String,
        isFromPromotion: Boolean = false,
        fromHome: Boolean = false): NavDirections =
        ActionHomeFragmentToCategoryMealDetailFragmentNested(productID, productImage,
        isFromPromotion, fromHome)

    public fun actionHomeFragmentToCouponDetailsFragment(couponsDetailData: CouponData?,
        isCouponAvailable: Boolean, couponID: Int = 0, autoApply: Boolean = false):
        NavDirections = ActionHomeFragmentToCouponDetailsFragment(couponsDetailData,
        isCouponAvailable, couponID, autoApply)

    /**
     * This returns a plain action with an empty argument set, unlike the factories above.
     */
    public fun actionHomeFragmentToCouponsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_couponsFragment)
  }
}
