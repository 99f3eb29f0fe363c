/*
 * Lets the user change an item already in the bag, either as a meal with a size and per-section
 * items or as a solo item, and sends the edited line back as a cart update. The line's JSON is
 * read from preferences into cartData and drawn by setUI. Once the store bind and the user id
 * arrive, product details are requested, and each response goes first through handleProductDetails
 * and then through onProductDetailsReceived, which build the size, section and add-on adapters.
 * The adapters call back through the Handler methods, which keep the request id lists and the
 * price fields in step and redraw the total with computeGlobalPrice in meal mode or
 * computeSoloPrice in solo mode. The update button sends those lists with computedTotalPrice, and
 * onCartResponseReceived either leaves the screen or shows a dialog whose dismissal reloads the
 * details.
 */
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
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import androidx.lifecycle.asLiveData
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import java.math.BigDecimal
import ph.valvato.mcdelivery.ViewHelpers
import ph.valvato.mcdelivery.models.product_category.ProductCategoryResponse
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.CategoriesData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.ArrayList
import ph.valvato.mcdelivery.models.body.ProductIdBody
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.ProductUtils
import ph.valvato.mcdelivery.utils.getProgressDrawable
import ph.valvato.mcdelivery.models.product_cart.FoodVariance as CartFoodVariance
import androidx.core.content.ContextCompat
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.observeOnce
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ph.valvato.mcdelivery.models.product_details_mobile.ProductDetailsResponse3New
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import ph.valvato.mcdelivery.models.response.CartResponse
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.math.roundToInt
import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ph.valvato.mcdelivery.models.body.cart.UpdateProductCartBody
import ph.valvato.mcdelivery.models.body.favorites.CreateFavoritesBody
import ph.valvato.mcdelivery.models.body.favorites.DeleteFavoritesBody
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindResponse
import ph.valvato.mcdelivery.databinding.ItemAddOnsBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.product_details_mobile.LayoutSection

/**
 * Screen for editing a meal. It receives callbacks from the add-on, solo add-on, meal size and
 * layout section adapters.
 *
 * Edit screen for a cart line that is either a meal variance or a solo (alacarte) item; the
 * handler interfaces let the size, add-on and section adapters call back into it.
 *
 * Edits a meal already in the cart: size, per-section items and add-ons, keeping the request lists
 * and the displayed price in step with each selection.
 */
class EditMealDetailFragmentNested : BaseFragment<FragmentEditVarianceMealNestedBinding>(), AddOnsAdapter.Handler, AddOnsSoloAdapter.Handler, DynamicMealSizeSelectionAdapter.Handler, EditMealLayoutSectionAdapter.Handler {
    /**
     * viewModels() scopes each of these five view models to this fragment, so their state lives as
     * long as this fragment does.
     */
    private val productsVM: ProductsSharedViewModel by viewModels()
    private val mealsVM: MealsSharedViewModel by viewModels()
    private val favoritesVM: FavoritesSharedViewModel by viewModels()
    private val checkoutVM: CheckoutSharedViewModel by viewModels()
    private val scpwdViewModel: ScPwdIdViewModel by viewModels()
    /**
     * Filled with the foodVariance of every detail entry in handleProductDetails. It backs the
     * size adapter, gives the section adapter its sections, and is where
     * onRadioMealSelectedItemClicked looks up the price of the chosen size.
     */
    private val foodVarianceItems: ArrayList<FoodVariance> = ArrayList()
    private val beverageSizeItems: ArrayList<WithItem> = ArrayList()
    /**
     * The meal add-on catalog. AddOnsAdapter is handed this list itself, and on a reload
     * handleProductDetails copies quantities from it by posCode before onProductDetailsReceived
     * refills it.
     */
    private val addOnsItems: ArrayList<FoodAddon> = ArrayList()
    /**
     * One foodAlacarte per detail entry. mealTypeDetail takes the title, image, price and slashed
     * prices for solo mode from the first one.
     */
    private val addFoodAlacarteItems: ArrayList<FoodAlacarte> = ArrayList()
    /**
     * The solo add-on catalog, built from every entry's alacarteAddOn and given by reference to
     * AddOnsSoloAdapter.
     */
    private val soloAddOnsItems: ArrayList<FoodAlacarteAddon> = ArrayList()

    /**
     * The chosen variance id. It starts from the cart line, is replaced by sizeBeverageFilter and
     * by size taps, and is sent in favorites bodies and to both adapters.
     */
    private var varianceId: Int = 0
    // To Check if edit variance is change
    private var setMealVarianceId: Int = 0
    //    Variance item ID
    private var foodVWItemId: Int = 0
    /**
     * Used as the solo id in favorites bodies and in analytics events.
     */
    private var alacarteId: Int = 0

    private val typeProductsList: Type = object : TypeToken<ArrayList<ProductListData?>?>() {}.type
    /**
     * true while editing as solo. It decides between computeSoloPrice and computeGlobalPrice,
     * which add-on layout is shown, and which ids favorites use.
     */
    private var changeToSolo: Boolean = false
    /**
     * Holds one picked WithItem per section, keyed by cmsSectionName, so a second pick in the same
     * section replaces the first. Its values rebuild foodVarianceWithItemIdItem and their prices
     * are summed by computeGlobalPrice. A size change clears it.
     */
    private val selectedVarianceMapping = hashMapOf<String, WithItem>()

    /* for add on meal */
    //foodAddons
    private val foodAddOnsIdItem = ArrayList<AddFoodAddon>()
    //foodAlacarte
    private val foodAlacarteIdItem = ArrayList<AddFoodAlacarte>()
    //foodVariance
    private val foodVarianceIdItem = ArrayList<AddFoodVariance>()
    //foodVarianceWithItemsMainsId
    private val foodVarianceWithItemIdItem = ArrayList<AddFoodVarianceItem>()
    /**
     * Keeps the with-item ids while solo is selected, so switching back to meal puts the same
     * section picks back into the request.
     */
    private val tempFoodVarianceWithItemIdItem = ArrayList<AddFoodVarianceItem>()
    // foodAlacarteAddOnsId
    private val foodAlacarteAddOnIdItem = ArrayList<AddFoodAlacarteAddOn>()
    /**
     * Sent with every variance update and cleared by resetValues. No method here adds entries to
     * it.
     */
    private val foodFoodVarianceFlavorIdItem = ArrayList<AddFoodVarianceFlavor>()
    //  Variance price
    private var generalPrice: Double = 0.0
    /**
     * Set by onMealSectionItemClicked from an available item's price, and summed with
     * beveragePriceAdded into withItemsTotal.
     */
    private var friesPriceAdded: Double = 0.0
    /**
     * Set by onMealItemSizedClicked from the picked item's price whenever that price is not null.
     */
    private var beveragePriceAdded: Double = 0.0
    /**
     * The sum of price times quantity over selectedAlacarteAddOns. computeSoloPrice adds it once,
     * after the unit price is multiplied by the quantity.
     */
    private var soloAddOnPriceAdded: Double = 0.0
    /**
     * The sum of price times quantity over selectedAddOns. computeGlobalPrice adds it once, after
     * the quantity multiplication.
     */
    private var addOnPriceAdded: Double = 0.0
    //    is slashed price
    private var mIsSlashedPrice: Int? = null
    //  Saved price
    private var mFoodSavedPrice: Int? = null
    //  slasshed price
    private var mFoodSlashedPrice : Int? = null

    /**
     * Stays empty until the observer in getCategoryNames runs. It is reported as the product
     * category in the wishlist event.
     */
    private var categoryName : String = ""
    // Check if large is clicked
    private var isLargeSelected: Boolean = false

    /**
     * Holds at most one entry per add-on id, each with a nonzero quantity. addOnPriceAdded is
     * derived from it.
     */
    private val selectedAddOns = ArrayList<FoodAddon>()
    /**
     * The solo counterpart of selectedAddOns. soloAddOnPriceAdded is derived from it.
     */
    private val selectedAlacarteAddOns = ArrayList<FoodAlacarteAddon>()
    private val selectedVariance = ArrayList<WithItem>()

    /**
     * Stays 0 until onUserIdReceived parses the stored user id. It is sent in the details,
     * favorites and cart bodies.
     */
    private var customerUserId = 0
    private var isProductAvailable = true

    /**
     * lazy postpones requireContext() until first use, which would throw if the fragment were not
     * attached at that moment.
     */
    private val userRepository by lazy { UserRepository(requireContext()) }

    /**
     * Sent as is_bundle in favorites bodies and in the solo cart update; the variance update sends
     * 0 instead.
     */
    private var isBundle = 0
    /**
     * 1 sends the update through updateToCartAlacarte and 0 through updateToCartVariance. setUI
     * copies it from cartData.isAlacarte and the mode switches flip it.
     */
    private var isMealVariance = 0
    // price computed depends on what the user selects and unselects
    private var currentVariancePrice = 0.0
    /**
     * handleProductDetails appends the first variance's section names here on every load of a
     * non-alacarte product.
     */
    private val mealLayoutSectionMealItems = ArrayList<String>()
    /**
     * Sent as the alacarte flag by updateToCartAlacarte, and set to 1 by both solo setups.
     */
    private var isAlacarte = 0

