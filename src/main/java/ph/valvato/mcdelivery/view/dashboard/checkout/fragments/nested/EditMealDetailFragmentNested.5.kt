package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.amazonaws.regions.a_2
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentEditVarianceMealNestedBinding
import ph.valvato.mcdelivery.models.body.cart.AddFoodAddon
import ph.valvato.mcdelivery.models.body.cart.AddFoodAlacarte
import ph.valvato.mcdelivery.models.body.cart.AddFoodAlacarteAddOn
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.models.product_details_mobile.Data
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAddon
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAlacarte
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAlacarteAddon
import ph.valvato.mcdelivery.models.product_details_mobile.FoodVariance
import ph.valvato.mcdelivery.models.product_details_mobile.ProductDetailsResponse3New
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.getProgressDrawable
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.adapters.AddOnsAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.AddOnsSoloAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.DynamicMealSizeSelectionAdapter

class EditMealDetailFragmentNested :
    BaseFragment<FragmentEditVarianceMealNestedBinding>(),
    AddOnsAdapter.Handler,
    AddOnsSoloAdapter.Handler,
    DynamicMealSizeSelectionAdapter.Handler,
    EditMealLayoutSectionAdapter.Handler{
    private var changeToSolo = false
    private var varianceId = 0
    private var alacarteId = 0
    private var isAlacarte = 0
    private var mFoodSlashedPrice: Int? = null
    private var mFoodSavedPrice: Int? = null
    private var mIsSlashedPrice: Int? = null
    private var generalPrice = 0.0
    private var hasDetails = false
    private lateinit var productDetailData: Data
    private var currentMealSizeSelected: String? = null
    private var setMealVarianceId = 0
    private var doNotRefreshProductMealsDetails = false
    private lateinit var cartData: ProductCartListData
    private val foodVarianceItems : ArrayList<FoodVariance> = arrayListOf()
    private val addOnsItems : ArrayList<FoodAddon> = arrayListOf()
    private val addFoodAlacarteItems : ArrayList<FoodAlacarte> = arrayListOf()
    private val soloAddOnsItems : ArrayList<FoodAlacarteAddon> = arrayListOf()
    private val foodAddOnsIdItem : ArrayList<AddFoodAddon> = arrayListOf()
    private val foodAlacarteIdItem : ArrayList<AddFoodAlacarte> = arrayListOf()
    private val foodAlacarteAddOnIdItem : ArrayList<AddFoodAlacarteAddOn> = arrayListOf()
    private val mealLayoutSectionMealItems : ArrayList<String> = arrayListOf()

    // Binds the loaded product details to the meal selection views, prices and adapters
    private fun handleProductDetails(pdrn: ProductDetailsResponse3New) {
        // Nothing is bound unless the response is 200 with at least one data entry; otherwise
        // every view keeps its previous state.
        if (pdrn.status == 200 && pdrn.data.isNotEmpty()) {

            productDetailData = pdrn.data.first()

            // A foodAlacarte id of 0 means there is no solo option, so the meal/solo switch is
            // shown only when both variances and a solo item exist.
            if (productDetailData.foodVariance.isNotEmpty() && productDetailData.foodAlacarte.id != 0) {
                binding.bottomMealSelection.vSelectionLayout.visibility = View.VISIBLE
            } else {
                binding.bottomMealSelection.vSelectionLayout.visibility = View.GONE
            }

            binding.bottomMealSelection.radioChangeToSolo1.enable(productDetailData.foodAlacarte.isAvailable == 1)
            // all() is true for an empty list, so with no variances the meal radio stays enabled.
            binding.bottomMealSelection.radioChangeToMeal1.enable(
                productDetailData.foodVariance.all { it.isAvailable == 1 }
            )

            // Set only after a successful response.
            hasDetails = true

            binding.bottomMealSelection.favoriteButton.isClickable = true
            binding.bottomMealSelection.favoriteButton.isFocusable = true
            binding.bottomMealSelection.favoriteButton.visible(true)

            if(productDetailData.foodAlacarte.id == 0) {
                binding.bottomMealSelection.itemSoloOption.enable(false)
            }

            binding.updateButton.enable(true)


            val _description = productDetailData.description

            val fragment = when {
                // isAdded is checked first so requireActivity() is never reached on a detached
                // fragment, where it would throw.
                !isAdded || requireActivity().isDestroyed || requireActivity().isFinishing -> false
                else -> true
            }

            if (fragment) {
                if (_description != null && _description.isNotEmpty()) {
                    binding.bottomMealSelection.selectedMealDescription.visible(true)
                    binding.bottomMealSelection.selectedMealDescription.text = _description
                } else {
                    binding.bottomMealSelection.selectedMealDescription.visible(false)
                }
            }

            //TODO: REFACTOR THIS IF NESTED
            if (productDetailData.isAlacarte != 1) {
                // map is used only for its side effect. first() throws if a non-alacarte product
                // has no variances.
                productDetailData.foodVariance.first().mealLayout.layoutSection.map {
                    mealLayoutSectionMealItems.addAll(
                        listOf(it.cmsSectionName)
                    )
                }
            }

            // This branches on the cart entry's isAlacarte, not the product's, so the variance
            // chosen in the cart becomes the selected variance.
            if (cartData.isAlacarte != 1) {
                setMealVarianceId = cartData.foodVariance.first().foodVarianceId
                varianceId = setMealVarianceId
                mFoodSlashedPrice = productDetailData.foodVariance.first().slashedPrice
                mFoodSavedPrice = productDetailData.foodVariance.first().savedPrice
                mIsSlashedPrice = productDetailData.foodVariance.first().isSlashedPrice
            } else {
                if (generalPrice == 0.0) {
                    runCatching {
                        generalPrice = productDetailData.foodAlacarte.price.toDouble()

                        mFoodSlashedPrice = productDetailData.foodAlacarte.slashedPrice
                        mFoodSavedPrice = productDetailData.foodAlacarte.savedPrice
                        mIsSlashedPrice = productDetailData.foodAlacarte.isSlashedPrice
                    }
                }
                computeSoloPrice()
            }

            computeGlobalSlashedPrice()

            var foodItemName = ""
            // Only for solo products; alacarteId and the name end up from the last data entry.
            // Otherwise they keep their earlier values.
            pdrn.data.forEach { it ->
                if (productDetailData.isAlacarte == 1) {
                    alacarteId = it.foodAlacarte.id
                    foodItemName = it.foodAlacarte.name ?: ""
                }
            }

            // This list always holds exactly one entry after this point.
            foodAlacarteIdItem.clear()
            foodAlacarteIdItem.add(AddFoodAlacarte(alacarteId, foodItemName))

            val addFoodAlacarteData = pdrn.data.map { it.foodAlacarte }

            addFoodAlacarteItems.apply {
                clear()
                addAll(addFoodAlacarteData)
            }

            // Title and image come from the first data entry's foodAlacarte.
            binding.bottomMealSelection.selectedMealTitle.text = addFoodAlacarteItems.first().name

            GlideUtil.renderImageWithGlide(
                requireContext(),
                addFoodAlacarteItems.first().mobileImagePath,
                binding.productMealImage,
                getProgressDrawable(requireContext())
            )

            pdrn.data.map { foodVarianceItems.addAll(it.foodVariance) }

            //Variant Number Section
            if(productDetailData.isAlacarte == 0) {

                mealTypeDetail()

                // A NoSuchElementException here is caught so the add-ons, adapters and prices
                // below are still set up.
                try {
                    sizeBeverageFilter(currentMealSizeSelected)

                } catch (e: NoSuchElementException) {
                    e.printStackTrace()
                }


                //TODO: REFACTOR THIS IF NESTED
                val addonDetails = productDetailData.foodAddons

                //set the items and increased the quantity
                if (doNotRefreshProductMealsDetails) {
                    // When refresh is suppressed, quantities already picked are copied onto the
                    // freshly loaded add-ons, matched by posCode. first() throws if a loaded
                    // add-on has no match. Only non-zero quantities are sent as AddFoodAddon.
                    foodAddOnsIdItem.clear()

                    addonDetails.forEach {
                        val addons = addOnsItems.filter { filter -> filter.posCode == it.posCode }.first()

                        it.apply {
                            quantity = addons.quantity
                        }

                        if (addons.quantity != 0) {
                            foodAddOnsIdItem.add(AddFoodAddon(it.id, it.quantity))
                        }
                    }
                }

            } else {

                //TODO: REFACTOR THIS IF NESTED
                val addonDetails = productDetailData.foodAlacarte.alacarteAddOn

                //set the items and increased the quantity
                if (doNotRefreshProductMealsDetails) {
                    // Solo add-ons may be null, so the matching and the id list reset are skipped
                    // then.
                    if(!addonDetails.isNullOrEmpty()) {
                        foodAlacarteAddOnIdItem.clear()

                        addonDetails.forEach {
                            // Same posCode carry-over as the meal add-ons; an unmatched posCode
                            // throws here.
                            val addons = soloAddOnsItems.filter { filter -> filter.posCode == it.posCode }.first()

                            it.apply {
                                quantity = addons.quantity
                            }

                            if (addons.quantity != 0) {
                                foodAlacarteAddOnIdItem.add(
                                    AddFoodAlacarteAddOn(
                                        it.id,
                                        it.quantity
                                    )
                                )
                            }
                        }
                    }
                }
            }

            val dynamicMealSizeSelectionAdapter = DynamicMealSizeSelectionAdapter(
                requireContext(),
                this@EditMealDetailFragmentNested,
                foodVarianceItems
            ).apply {
                selectedVarianceId(varianceId)

                // setDefaultSelected runs once for every variance whose size equals the current
                // size, so duplicates call it repeatedly.
                foodVarianceItems.forEach {
                    if(it.cmsFoodSize == currentMealSizeSelected){
                        setDefaultSelected(currentMealSizeSelected)
                        a_2.A("adapter ", currentMealSizeSelected, "EDIT_DYNAMIC")
                    }
                }


            }

            binding.bottomMealSelection.dynamicMealsRV.apply {
                adapter = dynamicMealSizeSelectionAdapter
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            }

            // The price is recomputed last, after the variance, add-on and slashed-price fields
            // above are set.
            if (changeToSolo) {
                computeSoloPrice()
            } else {
                computeGlobalPrice()
            }

            showMealLayouts(pdrn)

        }
    }
}
