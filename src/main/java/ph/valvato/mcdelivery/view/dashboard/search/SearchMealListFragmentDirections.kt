/*
 * Builds the navigation actions that lead from the search meal list to two detail screens. Each
 * data class pairs a fixed action id with a Bundle made from its own properties. The companion
 * factories are what callers use, and they return only the NavDirections type. The Bundle keys
 * must match the argument names the destination screen reads.
 */
package ph.valvato.mcdelivery.view.dashboard.search

import android.os.Bundle
import androidx.navigation.NavDirections

class SearchMealListFragmentDirections private constructor() {
  data class SearchMealListFragmentToCategoryMealBundleDetailFragmentNested(
    public val productID: Int,
    public val productImage: String,
    public val fromHome: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        ph.valvato.mcdelivery.R.id.action_searchMealListFragment_to_categoryMealBundleDetailFragmentNested

    /**
     * A new Bundle is built on every read. Both flags are always written, so with the defaults the
     * destination still gets "fromHome" set to false rather than a missing key.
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

  data class SearchMealListFragmentToCategoryMealDetailFragmentNested(
    public val productID: Int,
    public val productImage: String,
    public val isFromPromotion: Boolean = false,
    public val fromHome: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        ph.valvato.mcdelivery.R.id.action_searchMealListFragment_to_categoryMealDetailFragmentNested

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("productID", this.productID)
        result.putString("productImage", this.productImage)
        // Only this action carries "isFromPromotion"; the bundle-detail action has no such
        // argument.
        result.putBoolean("isFromPromotion", this.isFromPromotion)
        result.putBoolean("fromHome", this.fromHome)
        return result
      }
  }

  public companion object {
    /**
     * Callers get the NavDirections interface, so they pass it straight to navigation without
     * seeing the data class.
     */
    public fun searchMealListFragmentToCategoryMealBundleDetailFragmentNested(
      productID: Int,
      productImage: String,
      fromHome: Boolean = false,
    ): NavDirections =
        SearchMealListFragmentToCategoryMealBundleDetailFragmentNested(productID, productImage,
        fromHome)

    public fun searchMealListFragmentToCategoryMealDetailFragmentNested(
      productID: Int,
      productImage: String,
      isFromPromotion: Boolean = false,
      fromHome: Boolean = false,
    ): NavDirections =
        SearchMealListFragmentToCategoryMealDetailFragmentNested(productID, productImage,
        isFromPromotion, fromHome)
  }
}