    private var modalDialog: AlertDialog? = null
    /**
     * Replaced by a newly built dialog on each call to maxAddOnsReached.
     */
    private lateinit var modalDialogMaxReached: AlertDialog
    /**
     * Built on the first call to removeItemAndDiscount and kept together with its button handlers.
     * Later calls only show it again when it is hidden.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Replaced on each call to productHasBeenUpdated.
     */
    private lateinit var modalDialogProductHasBeenUpdated: AlertDialog

    // Must be assigned before updateFavorite or either cart update runs, or reading it throws
    // UninitializedPropertyAccessException.
    //    Food cart list model
    private lateinit var cartData: ProductCartListData
    //product details
    private lateinit var productDetailData: Data
    /**
     * beveragePriceAdded plus friesPriceAdded, recomputed after each section pick.
     */
    private var withItemsTotal: Double = 0.0
    // to determine if price should be updated inside product details
    private var hasDetails: Boolean = false
    /**
     * Set to true by the product-updated dialog before it reloads. While true,
     * handleProductDetails carries add-on quantities over from the previous catalog into the new
     * details. No method here sets it back to false.
     */
    private var doNotRefreshProductMealsDetails: Boolean = false

    /*
     * This variable is used to determine primary data used for meal items
     *
     * */
    private var currentMealSizeSelected : String = "Medium"

    /**
     * The last total computed by computeGlobalPrice. It is the same value shown in priceMeal.
     */
    // Last value written by computeSoloPrice.
    private var computedTotalPrice: Double = 0.0

    companion object {
        /**
         * setFragmentResult in onCartResponseReceived passes the same text as a literal string.
         */
        const val REQUEST_KEY = "REQUEST_KEY"
    }

    /**
     * Increments the quantity label once in solo mode and in unselected-large meal mode. In the
     * large branch addQuantity runs once per Large variance, but each run writes currentQuantity +
     * 1. With label 2 and two Large variances the label therefore ends at 3, and with no Large
     * variance it stays 2.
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

    /**
     * Computes the meal total as (whole-number sum of the section picks + generalPrice) × quantity
     * + addOnPriceAdded, then stores it in computedTotalPrice and shows it.
     */
    private fun computeGlobalPrice() {
        // A quantity label that is not a number counts as 1 here, unlike minusHandlingComputation,
        // which calls toInt().
        val quantity = binding.quantityLabel.text.toString().toIntOrNull() ?: 1

        var pricesSum = 0
        // Each section price is truncated by BigDecimal.toInt(), so "15.50" adds 15. A price below
        // 1, such as "0.75", truncates to 0 and is skipped like a zero price. A non-numeric price
        // passes the check and makes toBigDecimal() throw NumberFormatException.
        for ((key, item) in selectedVarianceMapping) {
            val price = item.price
            // Zero-priced and missing prices are not added to the total
            if (price != null && price.toBigDecimalOrNull()?.toInt() != 0) {
                pricesSum += price.toBigDecimal().toInt()
            } else {
                Log.w("EDIT_QUANTITY", "Skipping item with zero or null price: $key")
            }
        }

        // Worked example: picks "15.50" and "20" give pricesSum 35. With generalPrice 199.0,
        // quantity 2 and add-ons 40, the result is (35 + 199) × 2 + 40 = 508.
        computedTotalPrice = (pricesSum + generalPrice).times(quantity.toDouble()).plus(addOnPriceAdded)

        // Update the UI
        binding.priceMeal.text = resources.getString(R.string.price_range,
            Constant.resultPrice.format(computedTotalPrice))

        Log.i("EDIT_QUANTITY", "computeGlobalPrice: ${resources.getString(R.string.price_range, Constant.resultPrice.format(computedTotalPrice))}")
    }

    /**
     * Writes currentQuantity + 1 rather than reading the label and adding to it, so calling this
     * repeatedly with the same argument never adds more than one.
     */
    private fun addQuantity(currentQuantity: Int) {
        val newQuantity: Int = currentQuantity + 1
        // The label is the only place the quantity is stored. The price methods and both cart
        // updates read it back from there.
        binding.quantityLabel.text = newQuantity.toString()
        Log.i("EDIT_QUANTITY", "addQuantity $newQuantity")
    }

