/*
 * Shows one category's products in a vertical grid, with two or three columns chosen by the
 * screen's physical diagonal. A tap on a product opens either the single-meal or the bundle detail
 * destination, carrying the tapped image along as a shared element. The product list arrives
 * through newInstance, both as a field and in the arguments Bundle; onCreate prefers the Bundle
 * copy, so a fragment recreated by the system still gets its list. After a tap it listens for a
 * result under "REQUEST_KEY". A value of "upsell" makes the hosting CategoriesMealActivity show
 * checkout. Without a connection, a tap only shows the no-connection message.
 */
package ph.valvato.mcdelivery.view.dashboard.menu

import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.ImageView
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.sqrt
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentCategoryProductMealListBinding
import ph.valvato.mcdelivery.models.product_list.ProductListData
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.adapters.MenuCategoryProductItemAdapter

class CategoryMealListFragment: BaseFragment<FragmentCategoryProductMealListBinding>(),
    MenuCategoryProductItemAdapter.Handler {
    /**
     * Despite its name this holds an Int category id, which is 0 when the arguments lack it.
     */
    private var categoryName: Int = 0
    private var productMealsResponse: ArrayList<ProductListData> = arrayListOf()
    private var handler: MenuCategoryProductItemAdapter.Handler? = null
    companion object {
        private const val ARG_PRODUCT_MEALS = "product_meals"
        private const val ARG_CATEGORY_NAME = "category_id"

        /**
         * The handler is kept only in a field. onCreate reads back the category id and the meal
         * list, so a fragment recreated from its arguments starts with a null handler.
         */
        fun newInstance(
            categoryName: Int,
            handler: MenuCategoryProductItemAdapter.Handler,
            productMealsResponse: ArrayList<ProductListData>
        ): CategoryMealListFragment {
            val fragment = CategoryMealListFragment()
            fragment.handler = handler
            fragment.productMealsResponse = productMealsResponse

            val args = Bundle()
            args.putInt(ARG_CATEGORY_NAME, categoryName)
            args.putParcelableArrayList(ARG_PRODUCT_MEALS, productMealsResponse)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_category_product_meal_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        categoryName = arguments?.getInt(ARG_CATEGORY_NAME) ?: 0
        // This falls back to the list already in the field, so the adapter never receives null.
        productMealsResponse = arguments?.getParcelableArrayList<ProductListData>(ARG_PRODUCT_MEALS) ?: productMealsResponse
    }

    override fun onViewCreated() {
        binding.categoryProductListRV.apply {
            // The fragment itself is passed as the adapter's handler, so taps arrive at
            // onProductItemClicked below.
            adapter = MenuCategoryProductItemAdapter(requireContext(), this@CategoryMealListFragment, this@CategoryMealListFragment.productMealsResponse)
            layoutManager = GridLayoutManager(requireContext(), getSpanCount(), RecyclerView.VERTICAL, false)
            visible(true)

            // These calls resolve to the fragment, since the RecyclerView has no such method. The
            // enter transition is held back until the grid's first pre-draw, so the shared image
            // can animate to cells that already exist.
            postponeEnterTransition()

            doOnPreDraw {
                startPostponedEnterTransition()
            }
        }
    }

    private fun listenDoAfterAddingItem(key: String) {
        // A later registration under the same key replaces the earlier one, so repeated taps leave
        // a single listener.
        setFragmentResultListener(key) { _, result: Bundle ->
            if (!isSafe()) return@setFragmentResultListener

            if (result.isEmpty) return@setFragmentResultListener

            if (result.getString("data") == null) return@setFragmentResultListener

            // Only "upsell" triggers an action; any other value is ignored.
            when (result.getString("data")) {
                "upsell" -> {
                    if (activity is CategoriesMealActivity) {
                        (activity as CategoriesMealActivity).showCheckout()
                    }
                }
            }
        }
    }

    /**
     * The span count comes from the physical size in inches. For example, 1080x1920 px at 420 dpi
     * gives about 2.57 by 4.57 in, a diagonal of about 5.2 in, so 2 columns. A screen of 1200x1920
     * px at 224 dpi gives about 10.1 in, so 3 columns.
     */
    private fun getSpanCount() :Int {
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)

        val yInches: Float = metrics.heightPixels / metrics.ydpi
        val  xInches: Float = metrics.widthPixels / metrics.xdpi

        val diagonalInches: Float = sqrt(yInches * yInches + xInches * xInches)
        return if (diagonalInches >= 9) {
            // 9inch device or bigger
            3
        } else {
            // smaller device
            2
        }
    }

    override fun onProductItemClicked(imageView: ImageView, item: ProductListData) {
        if (hasConnection()) {
            // An isBundle of 0 means a single meal; any other value takes the bundle path.
            if (item.isBundle == 0) {
                // The transition name differs by path: "productImage" here and
                // "productBundleImage" for bundles.
                val extras = FragmentNavigatorExtras(
                    imageView to "productImage"
                )
                // isFromPromotion and fromHome stay at their false defaults.
                val directions = CategoriesMealsFragmentDirections
                    .categoriesMealsFragmentToCategoryMealDetailFragmentNested(
                        item.id,
                        item.mobileImagePath.orEmpty()
                    )

                // navigate throws IllegalArgumentException when the action is not reachable from
                // the current destination, for example on a second quick tap. That case is only
                // printed.
                try {
                    val navController = imageView.findNavController()
                    navController.navigate(directions, extras)
                    // Here the listener is registered only after navigate has succeeded.
                    listenDoAfterAddingItem("REQUEST_KEY")

                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            } else { // BUNDLE
                val extras = FragmentNavigatorExtras(
                    imageView to "productBundleImage"
                )
                val directions = CategoriesMealsFragmentDirections
                    .categoriesMealsFragmentToCategoryMealBundleDetailFragmentNested(
                        item.id,
                        item.mobileImagePath.orEmpty()
                    )

                try {
                    // On the bundle path the listener is registered first, so it stays in place
                    // even if navigate throws.
                    listenDoAfterAddingItem("REQUEST_KEY")
                    imageView.findNavController().navigate(directions, extras)

                } catch (e: java.lang.IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
        } else {
            displayNoInternetConnection()
        }
    }
}
