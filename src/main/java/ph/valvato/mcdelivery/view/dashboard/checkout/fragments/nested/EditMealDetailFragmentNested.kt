package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested

import android.util.Log

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels

import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.textToInt
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.data.Constant
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.databinding.FragmentEditVarianceMealNestedBinding
import ph.valvato.mcdelivery.models.body.cart.AddFoodAddon
import ph.valvato.mcdelivery.models.body.cart.AddFoodAlacarte
import ph.valvato.mcdelivery.models.body.cart.AddFoodAlacarteAddOn
import ph.valvato.mcdelivery.models.body.cart.AddFoodVariance
import ph.valvato.mcdelivery.models.body.cart.AddFoodVarianceFlavor
import ph.valvato.mcdelivery.models.body.cart.AddFoodVarianceItem
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.models.product_details_mobile.Data
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAddon
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAlacarte
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAlacarteAddon
import ph.valvato.mcdelivery.models.product_details_mobile.FoodVariance
import ph.valvato.mcdelivery.models.product_details_mobile.WithItem
import ph.valvato.mcdelivery.models.product_list.ProductListData
import ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.adapters.AddOnsAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.AddOnsSoloAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.DynamicMealSizeSelectionAdapter
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.menu.MealsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.menu.viewmodel.FavoritesSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel

/**
 * Screen for editing a meal. It receives callbacks from the add-on, solo add-on, meal size and
 * layout section adapters.
 */
class EditMealDetailFragmentNested : BaseFragment<FragmentEditVarianceMealNestedBinding>(), AddOnsAdapter.Handler, AddOnsSoloAdapter.Handler, DynamicMealSizeSelectionAdapter.Handler, EditMealLayoutSectionAdapter.Handler {
    private val productsVM: ProductsSharedViewModel by viewModels()
    private val mealsVM: MealsSharedViewModel by viewModels()
    private val favoritesVM: FavoritesSharedViewModel by viewModels()
    private val checkoutVM: CheckoutSharedViewModel by viewModels()
    private val scpwdViewModel: ScPwdIdViewModel by viewModels()
    private val foodVarianceItems: ArrayList<FoodVariance> = ArrayList()
    private val beverageSizeItems: ArrayList<WithItem> = ArrayList()
    private val addOnsItems: ArrayList<FoodAddon> = ArrayList()
    private val addFoodAlacarteItems: ArrayList<FoodAlacarte> = ArrayList()
    private val soloAddOnsItems: ArrayList<FoodAlacarteAddon> = ArrayList()

    private var varianceId: Int = 0
    private var setMealVarianceId: Int = 0
    private var foodVWItemId: Int = 0
    private var alacarteId: Int = 0

    private val typeProductsList: Type = object : TypeToken<ArrayList<ProductListData?>?>() {}.type
    private var changeToSolo: Boolean = false
    /**
     * Holds one selected item per key, so choosing again under the same key replaces the earlier
     * item. computeGlobalPrice sums the prices of every entry.
     */
    private val selectedVarianceMapping = hashMapOf<String, WithItem>()

    /* for add on meal */
    private val foodAddOnsIdItem = ArrayList<AddFoodAddon>()
    private val foodAlacarteIdItem = ArrayList<AddFoodAlacarte>()
    private val foodVarianceIdItem = ArrayList<AddFoodVariance>()
    private val foodVarianceWithItemIdItem = ArrayList<AddFoodVarianceItem>()
    private val tempFoodVarianceWithItemIdItem = ArrayList<AddFoodVarianceItem>()
    private val foodAlacarteAddOnIdItem = ArrayList<AddFoodAlacarteAddOn>()
    private val foodFoodVarianceFlavorIdItem = ArrayList<AddFoodVarianceFlavor>()
    private var generalPrice: Double = 0.0
    private var friesPriceAdded: Double = 0.0
    private var beveragePriceAdded: Double = 0.0
    private var soloAddOnPriceAdded: Double = 0.0
    private var addOnPriceAdded: Double = 0.0
    private var mIsSlashedPrice: Int? = null
    private var mFoodSavedPrice: Int? = null
    private var mFoodSlashedPrice : Int? = null

