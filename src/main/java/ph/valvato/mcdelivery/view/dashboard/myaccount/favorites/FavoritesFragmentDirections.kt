/*
 * Type-safe navigation actions lead from the favorites fragment to a meal detail or a meal bundle
 * detail destination, each in a nested and a plain variant. Each data class pairs a fixed action
 * ID with its values and rebuilds a Bundle from them every time arguments is read. The companion
 * factories build these classes and return them as NavDirections for a NavController to navigate
 * with. The private constructor means the outer class is never instantiated and serves only as a
 * namespace.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.favorites

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

class FavoritesFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same four values are equal. Both flags default to
   * false when the caller omits them.
   */
  public data class ActionFavoritesFragmentToCategoryMealDetailFragmentNested(
    public val productID: Int,
    public val productImage: String,
    public val isFromPromotion: Boolean = false,
    public val fromHome: Boolean = false
  ) : NavDirections {
    /**
     * This is the resource ID of the navigation action this object triggers, and it differs from
     * the ID of the non-nested variant below.
     */
    public override val actionId: Int =
        ph.valvato.mcdelivery.R.id.action_favoritesFragment_to_category_meal_detail_fragment_nested

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // A new Bundle is built on each access, and the string keys must match the argument names
        // the destination declares. For example, productID 42 and productImage "img" with the
        // defaults give productID=42, productImage="img", isFromPromotion=false and
        // fromHome=false.
        val result = Bundle()
        result.putInt("productID", this.productID)
        result.putString("productImage", this.productImage)
        result.putBoolean("isFromPromotion", this.isFromPromotion)
        result.putBoolean("fromHome", this.fromHome)
        return result
      }
  }

  /**
   * This bundle-detail variant works like the class above but has no isFromPromotion value, so its
   * Bundle holds three keys.
   */
  public data class ActionFavoritesFragmentToCategoryMealBundleDetailFragmentNested(
    public val productID: Int,
    public val productImage: String,
    public val fromHome: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        ph.valvato.mcdelivery.R.id.action_favoritesFragment_to_category_meal_bundle_detail_fragment_nested

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putInt("productID", this.productID)
        result.putString("productImage", this.productImage)
        result.putBoolean("fromHome", this.fromHome)
        return result
      }
  }

  /**
   * This is the non-nested counterpart of the first class, with the same values and keys but its
   * own action ID.
   */
  public data class ActionFavoritesFragmentToCategoryMealDetailFragment(
    public val productID: Int,
    public val productImage: String,
    public val isFromPromotion: Boolean = false,
    public val fromHome: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        ph.valvato.mcdelivery.R.id.action_favoritesFragment_to_category_meal_detail_fragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putInt("productID", this.productID)
        result.putString("productImage", this.productImage)
        result.putBoolean("isFromPromotion", this.isFromPromotion)
        result.putBoolean("fromHome", this.fromHome)
        return result
      }
  }

  /**
   * This is the non-nested bundle-detail action, and its Bundle holds productID, productImage and
   * fromHome.
   */
  public data class ActionFavoritesFragmentToCategoryMealBundleDetailFragment(
    public val productID: Int,
    public val productImage: String,
    public val fromHome: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        ph.valvato.mcdelivery.R.id.action_favoritesFragment_to_category_meal_bundle_detail_fragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putInt("productID", this.productID)
        result.putString("productImage", this.productImage)
        result.putBoolean("fromHome", this.fromHome)
        return result
      }
  }

  /**
   * These are the factories callers use to build directions, and each one passes its arguments
   * straight to the matching data class.
   */
  public companion object {
    @CheckResult
    public fun actionFavoritesFragmentToCategoryMealDetailFragmentNested(
      productID: Int,
      productImage: String,
      isFromPromotion: Boolean = false,
      fromHome: Boolean = false
    ): NavDirections = ActionFavoritesFragmentToCategoryMealDetailFragmentNested(productID,
        productImage, isFromPromotion, fromHome)

    @CheckResult
    public fun actionFavoritesFragmentToCategoryMealBundleDetailFragmentNested(
      productID: Int,
      productImage: String,
      fromHome: Boolean = false
    ): NavDirections = ActionFavoritesFragmentToCategoryMealBundleDetailFragmentNested(productID,
        productImage, fromHome)

    @CheckResult
    public fun actionFavoritesFragmentToCategoryMealDetailFragment(
      productID: Int,
      productImage: String,
      isFromPromotion: Boolean = false,
      fromHome: Boolean = false
    ): NavDirections = ActionFavoritesFragmentToCategoryMealDetailFragment(productID, productImage,
        isFromPromotion, fromHome)

    @CheckResult
    public fun actionFavoritesFragmentToCategoryMealBundleDetailFragment(
      productID: Int,
      productImage: String,
      fromHome: Boolean = false
    ): NavDirections = ActionFavoritesFragmentToCategoryMealBundleDetailFragment(productID,
        productImage, fromHome)
  }
}
