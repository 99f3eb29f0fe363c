/*
 * Offers the two argument-less navigation actions from the nested bundle detail screen, one to the
 * menu screen and one to the nested categories meals screen. Each is an ActionOnlyNavDirections
 * that holds only its action ID, and the private constructor leaves the companion as the only way
 * to reach them.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ph.valvato.mcdelivery.R

class CategoryMealBundleDetailFragmentNestedDirections private constructor() {
  companion object {
    fun actionCategoryMealBundleDetailFragmentNestedToMenuFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_categoryMealBundleDetailFragment_nested_to_menu_fragment)

    fun actionCategoryMealBundleDetailFragmentToCategoriesMealsFragmentNested(): NavDirections =
        ActionOnlyNavDirections(R.id.action_categoryMealBundleDetailFragment_to_categoriesMealsFragment_nested)
  }
}