    /**
     * Scales the per-unit slashed and saved prices by the quantity label and shows them. Both
     * views are hidden first, so a missing value leaves its view hidden.
     */
    private fun computeGlobalSlashedPrice() {
        val qty = ViewHelpers.textToInt(binding.quantityLabel)
        binding.priceSlashMeal.visible(false)
        binding.savePriceSlashMeal.visible(false)

        // Slashed and saved prices are shown unless the item is explicitly marked as not slashed
        var mMealOriPrice: Int? = null
        var mMealSavePrice: Int? = null
        // null counts as slashed here. Only a value other than null or 1 keeps both views hidden.
        if (mIsSlashedPrice == null || mIsSlashedPrice == 1) {
            mMealOriPrice = mFoodSlashedPrice?.toInt()
            mMealSavePrice = mFoodSavedPrice?.toInt()
        }

        if (mMealOriPrice != null) {
            // The Int product is widened to Long and formatted with two decimals in the default
            // locale. A slashed price of 250 at quantity 3 shows "750.00".
            val slashedPriceToDisplay = String.format("%.2f", BigDecimal.valueOf((mMealOriPrice * qty).toLong()))
            val slashedPricePhp = requireActivity().resources.getString(R.string.separator_price_with_PHP_no_span, slashedPriceToDisplay)
            val spannable = SpannableStringBuilder(slashedPricePhp)
            // The strikethrough covers the whole formatted string, currency text included.
            spannable.setSpan(
                StrikethroughSpan(),
                0,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.priceSlashMeal.text = spannable
            binding.priceSlashMeal.visible(true)
        }
        if (mMealSavePrice != null) {
            // Scaled the same way as the slashed price: a saved price of 40 at quantity 3 shows
            // "120.00".
            val savePriceToDisplay: String = String.format("%.2f", BigDecimal.valueOf((mMealSavePrice * qty).toLong()))
            binding.savePriceSlashMeal.text =
                requireActivity().resources.getString(R.string.you_save_currency, savePriceToDisplay)
            binding.savePriceSlashMeal.visible(true)
        }
    }

    /**
     * Unlike computeGlobalPrice it adds no section prices. A unit price of 120 at quantity 2 with
     * solo add-ons worth 30 gives 270, shown through the separator_price_with_PHP format.
     */
    private fun computeSoloPrice() {
        val qty = ViewHelpers.textToInt(binding.quantityLabel)
        val soloPrice = generalPrice * qty + soloAddOnPriceAdded
        computedTotalPrice = soloPrice
        binding.priceMeal.text = this.resources.getString(R.string.separator_price_with_PHP, Constant.resultPrice.format(soloPrice))
        Log.i("EDIT_QUANTITY", "computeSoloPrice " + this.resources.getString(R.string.separator_price_with_PHP, Constant.resultPrice.format(soloPrice)))
    }

    /**
     * Maps a details variance to the cart model. The !! on size and size id throws
     * NullPointerException when either is null, and the category fields come from the global
     * CategoriesData, where a non-numeric itemListId makes toInt() throw.
     */
    private fun convert(data: FoodVariance): ph.valvato.mcdelivery.models.product_cart.FoodVariance {
        return ph.valvato.mcdelivery.models.product_cart.FoodVariance(
            cmsFoodSize = data.cmsFoodSize!!,
            cmsFoodSizeId = data.cmsFoodSizeId!!,
            foodVarianceId = data.id,
            menuName = data.menuName,
            posCode = data.cmsProductPosCode,
            price = data.price,
            category_id = CategoriesData.itemListId.toInt(),
            category_name = CategoriesData.itemListName,
            isSlashedPrice = data.isSlashedPrice,
            slashedPrice = data.slashedPrice,
            savedPrice = data.savedPrice,
            isAvailable = data.isAvailable
        )
    }

    /**
     * Keeps selectedAddOns at one entry per id, or drops the id when its quantity is 0, then
     * recomputes addOnPriceAdded and redraws the meal total.
     */
    private fun didSelectAddons(foodAddOnItem: FoodAddon) {
        if (foodAddOnItem.quantity != 0) {
            selectedAddOns.removeAll { item -> item.id == foodAddOnItem.id }
            selectedAddOns.add(foodAddOnItem)
        }else{
            selectedAddOns.removeAll { item -> item.id == foodAddOnItem.id }
            // This reset only matters when the list becomes empty. Otherwise the sum below
            // overwrites it.
            addOnPriceAdded = 0.0
        }
        if (selectedAddOns.isNotEmpty() == true) {
            val computeAddOns = arrayListOf<Double>()
            for (i in 0 until selectedAddOns.size) {
                // Add-ons with a null price add nothing. If every selected add-on has a null
                // price, computeAddOns is empty and reduce throws UnsupportedOperationException.
                val priceProd = selectedAddOns[i].price?.toDouble()
                val addOnQty =   selectedAddOns[i].quantity.toDouble()
                val priceQty = priceProd?.times(addOnQty)

                priceQty?.let { price ->
                    computeAddOns.add(price)
                }
            }
            // Worked example: add-on A at 35 × 2 and add-on B at 20 × 1 give 90.
            addOnPriceAdded = computeAddOns.reduce { acc, price -> acc + price }

        }
        // The meal total is redrawn even when this runs in solo mode.
        computeGlobalPrice()
    }

    /**
     * The solo counterpart of didSelectAddons. It sums price × quantity into soloAddOnPriceAdded
     * and redraws with computeSoloPrice.
     */
    private fun didSelectAlacarteAddons(foodAddOnItem: FoodAlacarteAddon) {
        try {
            if (foodAddOnItem.quantity != 0) {
                selectedAlacarteAddOns.removeAll { item -> item.id == foodAddOnItem.id }
                selectedAlacarteAddOns.add(foodAddOnItem)
            } else {
                selectedAlacarteAddOns.removeAll { item -> item.id == foodAddOnItem.id }
                soloAddOnPriceAdded = 0.0
            }
            if (selectedAlacarteAddOns.isNotEmpty() == true) {
                val computeAddOns = arrayListOf<Double>()
                for (i in 0 until selectedAlacarteAddOns.size) {
                    val price = selectedAlacarteAddOns[i].price
                    val qty = selectedAlacarteAddOns[i].quantity
                    computeAddOns.add(price.toDouble() * qty)
                }

                soloAddOnPriceAdded = computeAddOns.reduce { acc, price -> acc + price }
            }
            computeSoloPrice()
        }catch (e:Exception){
            Firebase.crashlytics.log(Gson().toJson(selectedAlacarteAddOns))
            Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * Upserts the add-on's id and current quantity into the meal request list. A replaced entry
     * moves to the end. A zero quantity is stored too, which is why onMinusButtonItemClicked
     * removes zero entries afterwards.
     */
    private fun filterAddToBagAddOnsVM(addOn: FoodAddon) {

            val addOnFoodIdExist = foodAddOnsIdItem.find { it.foodAddonsId == addOn.id }
            if (addOnFoodIdExist != null) {
                foodAddOnsIdItem.remove(addOnFoodIdExist)
                foodAddOnsIdItem.add(AddFoodAddon(addOn.id, addOn.quantity))
            }else{
                foodAddOnsIdItem.add(AddFoodAddon(addOn.id, addOn.quantity))
            }
    }

    /**
     * Turns the product's category ids into a comma-joined list of names, such as "Burgers,
     * Chicken", and stores it in categoryName. Ids missing from the stored category response throw
     * NoSuchElementException in first and are logged and skipped.
     */
    private fun getCategoryNames(data: ProductListData) {
        val categoryNames = arrayListOf<String>()
        Log.i("CATEGORY_NAME","category IDs : "+cartData.foodMenuEntryId)
        try {
            // observe, unlike observeOnce, stays registered for the view's lifetime, so each new
            // value of the stored response runs this block again. The outer try only covers
            // registering the observer.
            userPreferences.productListCategoryDataResponse.asLiveData().observe(viewLifecycleOwner, { response ->
                if(response != null){
                    val categoryResponse: ProductCategoryResponse? = gson.fromJson(response, typeProductCategoryResponse)
                    categoryResponse?.let { responseData ->
                        for (category in data.foodCategory){
                            try {
                                val categoryName = responseData.data.first{ it.id == category.categoryId }.name
                                categoryNames.add(categoryName)
                            }catch (e: Exception){
                                Log.i("CATEGORY_NAME","error not active : "+category)
                            }
                        }

                        //assign category list as string
                        categoryName = categoryNames.joinToString(separator = ", ")
                        Log.i("CATEGORY_NAME","EVENT PARAM : "+categoryName)
                    }
                }
            })
        } catch (e: Exception) {

        }
    }

    /**
     * Shows the maximum-reached notice when an add-on adapter reports its limit. The caller
     * changes neither the quantities nor the prices in that case.
     */
    private fun maxAddOnsReached() {
        val modalDialogMaxReachedWidth =
            MaterialModalUtil.showDefaultDialogMaxedWidth(
                resources.getString(R.string.max_add_ons_title),
                resources.getString(R.string.max_add_ons_message),
                resources.getString(R.string.menu_page_button_warning),
                false,
                requireActivity()
            )

        val modalDialog = modalDialogMaxReachedWidth.first
        val modalDialogMaxReachedBtnOk = modalDialogMaxReachedWidth.second
        modalDialogMaxReachedBtnOk.setOnClickListener { modalDialog.dismiss() }
        modalDialogMaxReached = modalDialog
        if (!modalDialogMaxReached.isShowing) modalDialogMaxReached.show()
    }

    /**
     * Redraws the screen for the current mode and resets the base price. Solo mode uses the first
     * loaded alacarte and does nothing while none is loaded. Meal mode uses the first loaded
     * variance, or the cart's own first variance before details arrive. Slashed prices are
     * refreshed in both modes.
     */
    private fun mealTypeDetail() {
        val targetMealBottomSheetBehavior =
            BottomSheetBehavior.from(binding.bottomMealSelection.bottomSheetMealSelection)

        if (changeToSolo) {

            if (addFoodAlacarteItems.isNotEmpty()) {
                addFoodAlacarteItems.first().also { alacarteData ->
                    binding.bottomMealSelection.selectedMealTitle.text = alacarteData.name
                    GlideUtil.renderImageWithGlide(
                        requireContext(),
                        alacarteData.mobileImagePath,
                        binding.productMealImage,
                        requireContext().getProgressDrawable()
                    )

                    // computedTotalPrice is set to the unit price here. Callers that change the
                    // quantity or add-ons recompute it afterwards.
                    generalPrice = alacarteData.price.toDouble()
                    binding.priceMeal.text =
                        resources.getString(R.string.peso, Constant.resultPrice.format(generalPrice))
                    computedTotalPrice = generalPrice
                    // The solo request carries exactly one alacarte entry, rebuilt on each switch
                    // to solo.
                    foodAlacarteIdItem.clear()

                    foodAlacarteIdItem.add(
                        AddFoodAlacarte(
                            foodAlacarteId = alacarteData.id,
                            name = alacarteData.name
                        )
                    )
                    isAlacarte = 1
                    binding.bottomMealSelection.itemVMOption.visible(false)

                    if (soloAddOnsItems.isNotEmpty()) {
                        binding.bottomMealSelection.soloAddOnsLayout.visible(true)
                    }

                    binding.bottomMealSelection.addOnsLayout.visible(false)
                    binding.bottomMealSelection.vMealLayout.visible(false)

                    mFoodSlashedPrice = alacarteData.slashedPrice
                    mFoodSavedPrice = alacarteData.savedPrice
                    mIsSlashedPrice = alacarteData.isSlashedPrice
                    computeGlobalSlashedPrice()
                }
            }
        } else {

            GlideUtil.renderImageWithGlide(
                requireContext(),
                cartData.mobileImagePath,
                binding.productMealImage,
                requireContext().getProgressDrawable()
            )

            // Before details load this falls back to the cart's variance. first() throws
            // NoSuchElementException if the cart line has none.
            val foodVarianceData: CartFoodVariance = if (foodVarianceItems.isNotEmpty())
                ProductUtils.createFoodVarianceDetails(
                    foodVarianceItems.first()
                )
            else {
                cartData.foodVariance.first()
            }

            binding.bottomMealSelection.selectedMealTitle.text = foodVarianceData.menuName

            // currentVariancePrice stays 0 until a size is tapped, so the variance price is used
            // only while the user has not picked a size. An unavailable variance leaves
            // generalPrice unchanged, and a price that fails to parse is ignored by the empty
            // catch.
            if (currentVariancePrice == 0.0) {
                try {
                    foodVarianceData.price?.let {
                        if (foodVarianceData.isAvailable == 1) {
                            generalPrice = it.toDouble()
                        }
                    }
                } catch (e: Exception) {

                }
            } else {
                // this would update the price and gets it track depending on what the user picked
                generalPrice = currentVariancePrice
            }


            computedTotalPrice = generalPrice
            // Each call puts the cart's saved quantity back in the label, undoing any change made
            // with the plus and minus buttons.
            binding.quantityLabel.text = cartData.quantity.toString()
            Log.i("EDIT_QUANTITY", "meal type detail ${cartData.quantity.toString()}")

            // Before details arrive the label keeps the cart total written by setUI.
            if (hasDetails) {
                binding.priceMeal.text = resources.getString(
                    R.string.peso, Constant.resultPrice.format(
                        generalPrice
                    )
                )
            }

            binding.bottomMealSelection.addOnsRV.visible(true)
            binding.bottomMealSelection.soloAddOnsLayout.visible(false)
            binding.bottomMealSelection.itemVMOption.visible(false)
            binding.bottomMealSelection.vMealLayout.visible(true)
            binding.bottomMealSelection.scrollableView.visible(true)

            targetMealBottomSheetBehavior.isDraggable = true

            // Clears the alacarte ids so that a meal update carries none.
            foodAlacarteIdItem.clear()

            mFoodSlashedPrice = foodVarianceData.slashedPrice
            mFoodSavedPrice = foodVarianceData.savedPrice
            mIsSlashedPrice = foodVarianceData.isSlashedPrice
            computeGlobalSlashedPrice()
        }
    }

    /**
     * Decrements the quantity label but never below 1. toInt() throws NumberFormatException on a
     * non-numeric label.
     */
    private fun minusHandlingComputation() {
        if (changeToSolo) {
            val quantity = binding.quantityLabel.text.toString().toInt()
            if (quantity > 1) {
                minusQuantity(quantity)
            }
        } else {
            val quantity = binding.quantityLabel.text.toString().toInt()

            if (isLargeSelected) {
                // minusQuantity writes quantity - 1 on each pass, so several Large variances still
                // lower the label by just one.
                foodVarianceItems.filter { f -> f.cmsFoodSize == "Large" }.forEach {
                    if (quantity > 1) {
                        minusQuantity(quantity)
                    }
                }
            } else {
                if (quantity > 1) {
                    minusQuantity(quantity)
                }
            }
        }
    }

    private fun minusQuantity(quantity: Int) {
        val qty = quantity - 1
        binding.quantityLabel.text = "$qty"
        Log.i("EDIT_QUANTITY", "minusQuantity $qty")
    }

    /**
     * Shows the server's message. Dismissing the dialog in any way, not only with OK, reloads the
     * details when there is connectivity.
     */
    private fun productHasBeenUpdated(content: String) {
        val (modalDialog, okButton) = MaterialModalUtil.showDefaultDialogMaxedWidth(
            resources.getString(R.string.product_updated_title),
            content,
            resources.getString(R.string.product_updated_ok),
            false,
            requireActivity()
        )
        okButton.setOnClickListener {
            modalDialog.dismiss()
        }
        // Reload the product details once the user has acknowledged the update
        modalDialog.setOnDismissListener {
            if (hasConnectivity()) {
                // resetValues runs before setUI, and setUI then writes the quantity and total from
                // cartData again, so the label returns to the cart's values rather than staying at
                // "1".
                resetValues()
                setUI()
                // Set before the request so that handleProductDetails carries over the add-on
                // quantities chosen before the reload.
                doNotRefreshProductMealsDetails = true
                // Falls back to store "0" when no store is bound. toInt() throws on a non-numeric
                // store id.
                val storeId = userStoreBind?.data?.storeBranch?.storeId ?: "0"
                productsVM.getPostProductMealsDetails(
                    ProductIdBody(
                        cartData.foodMenuEntryId,
                        storeId.toInt(),
                        customerUserId
                    )
                )
            }
        }
        modalDialogProductHasBeenUpdated = modalDialog
        if (!modalDialog.isShowing) {
            modalDialogProductHasBeenUpdated.show()
        }
    }

    /**
     * Asks whether to remove the discount before updating. functionPositive runs before the dialog
     * is dismissed, and functionNegative does the same for the keep button.
     */
    private fun removeItemAndDiscount(functionPositive: () -> Unit, functionNegative: () -> Unit) {
        if (isSafe()) {
            val dialog = alertDialog
            // The dialog and its handlers are created only on this first call and kept in
            // alertDialog, so later calls reuse the handlers bound here.
            if (dialog == null) {
                val (modalDialog, positiveButton, negativeButton) =
                    MaterialModalUtil.showCustomDefaultBodyOutsideRed(
                        resources.getString(R.string.remove_item_discount_title),
                        SpannableStringBuilder(resources.getString(R.string.remove_item_discount_message)),
                        resources.getString(R.string.remove_item_discount_confirm),
                        resources.getString(R.string.remove_item_discount_keep),
                        true,
                        true,
                        requireActivity()
                    )
                positiveButton.setOnClickListener {
                    functionPositive.invoke()
                    modalDialog.dismiss()
                }
                negativeButton.setOnClickListener {
                    functionNegative.invoke()
                    modalDialog.dismiss()
                }
                alertDialog = modalDialog
            } else if (!dialog.isShowing) {
                alertDialog?.show()
            }
        }
    }

    /**
     * Puts the edit state back to a fresh start before a reload: quantity 1, zero prices and empty
     * selections and request lists. selectedVarianceMapping and currentVariancePrice are not
     * cleared.
     */
    private fun resetValues() = binding.run {
        quantityLabel.text = "1"
        // The label is written before generalPrice is zeroed, so it shows the price from before
        // the reset.
        priceMeal.text = resources.getString(
            R.string.n_php_price,
            Constant.resultPrice.format(generalPrice)
        )
        generalPrice = 0.0
        computedTotalPrice = 0.0
        addOnPriceAdded = 0.0
        soloAddOnPriceAdded = 0.0
        selectedAddOns.clear()
        selectedAlacarteAddOns.clear()
        foodAddOnsIdItem.clear()
        foodAlacarteAddOnIdItem.clear()
        foodVarianceIdItem.clear()
        foodFoodVarianceFlavorIdItem.clear()
        foodVarianceWithItemIdItem.clear()
        foodAlacarteIdItem.clear()
    }

    /**
     * Both modes do the same thing: store the flag in mealsVM, then choose the filled or outline
     * heart from isFavoriteFilled().
     */
    private fun setFavorite(favoriteCondition: Boolean) {
        if (changeToSolo) {
            if (favoriteCondition) {
                mealsVM.setFavorite(true)
            } else {
                mealsVM.setFavorite(false)
            }
            binding.bottomMealSelection.favoriteButton.setImageDrawable(ContextCompat.getDrawable(
                requireContext(),
                if (mealsVM.isFavoriteFilled()) R.drawable.filled_favorite else R.drawable.ic_baseline_favorite_24
            ))
        } else {
            if (favoriteCondition) {
                mealsVM.setFavorite(true)
            } else {
                mealsVM.setFavorite(false)
            }
            binding.bottomMealSelection.favoriteButton.setImageDrawable(ContextCompat.getDrawable(
                requireContext(),
                if (mealsVM.isFavoriteFilled()) R.drawable.filled_favorite else R.drawable.ic_baseline_favorite_24
            ))
        }
    }

    // Binds the loaded product details to the meal selection views, prices and adapters
    private fun handleProductDetails(pdrn: ProductDetailsResponse3New) {
        // Anything other than status 200 with data leaves the screen unchanged.
        // onItemToEditReceived applies the same gate before onProductDetailsReceived.
        if (pdrn.status == 200 && pdrn.data.isNotEmpty()) {

            productDetailData = pdrn.data.first()

            // The meal/solo switch is shown only when the product has variances and a real
            // alacarte (id not 0).
            if (productDetailData.foodVariance.isNotEmpty() && productDetailData.foodAlacarte.id != 0) {
                binding.bottomMealSelection.vSelectionLayout.visibility = View.VISIBLE
            } else {
                binding.bottomMealSelection.vSelectionLayout.visibility = View.GONE
            }

            binding.bottomMealSelection.radioChangeToSolo1.enable(productDetailData.foodAlacarte.isAvailable == 1)
            // all returns true for an empty list, so a product without variances leaves the meal
            // radio enabled.
            binding.bottomMealSelection.radioChangeToMeal1.enable(
                productDetailData.foodVariance.all { it.isAvailable == 1 }
            )

            // From here on, mealTypeDetail writes the price label and updateMealQuantity copies
            // mealsVM's quantity into the label.
            hasDetails = true

            binding.bottomMealSelection.favoriteButton.isClickable = true
            binding.bottomMealSelection.favoriteButton.isFocusable = true
            binding.bottomMealSelection.favoriteButton.visible(true)

            if(productDetailData.foodAlacarte.id == 0) {
                binding.bottomMealSelection.itemSoloOption.enable(false)
            }

            binding.updateButton.enable(true)


            val _description = productDetailData.description

            // Checks that the fragment is still attached and its activity alive before writing the
            // description.
            val fragment = when {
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
                // first() throws NoSuchElementException when a non-alacarte product has no
                // variances.
                productDetailData.foodVariance.first().mealLayout.layoutSection.map {
                    mealLayoutSectionMealItems.addAll(
                        listOf(it.cmsSectionName)
                    )
                }
            }

            // For a meal line, setMealVarianceId keeps the cart's original variance so a later
            // size tap can tell the section adapter whether the size changed. Slashed prices come
            // from the product's first variance, not from the size in the cart.
            if (cartData.isAlacarte != 1) {
                setMealVarianceId = cartData.foodVariance.first().foodVarianceId
                varianceId = setMealVarianceId
                mFoodSlashedPrice = productDetailData.foodVariance.first().slashedPrice
                mFoodSavedPrice = productDetailData.foodVariance.first().savedPrice
                mIsSlashedPrice = productDetailData.foodVariance.first().isSlashedPrice
            } else {
                // A solo line takes the alacarte price only if setUI found none. runCatching
                // swallows a price that fails to parse.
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
            // alacarteId ends up from the last data entry. The name is set only for solo products
            // and otherwise keeps its earlier value.
            pdrn.data.forEach { it ->
                alacarteId = it.foodAlacarte.id
                if (productDetailData.isAlacarte == 1) {
                    foodItemName = it.foodAlacarte.name ?: ""
                }
            }

            // Rebuilt as a single entry. mealTypeDetail may replace or clear it again below.
            foodAlacarteIdItem.clear()
            foodAlacarteIdItem.add(AddFoodAlacarte(alacarteId, foodItemName))

            val addFoodAlacarteData = pdrn.data.map { it.foodAlacarte }

            addFoodAlacarteItems.apply {
                clear()
                addAll(addFoodAlacarteData)
            }

            // first() is safe here because the status gate above requires data.
            binding.bottomMealSelection.selectedMealTitle.text = addFoodAlacarteItems.first().name

            GlideUtil.renderImageWithGlide(
                requireContext(),
                addFoodAlacarteItems.first().mobileImagePath,
                binding.productMealImage,
                getProgressDrawable(requireContext())
            )

            foodVarianceItems.clear()
            // map is used only for its side effect of adding each entry's variances.
            pdrn.data.map { foodVarianceItems.addAll(it.foodVariance) }

            //Variant Number Section
            if(productDetailData.isAlacarte == 0) {

                mealTypeDetail()

                try {
                    // Picks the variance for the current size, which defaults to "Medium". When no
                    // variance has that size, first{} throws before foodVarianceIdItem is cleared,
                    // so the cart's varianceId and request list are kept.
                    sizeBeverageFilter(currentMealSizeSelected)

                } catch (e: NoSuchElementException) {
                    e.printStackTrace()
                }


                //TODO: REFACTOR THIS IF NESTED
                val addonDetails = productDetailData.foodAddons

                //set the items and increased the quantity
                if (doNotRefreshProductMealsDetails) {
                    foodAddOnsIdItem.clear()

                    addonDetails.forEach {
                        val addons = addOnsItems.filter { filter -> filter.posCode == it.posCode }.first()

                        it.apply {
                            quantity = addons.quantity
                        }

                        if (addons.quantity != 0) {
                            // Only add-ons with a nonzero quantity go back into the meal request.
                            foodAddOnsIdItem.add(AddFoodAddon(it.id, it.quantity))
                        }
                    }
                }

            } else {

                //TODO: REFACTOR THIS IF NESTED
                val addonDetails = productDetailData.foodAlacarte.alacarteAddOn

                //set the items and increased the quantity
                if (doNotRefreshProductMealsDetails) {
                    // Solo counterpart: quantities come from the previous soloAddOnsItems by
                    // posCode, and only nonzero ones enter foodAlacarteAddOnIdItem.
                    if(!addonDetails.isNullOrEmpty()) {
                        foodAlacarteAddOnIdItem.clear()

                        addonDetails.forEach {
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

            // The size adapter shares foodVarianceItems and starts with varianceId selected.
            val dynamicMealSizeSelectionAdapter = DynamicMealSizeSelectionAdapter(
                requireContext(),
                this@EditMealDetailFragmentNested,
                foodVarianceItems
            ).apply {
                selectedVarianceId(varianceId)

                foodVarianceItems.forEach {
                    // setDefaultSelected runs once for each variance whose size matches
                    // currentMealSizeSelected.
                    if(it.cmsFoodSize == currentMealSizeSelected){
                        setDefaultSelected(currentMealSizeSelected)
                        Log.d("EDIT_DYNAMIC", "adapter " + currentMealSizeSelected)
                    }
                }


            }

            binding.bottomMealSelection.dynamicMealsRV.apply {
                adapter = dynamicMealSizeSelectionAdapter
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            }

            // Recomputes the total in the current mode, now that prices and add-ons are loaded.
            if (changeToSolo) {
                computeSoloPrice()
            } else {
                computeGlobalPrice()
            }

            showMealLayouts(pdrn)

        }
    }

    private fun onStoreBindReceived(json: String) {
        // When the bind carries no store id, no user id is read and no details are requested.
        userStoreBind = gson.fromJson(json, typeStoreBind)
        userStoreBind?.data?.storeBranch?.storeId?.let { storeId ->
            userPreferences.userIdData.asLiveData().observeOnce(viewLifecycleOwner) { userId ->
                onUserIdReceived(storeId, userId)
            }
        }
    }

    // Requests the meal details for the bound store once the user id is known.
    private fun onUserIdReceived(storeId: String, userId: String?) {
        // A null user id sends no request. A non-numeric user id or store id makes the parse
        // throw.
        userId?.let {
            customerUserId = it.toInt()
            productsVM.getPostProductMealsDetails(
                ProductIdBody(
                    cartData.foodMenuEntryId, Integer.parseInt(storeId), customerUserId
                )
            )
        }
    }

    /**
     * Builds both add-on lists and their adapters from a successful details response, then replays
     * the add-ons saved on the cart line so that quantities, prices and request lists match the
     * bag.
     */
    private fun onProductDetailsReceived(pdrn: ProductDetailsResponse3New) {
        pdrn.data.map {
            // Each entry sets the visibility again, so the last entry's flags decide it.
            if (it.foodAlacarte.isAlacarteAddonLabel == 1 && it.foodAlacarte.alacarteAddOn.isNotEmpty()) {
                binding.bottomMealSelection.soloAddOnsLayout.visible(true)
            } else {
                binding.bottomMealSelection.soloAddOnsLayout.visible(false)
            }
        }

        pdrn.data.map { it.foodAlacarte.alacarteAddOn }.also {
            with(soloAddOnsItems) {
                clear()
                it.map { addAll(it) }
                binding.bottomMealSelection.soloAddOnsRV.adapter = AddOnsSoloAdapter(
                    requireContext(), this@EditMealDetailFragmentNested, this
                )
                binding.bottomMealSelection.soloAddOnsRV.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            }
        }
        pdrn.data.map { it.foodAddons }.also {
            // The label comes from the first entry only.
            binding.bottomMealSelection.addOnsLabel.text = pdrn.data.first().addonLabel
            if (pdrn.data.first().isAddonBestToGoWithLabel != 1 && it.isEmpty()) {
                binding.bottomMealSelection.addOnsLayout.visible(false)
            } else {
                binding.bottomMealSelection.addOnsLayout.visible(true)
            }
            with(addOnsItems) {
                clear()
                it.map { addAll(it) }
                binding.bottomMealSelection.addOnsRV.adapter =
                    AddOnsAdapter(requireContext(), this@EditMealDetailFragmentNested, this).apply { notifyDataSetChanged() }
                binding.bottomMealSelection.addOnsRV.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            }
            // The mode then decides which of the two add-on layouts stays visible, overriding the
            // choices above.
            if (changeToSolo) {
                binding.bottomMealSelection.addOnsLayout.visible(false)
                binding.bottomMealSelection.soloAddOnsLayout.visible(true)
                if (cartData.foodAlacarteAddOn.isNotEmpty()) {
                    cartData.foodAlacarteAddOn.forEach { addOnDefault ->
                        val addOnProduct = soloAddOnsItems.find { item -> item.id == addOnDefault.foodAlacarteAddonId }
                        if (addOnProduct != null) {
                            addOnProduct.quantity = addOnDefault.quantity
                            // Replaying through the handler with maxReachAddOns false goes through
                            // didSelectAlacarteAddons and the id upsert, the same path as a tap on
                            // the plus button.
                            onSoloAddOnAddButtonItemClicked(addOnProduct, false)
                        }
                    }
                }
            }else {
                binding.bottomMealSelection.addOnsLayout.visible(true)
                binding.bottomMealSelection.soloAddOnsLayout.visible(false)
                if (cartData.foodAddon.isNotEmpty()) {
                    cartData.foodAddon.forEach { foodAddonsPerProduct ->
                        val addOnProduct = addOnsItems.find { item -> item.id == foodAddonsPerProduct.foodAddonId }
                        if (addOnProduct != null) {
                            addOnProduct.quantity = foodAddonsPerProduct.quantity
                            // Same replay for meal add-ons; each call redraws the meal total.
                            onAddButtonItemClicked(addOnProduct, false)
                        }
                    }
                }
            }
        }
    }

    private fun onCartResponseReceived(response: CartResponse) {
        // Status 0 and HTTP 400 show the server's message in the product-updated dialog, whose
        // dismissal reloads the details. 200 passes "upsell" under "REQUEST_KEY" to the previous
        // screen and pops back. Any other status shows response.error under the "My Bag" title.
        when (response.status) {
            0 -> {
                productHasBeenUpdated(response.message)
            }
            HttpURLConnection.HTTP_OK -> {
                setFragmentResult("REQUEST_KEY",
                    bundleOf("data" to "upsell"))
                findNavController().popBackStack()
            }
            HttpURLConnection.HTTP_BAD_REQUEST -> {
                productHasBeenUpdated(response.message)
            }
            else -> {
                modal.showMessage("My Bag", response.error) { true }
            }
        }
    }

    private fun setOnCheckedChangeListener() {
        /**
         * multi -> solo
         */
        binding.bottomMealSelection.radioChangeToSolo1.setOnCheckedChangeListener { radioBtn, checked -> onChangeToSoloChecked(radioBtn, checked)
        }
        /**
         * solo -> multi
         */
        binding.bottomMealSelection.radioChangeToMeal1.setOnCheckedChangeListener { radioBtn, checked -> onChangeToMealChecked(radioBtn, checked) }
    }

    /**
     * Runs only when the radio becomes checked. The favorite icon changes only when the alacarte
     * has a favorites list. The quantity goes back to mealsVM's value, and with-item ids move into
     * the temp list so a return to meal can restore them.
     */
    private fun onChangeToSoloChecked(
        radioBtn: CompoundButton,
        checked: Boolean) {
        if (checked) {
            changeToSolo = true
            isMealVariance = 1
            if (productDetailData.foodAlacarte.favorites != null) {
                setFavorite(productDetailData.foodAlacarte.favorites.any { it.foodMenuEntryDefaultAlacarteId?.toInt() == productDetailData.foodAlacarte.id })
            }
            mealsVM.onQuantityReset()
            // With no details loaded yet, hasDetails is false and the label keeps its value.
            updateMealQuantity("view created")

            tempFoodVarianceWithItemIdItem.clear()
            tempFoodVarianceWithItemIdItem.addAll(foodVarianceWithItemIdItem)

            foodVarianceWithItemIdItem.clear()
            mealTypeDetail()
        }
    }

    /**
     * Reverse of onChangeToSoloChecked. The heart is filled when a variance of the current size
     * has a favorite pointing at its own id, and the stashed with-item ids return to the request.
     */
    private fun onChangeToMealChecked(
        radioBtn: CompoundButton,
        checked: Boolean) {
        if (checked) {
            changeToSolo = false
            isMealVariance = 0
            // productDetailData is lateinit, so this handler relies on details having loaded
            // before the radio is used.
            setFavorite(productDetailData.foodVariance.any { variance ->
                variance.favorites != null && variance.cmsFoodSize == currentMealSizeSelected &&
                    variance.favorites.any { likes ->
                        likes.foodMenuEntryVarianceId?.toInt() == variance.id
                    }
            })
            mealsVM.onQuantityReset()
            updateMealQuantity("view created")

            foodVarianceWithItemIdItem.clear()
            foodVarianceWithItemIdItem.addAll(tempFoodVarianceWithItemIdItem)

            tempFoodVarianceWithItemIdItem.clear()
            mealTypeDetail()
        }
    }

    private fun setOnClickListener() {
        getToolbarBinding().toolbarAction.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.bottomMealSelection.favoriteButton.setOnClickListener {
            updateFavorite()
        }
        // Runs on every tap, even when the radio was already checked and no checked change fires.
        // The temp list is restored only while it still holds ids.
        binding.bottomMealSelection.radioChangeToMeal1.setOnClickListener {
            changeToSolo = false
            mealTypeDetail()
            isMealVariance = 0
            if (tempFoodVarianceWithItemIdItem.isNotEmpty()) {
                foodVarianceWithItemIdItem.clear()
                foodVarianceWithItemIdItem.addAll(tempFoodVarianceWithItemIdItem)
                tempFoodVarianceWithItemIdItem.clear()
            }
            computeGlobalPrice()
        }
        // Both buttons change the label first and then redraw the slashed and total prices in the
        // current mode, since both read the new quantity from the label.
        binding.addButton.setOnClickListener {
            /** Logic for Add **/
            addHandlingComputation()
            if (changeToSolo) {
                computeGlobalSlashedPrice()
                computeSoloPrice()
            } else {
                computeGlobalSlashedPrice()
                computeGlobalPrice()
            }
        }
        binding.minusButton.setOnClickListener {
            /** Logic for Minus **/
            minusHandlingComputation()
            if (changeToSolo) {
                computeGlobalSlashedPrice()
                computeSoloPrice()
            } else {
                computeGlobalSlashedPrice()
                computeGlobalPrice()
            }
        }
        binding.updateButton.setOnClickListener {
            // afterUpdateQuantity projects the bag's count after the edit. With 5 items in the
            // bag, this line at 2 and the label at 1, it is 1 + (5 - 2) = 4. If 5 discount details
            // are registered, 4 < 5 and the removal dialog comes first.
            val cartQuantity = cartData.cartItemCount ?: 0
            val initialQuantity = cartData.quantity
            val totalTotal = cartQuantity - initialQuantity
            val afterUpdateQuantity = (binding.quantityLabel.text.toString().toInt() + totalTotal)
            val isDiscountedItem = scpwdViewModel.seniorPwdDiscountRegisteredDetailList.value ?: emptyList()
            val updateItem = {
                if (hasConnection()) {
                    binding.updateButton.enable(false)
                    // Meal add-on ids are cleared for the solo path, so a solo update carries none
                    // of them.
                    if (isMealVariance == 1) {
                        foodAddOnsIdItem.clear()
                        updateToCartAlacarte()
                    } else {
                        updateToCartVariance()
                    }
                } else {
                    displayNoInternetConnection()
                }
                binding.updateButton.enable(true)
            }
            /** Fewer items than registered discounts: remove the discount before updating **/
            if (isDiscountedItem.isNotEmpty() && afterUpdateQuantity < isDiscountedItem.size) {
                removeItemAndDiscount({ updateItem.invoke() }, {})
            } else {
                updateItem.invoke()
            }
        }
    }

    /**
     * Same switch as onChangeToSoloChecked but without touching the favorite icon.
     */
    private fun onChangeToSoloClicked(view: View) {
        changeToSolo = true
        isMealVariance = 1
        mealsVM.onQuantityReset()
        updateMealQuantity("view created")

        tempFoodVarianceWithItemIdItem.clear()
        tempFoodVarianceWithItemIdItem.addAll(foodVarianceWithItemIdItem)

        foodVarianceWithItemIdItem.clear()
        mealTypeDetail()
    }

    /**
     * Draws the cart line before details arrive: toolbar, insets, sheet sizing, cart total and
     * quantity, and the mode taken from cartData. It must run after cartData is assigned. On the
     * first setup it runs before the radio listeners are attached, so setting isChecked here does
     * not invoke their handlers.
     */
    private fun setUI() {
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        requireActivity().window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.tintTransparent)
        /** Note: This is for fixing edge to edge UI **/
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarView.root) { v: View, insets: WindowInsetsCompat ->
            applyToolbarInsets(v, insets)
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view: View, compat: WindowInsetsCompat ->
            applyBottomInsets(view, compat)
        }
        getToolbarBinding().toolbarAction.visible(true)
        /** Set Title on toolbar **/
        getToolbarBinding().toolbarTitle.visible(true)
        getToolbarBinding().toolbarTitle.text = "Orders"
        getToolbarBinding().toolbarTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        /** Adjust View **/
        binding.editCategoryMealDetail.viewTreeObserver.addOnGlobalLayoutListener {
            adjustSheetHeight()
        }
        /** Bind View Model (MealSharedVM) **/
        binding.mealViewModel = mealsVM
        /** Hide Favorites if Edit Page **/
        binding.bottomMealSelection.favoriteButton.isClickable = false
        binding.bottomMealSelection.favoriteButton.isFocusable = false
        binding.bottomMealSelection.favoriteButton.visible(false)
        /** Load Details in View **/
        try {
            // Shows the cart's stored total until a compute method replaces it. A totalPrice that
            // fails to convert is only logged.
            binding.priceMeal.text = resources.getString(R.string.format_price, Constant.resultPrice.format(cartData.totalPrice.toDouble()))
            Log.i("EDIT_QUANTITY", "try catch ${cartData.totalPrice}")
            binding.quantityLabel.text = cartData.quantity.toString()
        } catch (e: Exception) {
            Log.i("EDIT_QUANTITY", "try catch error : ${e.message}  ===== $cartData")
        }
        isMealVariance = cartData.isAlacarte
        if (cartData.isAlacarte == 1) {
            isAlacarte = 1
            changeToSolo = true
            binding.bottomMealSelection.radioChangeToSolo1.isChecked = true
            /** Set in Solo **/
            binding.bottomMealSelection.vMealLayout.visible(false)
            /** Solo Mods **/
            val prodDet = cartData.foodAlacarte.first()
            /** Load Image **/
            GlideUtil.renderImageWithGlide(requireContext(), cartData.mobileImagePath, binding.productMealImage, getProgressDrawable(requireContext()))
            // With several alacarte entries, the last name stays as the title.
            cartData.foodAlacarte.forEach { addon ->
                /** Handle Title **/
                binding.bottomMealSelection.selectedMealTitle.text = addon.name
            }
            binding.bottomMealSelection.itemVMOption.visible(false)
            binding.bottomMealSelection.vMealLayout.visible(false)
            try {
                // An unavailable item leaves generalPrice at its previous value, which is 0 on the
                // first setup.
                if (prodDet.price != null && prodDet.isAvailable == 1) {
                    generalPrice = prodDet.price.toDouble()
                }
            } catch (_: Throwable) {
            }
            computedTotalPrice = generalPrice
            Log.i("EDIT_QUANTITY", "view created ${resources.getString(R.string.format_price, Constant.resultPrice.format(generalPrice))}")
            /** Set Default Quantity **/
            binding.quantityLabel.text = cartData.quantity.toString()
            Log.i("EDIT_QUANTITY", "view created ${cartData.quantity}")
            /** Display Add Ons only if not empty **/
            if (soloAddOnsItems.isNotEmpty()) {
                binding.bottomMealSelection.soloAddOnsLayout.visible(true)
            }
            /** Handle Meal Alacarte Price **/
            mFoodSlashedPrice = prodDet.slashedPrice
            mFoodSavedPrice = prodDet.savedPrice
            mIsSlashedPrice = prodDet.isSlashedPrice
            computeGlobalSlashedPrice()
        } else {
            // mealTypeDetail runs both before and after the cart's with-item ids are loaded.
            mealTypeDetail()
            /** Set in Meal **/
            binding.bottomMealSelection.radioChangeToMeal1.isChecked = true
            // Preloading the saved section picks means an update that touches no section keeps
            // them.
            if (cartData.foodVarianceWithItem.isNotEmpty()) {
                foodVarianceWithItemIdItem.clear()
                for (item in cartData.foodVarianceWithItem) {
                    foodVarianceWithItemIdItem.add(AddFoodVarianceItem(item.foodVarianceWithItemId))
                }
            }
            mealTypeDetail()
        }
    }

    /** Applies the system bars' top inset as top padding **/
    private fun applyToolbarInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(v.paddingLeft, systemBarsInsets.top, v.paddingRight, v.paddingBottom)
        return insets
    }

    private fun applyBottomInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Returns the insets unconsumed, so child views still receive them.
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBarsInsets.bottom)
        v.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.lab_tertiary_bg
            )
        )
        return insets
    }

    /**
     * With a container height of 1150 px, both the image height and the peek height become 500 px
     * (1150 / 2.3).
     */
    private fun adjustSheetHeight() {
        val mealSheet = BottomSheetBehavior.from(binding.bottomMealSelection.bottomSheetMealSelection)
        binding.productMealImage.layoutParams.height =
            (binding.editCategoryMealDetail.height / 2.3).roundToInt()
        mealSheet.peekHeight = (binding.editCategoryMealDetail.height / 2.3).roundToInt()
    }

    /**
     * The section adapter starts from the first variance's sections and the cart's with-items.
     * Without variances no adapter is set, and onRadioMealSelectedItemClicked depends on this
     * adapter being present when it casts it.
     */
    private fun showMealLayouts(responseData: ProductDetailsResponse3New) {
        if (foodVarianceItems.isNotEmpty()) {
            binding.bottomMealSelection.mealLayoutSectionRv.adapter =
                EditMealLayoutSectionAdapter(requireContext(), this, foodVarianceItems.first().mealLayout.layoutSection)
                    .apply {
                        isVarianceChange(false)
                        setTextVarianceSize(varianceId)
                        setProductMealDetails(responseData)
                        setFoodVarianceWithItem(cartData.foodVarianceWithItem)
                        notifyDataSetChanged()
                    }
            binding.bottomMealSelection.mealLayoutSectionRv.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
    }

    /**
     * Selects the variance of size mSize and makes it the only entry of foodVarianceIdItem.
     * first{} throws NoSuchElementException when no variance has that size, and the caller catches
     * it.
     */
    private fun sizeBeverageFilter(mSize: String) {
        productDetailData?.let { data ->
            Firebase.crashlytics
                .log("productsVM.productMealsDetails = ${Gson().toJson(data)}")

            // productDetailData is lateinit, so the ?. above does not guard against it being
            // unassigned: reading it before details arrive throws.
            varianceId = data.foodVariance.first{it.cmsFoodSize == mSize}.id
            val menuName = data.foodVariance.first{it.cmsFoodSize == mSize}.menuName
            foodVarianceIdItem.clear()
            foodVarianceIdItem.add(AddFoodVariance(varianceId, menuName))

            // The global category is filled from the product's first category only when it is
            // still blank.
            if (CategoriesData.itemListId == "" || CategoriesData.itemListId == null){ CategoriesData.itemListId = data.foodCategory.first().categoryId.toString() }
            if (CategoriesData.itemListName == "" || CategoriesData.itemListName == null){ CategoriesData.itemListName = data.foodCategory.first().menuCategories.name }

            data.foodVariance.filter { foodVariance -> foodVariance.cmsFoodSize == mSize }.map { foodVariance ->
                val mPrice: Double? = foodVariance.price.toDoubleOrNull()
                if(mPrice != null){
                    foodVariance.isAvailable
                }
            }
        }
    }

    /**
     * Toggles the favorite by the state in mealsVM. Adding uses the alacarte id in solo mode and
     * the variance id in meal mode, then logs analytics. Removing sends the same ids through
     * DeleteFavoritesBody.
     */
    private fun updateFavorite() {
        // If there is no favorite filled on MealsSharedViewModel
        if (!mealsVM.isFavoriteFilled()) {
            if (changeToSolo) {
                favoritesVM.addFavorites(
                    CreateFavoritesBody(
                        food_menu_entry_default_alacarte_id = alacarteId,
                        food_menu_entry_id = cartData.foodMenuEntryId,
                        food_menu_entry_variance_id = 0,
                        is_alacarte = 1,
                        is_bundle = isBundle,
                        customerUserId
                    )
                )
            } else {
                favoritesVM.addFavorites(
                    CreateFavoritesBody(
                        food_menu_entry_default_alacarte_id = 0,
                        food_menu_entry_id = cartData.foodMenuEntryId,
                        food_menu_entry_variance_id = varianceId,
                        is_alacarte = 0,
                        is_bundle = isBundle,
                        customerUserId
                    )
                )
            }
            // Meta logger
            val newFavoritesEvents = Bundle().apply {
                putString(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, "1")
                putString("itemName",
                    binding.bottomMealSelection.selectedMealTitle.text.toString())
                putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,
                    if (changeToSolo) { alacarteId.toString() } else {varianceId.toString()})
                putString("price", generalPrice.toString())
                putString("fb_product_category", categoryName)
            }
            facebookEventManager?.logAddToWishlistEvent(newFavoritesEvents, currentUserId)
            //when user is guest and esched is on
            var loginType: String? = null
            var isScheduleLater: Boolean? = null
            var orderSchedule: String? = null
            // These observers deliver asynchronously, so isScheduleLater may still be null when
            // the guest branch checks it.
            userPreferences.isScheduleLater.asLiveData().observeOnce(this) { value ->
                isScheduleLater = value
            }
            userPreferences.userTypeLogin.asLiveData()
                .observeOnce(viewLifecycleOwner) { value ->
                    loginType = value
            if (loginType == "Guest") {
                userPreferences.orderSchedule.asLiveData()
                    .observeOnce(viewLifecycleOwner) { date ->
                        if (date != null && isScheduleLater == true) {
                            // Keeps only the time of day: a stored value whose time is 14:30:00
                            // becomes "14:30". A null parse result leaves orderSchedule unset.
                            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                            val parsedDate: Date? = inputFormat.parse(date)
                            val outputFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                            parsedDate?.let {
                                orderSchedule = outputFormat.format(it)
                            }
                        }
                    }
            } else {
                // observe, not observeOnce, so each later store bind emission parses it into
                // userStoreBind again.
                userPreferences.userStoreBind.asLiveData()
                    .observe(viewLifecycleOwner) { json ->
                        userStoreBind =
                            gson.fromJson<UserStoreBindResponse>(json, typeStoreBind)
                        val orderType = userStoreBind?.data?.deliveryAddress?.orderType
                        val orderStartDatetime = userStoreBind?.data?.deliveryAddress?.orderStartDatetime
                        if (orderType == "advance" && orderStartDatetime != null) {
                            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                            val parsedDate: Date? = inputFormat.parse(orderStartDatetime)
                            val outputFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                            parsedDate?.let {
                                orderSchedule = outputFormat.format(it)
                            }
                        }
                    }
            }
                }
            // Each add registers another observer. A non-null response is consumed by passing null
            // to setPostProductCategories before the 200 check, and null emissions are ignored.
            productsVM.productCategories.observe(viewLifecycleOwner) { response ->
                if (response != null) {
                    productsVM.setPostProductCategories(null)
                    if (response.status == 200) {
                        firebaseEventManager?.loggerUpdateToWishlist(
                            affiliation = userStoreBind?.data?.storeBranch?.storeName.toString(),
                            cartValue = computedTotalPrice,
                            quantity = 1,
                            cartDetails = cartData,
                            categoriesList = response.data,
                            itemName = binding.bottomMealSelection.selectedMealTitle.text.toString(),
                            itemID = if (changeToSolo) {
                                alacarteId.toString()
                            } else {
                                varianceId.toString()
                            },
                            productPrice = generalPrice,
                            userId = currentUserId
                        )
                    }
                }
            }
        }
        else // else the favorites is already filled on MealsSharedViewModel then remove
        {
            if (changeToSolo) {
                favoritesVM.deleteFavorites(DeleteFavoritesBody(alacarteId,cartData.foodMenuEntryId,0,1, isBundle, customerUserId))
            } else {
                favoritesVM.deleteFavorites(DeleteFavoritesBody(0,cartData.foodMenuEntryId,varianceId,0, isBundle, customerUserId))
            }
        }
    }

    /**
     * Before details load, the label keeps the cart's quantity. The tag only labels the log line.
     */
    private fun updateMealQuantity(tag: String) {
        if (hasDetails) binding.quantityLabel.text = mealsVM.mealQuantity.toString()
        Log.i("EDIT_QUANTITY", "$tag : updateMealQuantity ${mealsVM.mealQuantity}")
    }

    private fun updateToCartAlacarte() {
        // Sends the quantity from the label, computedTotalPrice, the solo add-on and alacarte ids,
        // and empty variance lists.
        productsVM.updateProductToMyCart(UpdateProductCartBody(customerUserId, cartData.id,cartData.foodMenuEntryId,ViewHelpers.textToInt(binding.quantityLabel),computedTotalPrice,isBundle, isAlacarte,foodAddOnsIdItem,foodAlacarteIdItem,foodAlacarteAddOnIdItem,
            ArrayList<AddFoodVariance>(),
            ArrayList<AddFoodVarianceFlavor>(),
            ArrayList<AddFoodVarianceItem>())
        )
    }

    private fun updateToCartVariance() {
        // The variance update sends 0 for both the bundle and alacarte flags, empty alacarte
        // lists, and the variance, flavor and with-item lists.
        foodAlacarteIdItem.clear()
        productsVM.updateProductToMyCart(UpdateProductCartBody(customerUserId, cartData.id,cartData.foodMenuEntryId,ViewHelpers.textToInt(binding.quantityLabel),computedTotalPrice,0, 0,foodAddOnsIdItem, ArrayList<AddFoodAlacarte>(), ArrayList<AddFoodAlacarteAddOn>(),
            foodVarianceIdItem,foodFoodVarianceFlavorIdItem,foodVarianceWithItemIdItem
        ))
    }

    /**
     * The shared toolbar inside this screen's layout, used for the back action and the title.
     */
    fun getToolbarBinding(): ToolbarBinding {
        return binding.toolbarView
    }

    /**
     * When the adapter reports the limit, only the notice appears. Otherwise the price is updated
     * first and then the request list.
     */
    override fun onAddButtonItemClicked(item: FoodAddon, maxReachAddOns: Boolean) {
        if (maxReachAddOns) {
            maxAddOnsReached()
        } else {
            didSelectAddons(item)
            filterAddToBagAddOnsVM(item)
        }
    }

    /**
     * Records the pick for its section. A null price updates the mapping only, leaving the ids and
     * total as they were until the next pick.
     */
    override fun onMealItemSizedClicked(item: WithItem, section: LayoutSection) {
        selectedVarianceMapping[section.cmsSectionName] = item

        item.price?.let {
            // Both branches parse the price the same way. BigDecimal(String) throws
            // NumberFormatException on a non-numeric price.
            beveragePriceAdded = if (item.cmsFoodSize == "Large") {
                BigDecimal(item.price)!!.toDouble()

            } else {

                BigDecimal(item.price)!!.toDouble()
            }

            withItemsTotal = beveragePriceAdded + friesPriceAdded
            foodVarianceWithItemIdItem.clear()
            // The ids are rebuilt from the whole mapping, one per section, in HashMap order.
            selectedVarianceMapping.values.forEach { selectedItem ->
                foodVarianceWithItemIdItem.add(AddFoodVarianceItem(selectedItem.id))
            }
            computeGlobalPrice()
        }
    }

    /**
     * Unlike onMealItemSizedClicked, this rebuilds the ids and the total even when the price is
     * null. friesPriceAdded changes only for an available item.
     */
    override fun onMealSectionItemClicked(item: WithItem, section: LayoutSection) {

        selectedVarianceMapping[section.cmsSectionName] = item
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

    /**
     * The row's label decides whether the price changes, and the id list is updated in any case.
     * Once the quantity reaches 0 the id is dropped from the request.
     */
    override fun onMinusButtonItemClicked(item: FoodAddon, vmAddOnsBinding: ItemAddOnsBinding) {
        val quantitySize = ViewHelpers.textToInt(vmAddOnsBinding.quantityLabel)
        if (quantitySize > 0) {
            didSelectAddons(item)
        }
        filterAddToBagAddOnsVM(item)
        if (item.quantity == 0) {
            foodAddOnsIdItem.removeAll { it.foodAddonsId == item.id }
        }
    }

    /**
     * Switches the meal size: it resets the section picks and their ids, and takes the price and
     * slashed prices from the available variance of that size. currentVariancePrice keeps that
     * price for later calls to mealTypeDetail. Both adapters are then pointed at the new variance.
     */
    override fun onRadioMealSelectedItemClicked(item: FoodVariance?) {
        item ?: return
        item.cmsFoodSize?.let {
            currentMealSizeSelected = it
        }
        // The favorite state is true when a variance of the chosen size has a favorite pointing at
        // its own id.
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
        foodVarianceIdItem.clear()
        foodVarianceWithItemIdItem.clear()
        // The section picks restart, so right after a size change the total is generalPrice ×
        // quantity plus add-ons, for example 229 at quantity 1 with no add-ons.
        selectedVarianceMapping.clear()


        GlideUtil.renderImageWithGlide(requireContext(), item.mobileImagePath, binding.productMealImage, getProgressDrawable(requireContext()))
        varianceId = item.id

        foodVarianceIdItem.add(AddFoodVariance(varianceId, item.menuName))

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

            // The cast assumes handleProductDetails has installed the size adapter.
            bottomMealSelection.dynamicMealsRV.adapter.apply {
                this as DynamicMealSizeSelectionAdapter
                setDefaultSelected(item.cmsFoodSize!!)
                selectedVarianceId(varianceId)
            }

            bottomMealSelection.mealLayoutSectionRv.adapter.apply {
                this as EditMealLayoutSectionAdapter

                setTextVarianceSize(varianceId)
                // first{} throws NoSuchElementException when no variance has the selected size.
                // The matching variance's sections replace the adapter's list.
                foodVarianceItems.first { variance ->
                    if (variance.cmsFoodSize == currentMealSizeSelected) {
                        this.updateList(variance.mealLayout.layoutSection)

                        this.setFoodVarianceWithItem(cartData.foodVarianceWithItem)
                        // Tells the section adapter whether the size differs from the cart's
                        // original variance.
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

                bottomMealSelection.mealLayoutSectionRv.adapter!!.notifyDataSetChanged()

            }
        }

    }

    /**
     * When the limit is not reached, the solo price is updated and the id entry is replaced by the
     * current quantity, or removed when the quantity is 0.
     */
    override fun onSoloAddOnAddButtonItemClicked(item: FoodAlacarteAddon, maxReachAddOns: Boolean) {
        if (maxReachAddOns) {
            maxAddOnsReached()
        } else {
            didSelectAlacarteAddons(item)
            foodAlacarteAddOnIdItem.removeAll { it.foodAlacarteAddonId == item.id }
            if (item.quantity != 0) {
                foodAlacarteAddOnIdItem.add(AddFoodAlacarteAddOn(item.id, item.quantity))
            }
            if (item.quantity == 0) {
                foodAlacarteAddOnIdItem.removeAll { it.foodAlacarteAddonId == item.id }
            }
        }
    }

    /**
     * Same as the plus handler, except that the price is updated only when the row's label is
     * above 0.
     */
    override fun onSoloAddOnMinusButtonItemClicked(item: FoodAlacarteAddon, soloAddOnBinding: ItemAddOnsBinding) {
        val quantitySize = ViewHelpers.textToInt(soloAddOnBinding.quantityLabel)
        if (quantitySize > 0) {
            didSelectAlacarteAddons(item)
        }
        foodAlacarteAddOnIdItem.removeAll { it.foodAlacarteAddonId == item.id }
        if (item.quantity != 0) {
            foodAlacarteAddOnIdItem.add(AddFoodAlacarteAddOn(item.id, item.quantity))
        }
        if (item.quantity == 0) {
            foodAlacarteAddOnIdItem.removeAll { it.foodAlacarteAddonId == item.id }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_variance_meal_nested
    }

    /**
     * The item to edit is read once and starts the whole setup. The stored discount details, if
     * any, are handed to scpwdViewModel for the check on the update button.
     */
    override fun onViewCreated() {

        observeOnce(userPreferences.itemToEdit.asLiveData(), viewLifecycleOwner) { it?.let { onItemToEditReceived(it) } }

        observeOnce(
            userPreferences.seniorPwdEmailValidateDetailLisUseNow.asLiveData(), this
        ) { if (!it.isNullOrEmpty()) scpwdViewModel.setSeniorPwdDiscountRegisteredDetailList(it) }
    }

    // The bag item being edited: the screen is set up from it, then the product is loaded for the
    // bound store and an update goes back to the bag.
    private fun onItemToEditReceived(json: String) {
        // cartData has to be assigned before setUI and every handler that reads it. The listeners
        // are attached after setUI so its isChecked writes do not call them.
        cartData = Gson().fromJson(json, ProductCartListData::class.java)
        setUI()
        setOnClickListener()
        setOnCheckedChangeListener()
        userPreferences.userStoreBind.asLiveData().observeOnce(viewLifecycleOwner) { it?.let { onStoreBindReceived(it) } }
        // The order here matters: handleProductDetails runs before onProductDetailsReceived, so a
        // reload copies quantities from the old add-on lists before they are replaced.
        productsVM.productMealsDetails.observe(viewLifecycleOwner) {
            it?.let { details ->
                handleProductDetails(details)
                if (details.status == 200 && details.data.isNotEmpty()) onProductDetailsReceived(details)
            }
        }
        // Cart responses are routed to onCartResponseReceived. A 401 flag runs
        // accountLoginExpired.
        productsVM.updateProductToMyBag.observe(viewLifecycleOwner) { it?.let { response -> onCartResponseReceived(response) } }
        productsVM.is401.observe(viewLifecycleOwner) { if (it) accountLoginExpired() }
    }
}
