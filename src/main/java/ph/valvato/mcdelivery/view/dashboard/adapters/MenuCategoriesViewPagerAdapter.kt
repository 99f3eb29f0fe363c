/*
 * Feeds a ViewPager2 with one CategoryMealListFragment per tab, each given a category id from
 * categoryNames, the shared item-click handler and only the products tagged with that category.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ph.valvato.mcdelivery.models.product_list.ProductListResponse
import ph.valvato.mcdelivery.view.dashboard.menu.CategoryMealListFragment

class MenuCategoriesViewPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private var numberOfTabs: Int,
    private val categoryNames: List<Int>,
    private val handler: MenuCategoryProductItemAdapter.Handler,
    private val productMealsResponse: ProductListResponse,
) : FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount(): Int { return numberOfTabs }

    override fun createFragment(position: Int): Fragment {
        // Filters the full list on each page creation; with categoryNames [3, 5], position 1 keeps
        // items having any foodCategory id 5, and a product in both shows on both pages.
        return CategoryMealListFragment.newInstance(
            categoryNames[position],
            handler,
            ArrayList(productMealsResponse.data.filter { item -> item.foodCategory.any { it.categoryId == categoryNames[position] } }))
    }
}