    private var categoryName : String = ""
    private var isLargeSelected: Boolean = false

    private val selectedAddOns = ArrayList<FoodAddon>()
    private val selectedAlacarteAddOns = ArrayList<FoodAlacarteAddon>()
    private val selectedVariance = ArrayList<WithItem>()

    private var customerUserId = 0
    private var isProductAvailable = true

    private val userRepository by lazy { UserRepository(requireContext()) }

    private var isBundle = 0
    private var isMealVariance = 0
    private var currentVariancePrice = 0.0
    private val mealLayoutSectionMealItems = ArrayList<String>()
    private var isAlacarte = 0

    private var modalDialog: AlertDialog? = null
    private var modalDialogMaxReached: AlertDialog? = null
    private var alertDialog: AlertDialog? = null
    private var modalDialogProductHasBeenUpdated: AlertDialog? = null

    private var cartData: ProductCartListData? = null
    private var productDetailData: Data? = null
    private var withItemsTotal: Double = 0.0
    private var hasDetails: Boolean = false
    private var doNotRefreshProductMealsDetails: Boolean = false

    /*
     * This variable is used to determine primary data used for meal items
     *
     * */
    private var currentMealSizeSelected : String = "Medium"

    /**
     * The last total computed by computeGlobalPrice. It is the same value shown in priceMeal.
     */
    private var computedTotalPrice: Double = 0.0

    companion object {
        const val REQUEST_KEY = "REQUEST_KEY"
    }

    /**
     * Raises the quantity shown in quantityLabel by one. A solo item always goes up by one. A meal
     * with a large size selected goes up by one only if foodVarianceItems has at least one "Large"
     * entry; otherwise the quantity stays the same.
     */
    private fun addHandlingComputation() {

        /* check product categories if alacarte */
        when(changeToSolo){
            true -> {
                addQuantity(binding.quantityLabel.textToInt())
            }
            false -> {
                val currentQuantity = binding.quantityLabel.textToInt()
                when(isLargeSelected){
                    true ->{
                        // addQuantity is called once per "Large" variance, always with the same
                        // currentQuantity. Each call writes currentQuantity + 1, so two matching
                        // entries still give 3 from 2, not 4.
                        foodVarianceItems.filter {
                            it.cmsFoodSize == "Large"
                        }.also { result ->
                            result.forEach{_ ->
                                addQuantity(currentQuantity)
                            }
                        }
                    }
                    false -> {
                        addQuantity(currentQuantity)
                    }
                }
            }
        }
    }

    private fun computeGlobalPrice() {
        // An empty or non-numeric quantity label is priced as a quantity of 1.
        val quantity = binding.quantityLabel.text.toString().toIntOrNull() ?: 1

        var pricesSum = 0
        for ((key, item) in selectedVarianceMapping) {
            val price = item.price
            // Zero-priced and missing prices are not added to the total
            if (price != null && price.toBigDecimalOrNull()?.toInt() != 0) {
                // toInt() drops any fractional part of the price, so "12.75" adds 12 to the sum.
                pricesSum += price.toBigDecimal().toInt()
            } else {
                Log.w("EDIT_QUANTITY", "Skipping item with zero or null price: $key")
            }
        }

        // The add-on total is added once and is not multiplied by quantity. For example, variances
        // of 30 and 15, a generalPrice of 100, a quantity of 2 and add-ons of 20 give (45 + 100) *
        // 2 + 20 = 310.
        computedTotalPrice = (pricesSum + generalPrice).times(quantity.toDouble()).plus(addOnPriceAdded)

        // Update the UI
        binding.priceMeal.text = resources.getString(R.string.price_range,
            Constant.resultPrice.format(computedTotalPrice))

        Log.i("EDIT_QUANTITY", "computeGlobalPrice: ${resources.getString(R.string.price_range, Constant.resultPrice.format(computedTotalPrice))}")
    }

    /**
     * Writes i + 1 rather than reading the label and adding to it, so calling this repeatedly with
     * the same argument never adds more than one.
     */
    private fun addQuantity(i: Int) {
        val i2: Int = i + 1
        binding.quantityLabel.text = i2.toString()
        Log.i("EDIT_QUANTITY", "addQuantity $i2")
    }
}
