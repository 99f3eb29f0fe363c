package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested

import androidx.lifecycle.asLiveData
import java.math.BigDecimal
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.ViewHelpers
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.databinding.FragmentEditVarianceMealNestedBinding
import ph.valvato.mcdelivery.databinding.ItemAddOnsBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.body.cart.AddFoodAddon
import ph.valvato.mcdelivery.models.body.cart.AddFoodAlacarteAddOn
import ph.valvato.mcdelivery.models.body.cart.AddFoodVariance
import ph.valvato.mcdelivery.models.body.cart.AddFoodVarianceItem
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.models.product_details_mobile.Data
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAddon
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAlacarteAddon
import ph.valvato.mcdelivery.models.product_details_mobile.FoodVariance
import ph.valvato.mcdelivery.models.product_details_mobile.LayoutSection
import ph.valvato.mcdelivery.models.product_details_mobile.WithItem
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.getProgressDrawable
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.view.dashboard.adapters.AddOnsAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.AddOnsSoloAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.DynamicMealSizeSelectionAdapter

/**
 * Edits a meal already in the cart: size, per-section items and add-ons, keeping the request lists
 * and the displayed price in step with each selection.
 */
class EditMealDetailFragmentNested : BaseFragment<FragmentEditVarianceMealNestedBinding>(),
    AddOnsAdapter.Handler, AddOnsSoloAdapter.Handler, DynamicMealSizeSelectionAdapter.Handler, EditMealLayoutSectionAdapter.Handler {

    companion object

    private val userRepository by lazy { UserRepository(requireActivity()) }

    // To Check if edit variance is change
    private var setMealVarianceId = 0

    // Check if large is clicked
    var isLargeSelected = false

    //  Variance price
    private var generalPrice = 0.0

    //    Variance item ID
    var foodVWItemId = 0

    //    is slashed price
    private var mIsSlashedPrice: Int? = null

    //  slasshed price
    private var mFoodSlashedPrice: Int? = null

    //  Saved price
    private var mFoodSavedPrice: Int? = null

    //    Food cart list model
    private lateinit var cartData: ProductCartListData

    private lateinit var productDetailData: Data

    private var beveragePriceAdded = 0.0

    private var friesPriceAdded = 0.0

    private var currentVariancePrice = 0.0

    private var varianceId = 0

    private var currentMealSizeSelected = ""

    private val foodVarianceItems = ArrayList<FoodVariance>()

    private val foodAddOnsIdItem = ArrayList<AddFoodAddon>()

    private val foodVarianceIdItem = ArrayList<AddFoodVariance>()

    private val foodVarianceWithItemIdItem = ArrayList<AddFoodVarianceItem>()

    fun getToolbarBinding(): ToolbarBinding {
        return binding.toolbarView
    }

    /**
     * At the limit the selection is left unchanged and only the limit message is shown.
     */
    override fun onAddButtonItemClicked(item: FoodAddon, maxReachAddOns: Boolean) {
        if (maxReachAddOns) {
            maxAddOnsReached()
        } else {
            didSelectAddons(item)
            filterAddToBagAddOnsVM(item)
        }
    }

    override fun onMealItemSizedClicked(item: WithItem, section: LayoutSection) {
        // Keyed by section name, so picking another item in the same section replaces the earlier
        // pick instead of adding to it.
        selectedVarianceMapping[section.cmsSectionName] = item

        item.price?.let {
            beveragePriceAdded = if (item.cmsFoodSize == "Large") {
                BigDecimal(item.price)!!.toDouble()

            } else {

                BigDecimal(item.price)!!.toDouble()
            }

            // The total is recomputed from the latest beverage and fries prices, e.g. 15.0 + 20.0
            // = 35.0, never added onto the old total.
            withItemsTotal = beveragePriceAdded + friesPriceAdded
            // Rebuilt from the map on every pick, so the request holds exactly one item id per
            // section and never a stale or duplicate one.
            foodVarianceWithItemIdItem.clear()
            selectedVarianceMapping.values.forEach { selectedItem ->
                foodVarianceWithItemIdItem.add(AddFoodVarianceItem(selectedItem.id))
            }
            computeGlobalPrice()
        }
    }
    private var withItemsTotal = 0.0

    override fun onMealSectionItemClicked(item: WithItem, section: LayoutSection) {

        selectedVarianceMapping[section.cmsSectionName] = item
        // The fries price only changes for a priced, available item; otherwise the previous price
        // is kept, but the totals and ids below are still refreshed.
        item.price?.let {
            if (item.isAvailable != null && item.isAvailable == 1) {

                friesPriceAdded = BigDecimal(item.price)!!.toDouble()

            }
        }
        withItemsTotal = beveragePriceAdded + friesPriceAdded
        foodVarianceWithItemIdItem.clear()
        selectedVarianceMapping.values.forEach { selectedItem ->
            foodVarianceWithItemIdItem.add(AddFoodVarianceItem(selectedItem.id))
        }
        computeGlobalPrice()
    }

    override fun onMinusButtonItemClicked(item: FoodAddon, vmAddOnsBinding: ItemAddOnsBinding) {
        val quantitySize = ViewHelpers.textToInt(vmAddOnsBinding.quantityLabel)
        // Only decrements while the label shows more than zero, so the quantity never goes
        // negative.
        if (quantitySize > 0) {
            didSelectAddons(item)
        }
        filterAddToBagAddOnsVM(item)
        // Once the quantity reaches zero the add-on is dropped from the request list.
        if (item.quantity == 0) {
            foodAddOnsIdItem.removeAll(EditMealAddOnHandler(item, 0))
        }
    }

    override fun onRadioMealSelectedItemClicked(item: FoodVariance) {
        item.cmsFoodSize?.let {
            currentMealSizeSelected = it
        }
        // A size counts as a favorite when its variance has a favorites entry pointing back at
        // that variance's own id.
        val isFavorite = productDetailData.foodVariance.firstOrNull {
            var response = false
            if (it.favorites != null && it.cmsFoodSize == currentMealSizeSelected) {
                if (it.favorites.isNotEmpty()) {
                    response = it.favorites.firstOrNull { favorites ->
                        favorites.foodMenuEntryVarianceId == it.id
                    } != null
                }
            }
            response
        }
        setFavorite(isFavorite != null)
        // A new size has its own layout sections, so the chosen variance, section items and
        // per-section picks are all reset before the new size is applied.
        foodVarianceIdItem.clear()
        foodVarianceWithItemIdItem.clear()
        selectedVarianceMapping.clear()


        GlideUtil.renderImageWithGlide(requireContext(), item.mobileImagePath, binding.productMealImage, getProgressDrawable(requireContext()))
        varianceId = item.id

        foodVarianceIdItem.add(AddFoodVariance(varianceId, item.menuName))

        // Takes the price from the available variance of this size; if several match the last one
        // wins, and if none is available the previous prices stay.
        foodVarianceItems.filter {
            it.cmsFoodSize == item.cmsFoodSize
        }.map {
            if (it.isAvailable != null && it.isAvailable == 1) {
                generalPrice = it.price.toDouble()
                currentVariancePrice = generalPrice
                mFoodSlashedPrice = it.slashedPrice
                mFoodSavedPrice = it.savedPrice
                mIsSlashedPrice = it.isSlashedPrice
            }
        }

        binding.apply {

            bottomMealSelection.dynamicMealsRV.adapter.apply {
                this as DynamicMealSizeSelectionAdapter
                setDefaultSelected(item.cmsFoodSize!!)
                selectedVarianceId(varianceId)
            }

            bottomMealSelection.mealLayoutSectionRv.adapter.apply {
                this as EditMealLayoutSectionAdapter

                setTextVarianceSize(varianceId)
                // Relies on foodVarianceItems holding a variance of currentMealSizeSelected; first
                // throws NoSuchElementException if none matches.
                foodVarianceItems.first { variance ->
                    if (variance.cmsFoodSize == currentMealSizeSelected) {
                        this.updateList(variance.mealLayout.layoutSection)

                        this.setFoodVarianceWithItem(cartData.foodVarianceWithItem)
                        // setMealVarianceId holds the variance the cart entry was saved with, so
                        // the adapter can tell whether the size now differs from it.
                        if (setMealVarianceId != item.id) {
                            isVarianceChange(true)
                        } else {
                            isVarianceChange(false)
                        }
                        computeGlobalSlashedPrice()
                        computeGlobalPrice()
                        true
                    } else {
                        false
                    }
                }

                // Redraws the sections after the list and saved items were replaced above.
                bottomMealSelection.mealLayoutSectionRv.adapter!!.notifyDataSetChanged()

            }
        }

    }

    override fun onSoloAddOnAddButtonItemClicked(item: FoodAlacarteAddon, maxReachAddOns: Boolean) {
        if (maxReachAddOns) {
            maxAddOnsReached()
        } else {
            didSelectAlacarteAddons(item)
            if (item.quantity != 0) {
                foodAlacarteAddOnIdItem.add(AddFoodAlacarteAddOn(item.id, item.quantity))
            }
            // A zero quantity means the à la carte add-on is dropped from the request list.
            if (item.quantity == 0) {
                foodAlacarteAddOnIdItem.removeAll(EditMealAddOnResponseHandler(item, 1))
            }
        }
    }

    override fun onSoloAddOnMinusButtonItemClicked(item: FoodAlacarteAddon, soloAddOnBinding: ItemAddOnsBinding) {
        val quantitySize = ViewHelpers.textToInt(soloAddOnBinding.quantityLabel)
        if (quantitySize > 0) {
            didSelectAlacarteAddons(item)
        }
        if (item.quantity != 0) {
            foodAlacarteAddOnIdItem.add(AddFoodAlacarteAddOn(item.id, item.quantity))
        }
        if (item.quantity == 0) {
            foodAlacarteAddOnIdItem.removeAll(EditMealAddOnResponseHandler(item, 0))
        }
    }

    private val selectedVarianceMapping = HashMap<String, WithItem>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_variance_meal_nested
    }

    private val foodAlacarteAddOnIdItem = ArrayList<AddFoodAlacarteAddOn>()

    override fun onViewCreated() {

        observeOnce(userPreferences.itemToEdit.asLiveData(), viewLifecycleOwner, EditMealObserver(this, 1))

        observeOnce(
            userPreferences.seniorPwdEmailValidateDetailLisUseNow.asLiveData(), this,
            EditMealObserver(this, 2)
        )
    }

}
