/*
 * Exposes this destination's one outgoing navigation action as argument-free NavDirections built
 * from its action resource ID.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ph.valvato.mcdelivery.R

class CategoryMealDetailFragmentNestedDirections private constructor() {
    companion object {
        fun actionCategoryMealDetailFragmentToCategoriesMealsFragmentNested(): NavDirections =
                ActionOnlyNavDirections(R.id.action_categoryMealDetailFragment_to_categoriesMealsFragmentNested)
    }
}
