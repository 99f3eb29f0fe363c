/*
 * Builds the navigation requests that take the categories meals screen to either the bundle detail
 * or the single-meal detail destination. Each request is a data class pairing a fixed action id
 * with its constructor values, and the companion factories hand these out typed only as
 * NavDirections.
 */
package ph.valvato.mcdelivery.view.dashboard.menu

import android.os.Bundle
import androidx.navigation.NavDirections
import ph.valvato.mcdelivery.R

class CategoriesMealsFragmentDirections private constructor() {
  public data class CategoriesMealsFragmentToCategoryMealBundleDetailFragmentNested(
    public val productID: Int,
    public val productImage: String,
    public val fromHome: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_categoriesMealsFragment_to_categoryMealBundleDetailFragmentNested

    /**
     * Each read builds a new Bundle, using the property names as keys, so changing a property
     * later is reflected on the next read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("productID", this.productID)
        result.putString("productImage", this.productImage)
        result.putBoolean("fromHome", this.fromHome)
        return result
      }
  }

  /**
   * This differs from the bundle request only by the extra isFromPromotion flag and a different
   * action id. Both flags default to false.
   */
  public data class CategoriesMealsFragmentToCategoryMealDetailFragmentNested(
    public val productID: Int,
    public val productImage: String,
    public val isFromPromotion: Boolean = false,
    public val fromHome: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_categoriesMealsFragment_to_categoryMealDetailFragmentNested

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("productID", this.productID)
        result.putString("productImage", this.productImage)
        result.putBoolean("isFromPromotion", this.isFromPromotion)
        result.putBoolean("fromHome", this.fromHome)
        return result
      }
  }

  public companion object {
    /**
     * Callers in this package use these factories instead of the constructors, and they leave the
     * defaulted flags out.
     */
    public fun categoriesMealsFragmentToCategoryMealBundleDetailFragmentNested(
      productID: Int,
      productImage: String,
      fromHome: Boolean = false
    ): NavDirections =
        CategoriesMealsFragmentToCategoryMealBundleDetailFragmentNested(productID, productImage,
        fromHome)

    public fun categoriesMealsFragmentToCategoryMealDetailFragmentNested(
      productID: Int,
      productImage: String,
      isFromPromotion: Boolean = false,
      fromHome: Boolean = false
    ): NavDirections =
        CategoriesMealsFragmentToCategoryMealDetailFragmentNested(productID, productImage,
        isFromPromotion, fromHome)
  }
}
