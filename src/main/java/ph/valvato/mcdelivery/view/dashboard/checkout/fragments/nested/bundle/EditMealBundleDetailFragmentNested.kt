/*
 * Edits a bundle meal that is already in the bag. It parses the saved cart item, asks for the
 * product's current details for the bound store, and rebuilds the meal sections, add-ons and
 * two-flavor split from the response. The running price lives in fields: the variance base price,
 * the per-section selections in selectedItemMapping, the flavor surcharge and the add-on sum.
 * Every quantity, section, flavor or add-on change recomputes the total through
 * computeGlobalPrice. setupUI must run only after cartData is parsed, since nearly every method
 * reads it. The update button packs the id lists into an UpdateProductCartBody; a 200 reply
 * returns a result and pops back, and a 0 or 400 reply shows a notice and then reloads the
 * details.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionInflater
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.data.Constant
import ph.valvato.mcdelivery.databinding.FragmentEditBundleMealNestedBinding
import ph.valvato.mcdelivery.databinding.ItemAddOnsBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.HolderBeverage
import ph.valvato.mcdelivery.models.body.ProductIdBody
import ph.valvato.mcdelivery.models.body.cart.AddFoodAddon
import ph.valvato.mcdelivery.models.body.cart.AddFoodAlacarte
import ph.valvato.mcdelivery.models.body.cart.AddFoodAlacarteAddOn
import ph.valvato.mcdelivery.models.body.cart.AddFoodVariance
import ph.valvato.mcdelivery.models.body.cart.AddFoodVarianceFlavor
import ph.valvato.mcdelivery.models.body.cart.AddFoodVarianceItem
import ph.valvato.mcdelivery.models.body.cart.UpdateProductCartBody
import ph.valvato.mcdelivery.models.body.favorites.CreateFavoritesBody
import ph.valvato.mcdelivery.models.body.favorites.DeleteFavoritesBody
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.models.product_category.ProductCategoryResponse
import ph.valvato.mcdelivery.models.product_details_mobile.Flavor
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAddon
import ph.valvato.mcdelivery.models.product_details_mobile.FoodVariance as DetailsFoodVariance
import ph.valvato.mcdelivery.models.product_details_mobile.LayoutSection
import ph.valvato.mcdelivery.models.product_details_mobile.ProductDetailsResponse3New
import ph.valvato.mcdelivery.models.product_details_mobile.WithItem
import ph.valvato.mcdelivery.models.product_list.ProductListData
import ph.valvato.mcdelivery.models.product_list.ProductListResponse
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.adapters.AddOnsAdapter
import ph.valvato.mcdelivery.view.dashboard.menu.MealsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.menu.viewmodel.FavoritesSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel

/**
 * Handles callbacks from both the add-on rows and the bundle section adapter. Their clicks arrive
 * in the overrides at the end, which update selectedItemMapping or the add-on lists and then
 * reprice.
 */
class EditMealBundleDetailFragmentNested : BaseFragment<FragmentEditBundleMealNestedBinding>(),
    AddOnsAdapter.Handler, GuestMealBundleSectionAdapter.Handler {

    /**
     * Counts of the first and second flavor. Every plus or minus button moves one unit between
     * them, so their sum stays at whatever populateFlavors loaded from the cart.
     */
    private var originalQty = 0
    private var spicyQty = 0
    /**
     * Upper bound for either flavor count, taken from the first variance's flavorMaxQuantity. It
     * stays at its last value, 0 at start, when that field is null.
     */
    private var flavorMaxQty = 0
    /**
     * Per-unit surcharge of the second flavor. totalSpicyPrice is that surcharge times spicyQty;
     * for example, 10 × 3 gives 30, added once per meal before the quantity multiplication.
     */
    private var spicyPrice = 0.0
    private var totalSpicyPrice: Double = 0.0

    /**
     * viewModels() scopes each of these to this fragment, so they are not the instances other
     * screens hold.
     */
    private val mealsVM: MealsSharedViewModel by viewModels()
    private val productsVM: ProductsSharedViewModel by viewModels()
    private val favoritesVM: FavoritesSharedViewModel by viewModels()
    private val scpwdViewModel : ScPwdIdViewModel by viewModels()
    /**
     * Set once in onViewCreated from the saved JSON. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cartData: ProductCartListData

    /**
     * Kept so removeItemAndDiscount and productUnavailable reuse one dialog each instead of
     * building a new one per call.
     */
    private var alertDialog: AlertDialog? = null
    private var modalDialog: AlertDialog? = null
    /**
     * Replaced on every productHasBeenUpdated call; only the newest one is held.
     */
    private var modalDialogProductHasBeenUpdated: AlertDialog? = null
    /**
     * Set true only when the details list two or more flavors, and never set back to false here.
     * updateCart sends flavor entries only while it is true.
     */
    private var hasFlavors: Boolean = false
    /**
     * Id of the first variance of the first detail item. It is sent in favorite bodies and event
     * parameters.
     */
    private var bundleProductId = 0
    /**
     * Ends as the last non-null cmsFoodSizeId among all variances in the details.
     */
    private var varianceId = 0
    /**
     * Last total from computeGlobalPrice, or the variance price after a details load. This is the
     * price sent in the update body.
     */
    private var computedTotalPrice = 0.0
    /**
     * Added after the quantity multiplication, so add-ons are not scaled by the meal quantity.
     */
    private var addOnPriceAdded = 0.0
    /**
     * Flattened add-ons from every detail item, backing AddOnsAdapter. Restoring the cart writes
     * quantities straight onto these objects.
     */
    private val addOnsItems = arrayListOf<FoodAddon>()
    /**
     * Index 0 is the first flavor and index 1 the second. The surcharge is always read from index
     * 1.
     */
    private val flavorItems = arrayListOf<Flavor>()
    /**
     * Holds at most one entry per add-on id, kept that way by filterAddToBagAddOnsVM.
     */
    private val foodAddOnsIdItem = arrayListOf<AddFoodAddon>()
    private val foodAlacarteIdItem = arrayListOf<AddFoodAlacarte>()
    /**
     * Rebuilt from every variance on each successful details load.
     */
    private val foodVarianceIdItem = arrayListOf<AddFoodVariance>()
    /**
     * Cleared and refilled by addHoldersItemTobag on each update.
     */
    private val foodVarianceWithItemIdItem = arrayListOf<AddFoodVarianceItem>()
    private val foodAlacarteAddOnIdItem = arrayListOf<AddFoodAlacarteAddOn>()
    private val foodFoodVarianceFlavorIdItem = arrayListOf<AddFoodVarianceFlavor>()
    /**
     * Stays 0 until the stored user id emits a non-null value.
     */
    private var customerUserId: Int = 0
    /**
     * Slashed and saved prices from the variance. They are shown only while mIsSlashedPrice is
     * null or 1.
     */
    private var mFoodSlashedPrice : Int? = null
    private var mFoodSavedPrice : Int? = null
    private var mIsSlashedPrice : Int? = null
    private var modalDialogMaxReached: AlertDialog? = null
    /**
     * Per-unit base price of the variance, the first term of computeGlobalPrice.
     */
    private var generalPrice: Double = 0.0
    /**
     * Set true before reloading after the update notice. The next details load then clears the
     * add-on ids before the cart's add-ons are replayed. Nothing sets it back to false.
     */
    private var doNotRefreshProductMealsDetails = false
    /**
     * TypeToken keeps the generic type so Gson can build a ProductListResponse.
     */
    private val typeProductsList = object : TypeToken<ProductListResponse>() {}.type

    /**
     * Fixed flags, bundle 1 and à la carte 0, sent in the update and favorite bodies.
     */
    private var isBundle: Int = 1
    private var isAlacarte: Int = 0
    /**
     * Add-ons with a non-zero quantity, one per id. It is the only source of addOnPriceAdded.
     */
    private val selectedAddOns = arrayListOf<FoodAddon>()
    /**
     * Passed to the section adapter. A details load replaces it with cmsFoodSize when that field
     * is present.
     */
    private var currentMealSizeSelected: String = "Medium"
    /**
     * Passed to both adapters when they are built, so changing it only affects adapters built
     * afterwards.
     */
    private var isProductAvailable: Boolean = true

    companion object {
        /**
         * Key of the fragment result; on success its bundle carries "data" = "upsell".
         */
        const val REQUEST_KEY = "REQUEST_KEY"
    }

    override fun getLayoutId(): Int = R.layout.fragment_edit_bundle_meal_nested

    val toolbarBinding: ToolbarBinding
        get() = binding.toolbarView

    /**
     * Comma-joined category names filled in later by getCategoryNames. It is empty until then and
     * is used in the wishlist event.
     */
    private var categoryName: String = ""
    /**
     * observeOnce takes only the first emission. setupUI runs only when the saved item is
     * non-empty, so an empty preference leaves the screen unbuilt.
     */
    override fun onViewCreated() {
        userPreferences.itemToEdit.asLiveData().observeOnce(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                try {
                    cartData = Gson().fromJson(it, ProductCartListData::class.java)
                } catch (exception: IllegalArgumentException) {
                    // On a parse failure the stack trace and raw item are logged to Crashlytics,
                    // and a RuntimeException is recorded in place of the original exception.
                    Firebase.crashlytics.run {
                        exception.printStackTrace()
                        log("$Unit")
                        log("item: $it")
                        recordException(RuntimeException("Error parsing product item"))
                    }
                }
                setupUI()
            }
        }
        // Stores the registered discount list in scpwdViewModel. The update button later compares
        // its size with the item count.
        userPreferences.seniorPwdEmailValidateDetailLisUseNow.asLiveData().observeOnce(this) {
            if (!it.isNullOrEmpty()) {
                scpwdViewModel.setSeniorPwdDiscountRegisteredDetailList(it)
            }
        }
    }

    override fun onMealItemHolderClicked() {
        // required by the handler, nothing to do here
    }

    /**
     * Walks every section's selected holders and adds varianceWithItemId for each one with a
     * non-blank imagePath; holders with a blank path are left out. updateCart clears the list
     * first, so repeated presses do not duplicate entries.
     */
    private fun addHoldersItemTobag(
    ) {
        selectedItemMapping.forEach { (_, value) ->
            value.forEach { holders ->
                if (holders.imagePath.isNotBlank()) {
                    foodVarianceWithItemIdItem.add(AddFoodVarianceItem(holders.varianceWithItemId))
                }
            }
        }
    }

    /**
     * Waits for the first global layout so the parent's height is measured; before layout the
     * height reads 0.
     */
    private fun bottomSheetExpand() {
        binding.editCategoryMealBundleParent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
            binding.editCategoryMealBundleParent.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val bottomSheetBehavior =
                BottomSheetBehavior.from(binding.bottomBundleMealSelection.bottomSheetMealSelection)
            binding.productMealImage.layoutParams.height =
                (binding.editCategoryMealBundleParent.height / 2.3).roundToInt()
            // The peek height and image height are both the parent height ÷ 2.3, so a 2300 px
            // parent gives 1000 px. This listener runs on the first layout pass only.
            bottomSheetBehavior.peekHeight = (binding.editCategoryMealBundleParent.height / 2.3).roundToInt()
            // Both callbacks are empty; the sheet's state is driven only by the scroll listener
            // below.
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
            // scrolling the selection expands the sheet
            binding.bottomBundleMealSelection.scrollableView.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            )
            }
        })
    }

    /**
     * Reads the quantity back from the label, so the label must always hold an integer, or toInt
     * throws NumberFormatException.
     */
    private fun computeGlobalPrice() {
        val quantity = binding.quantityLabel.text.toString().toInt()
        var allSelectedItemsMapPricing = 0.0
        // Each selected holder's price is summed with its cents, so 12.75 adds 12.75. Holders
        // with a null price add nothing.
        selectedItemMapping.values.forEach { holdersItems ->
            holdersItems.forEach { holders ->
                if (holders.price != null) allSelectedItemsMapPricing += BigDecimal(holders.price).toDouble()
            }
        }
        // For example, base 150, sections 20, surcharge 10, quantity 2 and add-ons 80 give (150 +
        // 20 + 10) × 2 + 80 = 440.
        computedTotalPrice =
            (generalPrice + allSelectedItemsMapPricing + totalSpicyPrice) * quantity.toDouble() + addOnPriceAdded
        binding.priceMeal.text = resources.getString(
            R.string.restaurant_peso_sign,
            Constant.resultPrice.format(computedTotalPrice)
        )
    }

    /**
     * Hides both labels first, then shows each one only when its value is present. A null
     * mIsSlashedPrice counts as enabled, and any value other than 1 keeps both labels hidden.
     */
    private fun computeGlobalSlashedPrice(){
        val quantity = binding.quantityLabel.text.toString().toInt()
        var the_slashed : Number? = null
        var the_saved : Number? = null

        binding.priceSlashMeal.visible(false)
        binding.savePriceSlashMeal.visible(false)

        if(mIsSlashedPrice == null || mIsSlashedPrice == 1){
            the_slashed = mFoodSlashedPrice
            the_saved = mFoodSavedPrice
        }

        if(the_slashed!= null){
            // The slashed price uses the same quantity and surcharge as the main price but no
            // section or add-on prices. For example, slashed 200, quantity 2 and surcharge 10 give
            // "420.00".
            val resultingSlashedPrice : String = ((the_slashed.toInt() + totalSpicyPrice) * quantity).toString()
            // BigDecimal of "420.0" is formatted with two decimals as "420.00", using the default
            // locale's separator.
            val formattedPrice = String.format("%.2f", BigDecimal(resultingSlashedPrice))
            val slashedSpan = SpannableStringBuilder(requireActivity().resources.getString(R.string.restaurant_peso_sign_slashed, formattedPrice))
            // The strikethrough spans the whole text, peso sign included.
            slashedSpan.setSpan(StrikethroughSpan(), 0, slashedSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.priceSlashMeal.text = slashedSpan
            binding.priceSlashMeal.visible(true)
        }

        if(the_saved!=null){
            // The saved amount is only multiplied by quantity, with no surcharge. For example,
            // saved 30 and quantity 2 give "60.00".
            val resultingSavedPriceText : String =  (the_saved.toInt()*quantity).toString()
            val formattedPrice = String.format("%.2f", BigDecimal(resultingSavedPriceText))
            binding.savePriceSlashMeal.text = requireActivity().resources.getString(R.string.with_save, formattedPrice)
            binding.savePriceSlashMeal.visible(true)
        }
    }

    /**
     * Replaces any entry with the same id, so a quantity change never leaves two copies. When the
     * quantity is 0 the entry is dropped and the sum is zeroed, then recomputed from the remaining
     * add-ons if any are left.
     */
    private fun didSelectAddons(addons: FoodAddon) {
        if (addons.quantity != 0) {
            selectedAddOns.removeAll { it.id == addons.id }
            selectedAddOns.add(addons)
        } else {
            selectedAddOns.removeAll { it.id == addons.id }
            addOnPriceAdded = 0.0
        }
        if (selectedAddOns.isNotEmpty()) {
            // The sum is price × quantity for each selected add-on. For example, 25 × 2 + 30 × 1 =
            // 80. An add-on with no price adds nothing.
            addOnPriceAdded = selectedAddOns.mapNotNull { addOn ->
                addOn.price?.toDouble()?.times(addOn.quantity)
            }.fold(0.0) { acc, price -> acc + price }
        }
        computeGlobalPrice()
    }

    /**
     * Keeps one entry per add-on id, replaced with the current quantity. An entry at quantity 0
     * stays here until onMinusButtonItemClicked removes it.
     */
    private fun filterAddToBagAddOnsVM(addons: FoodAddon) {
        if (foodAddOnsIdItem.find { it.foodAddonsId == addons.id } != null) {
            foodAddOnsIdItem.remove(foodAddOnsIdItem.find { it.foodAddonsId == addons.id })
            foodAddOnsIdItem.add(AddFoodAddon(addons.id, addons.quantity))
        } else {
            foodAddOnsIdItem.add(AddFoodAddon(addons.id, addons.quantity))
        }
    }

    /**
     * Keyed by section name. Each adapter callback replaces the whole list for its section, so a
     * section is never counted twice in the price.
     */
    private val selectedItemMapping = hashMapOf<String, List<HolderBeverage>>()

    /**
     * No upper bound on the meal quantity.
     */
    private fun onAddQuantity() {
        val quantityValue = binding.quantityLabel.text.toString().toInt().plus(1)
        binding.quantityLabel.text = quantityValue.toString()
    }

    /**
     * The quantity never drops below 1.
     */
    private fun onMinusQuantity() {
        val currentQuantity = binding.quantityLabel.text.toString().toInt()
        if (currentQuantity > 1) {
            val updatedQuantity = currentQuantity - 1
            binding.quantityLabel.text = updatedQuantity.toString()
        }
    }

    /**
     * Writes the current counts, refreshes the four button looks and sets the click listeners. It
     * is called from setupUI and again on each details load; setOnClickListener replaces the
     * previous listener, so handlers do not stack.
     */
    private fun flavorHandlingQuantity() {

        // Initialize quantity display
        binding.bottomBundleMealSelection.quantityLabelF1.text = "$originalQty"
        binding.bottomBundleMealSelection.quantityLabelF2.text = "$spicyQty"

        updateFlavorMinusButton()
        updateFlavorMinusButton2()
        updateFlavorAddButton()
        updateFlavorAddButton2()

        // Plus button click listener
        binding.bottomBundleMealSelection.addButtonF1.setOnClickListener {
            // Increment value and update display
            if (originalQty < flavorMaxQty) {
                // For example, with max 6 and counts 4/2, a press gives 5/1 and the surcharge
                // drops by one unit.
                originalQty++
                spicyQty--

                binding.bottomBundleMealSelection.quantityLabelF1.text = "$originalQty"
                binding.bottomBundleMealSelection.quantityLabelF2.text = "$spicyQty"

                // The surcharge is read again on every press, which needs at least two flavors in
                // flavorItems.
                spicyPrice = flavorItems[1].price.toDouble()
                totalSpicyPrice -= spicyPrice

                computeGlobalPrice()
                updateFlavorMinusButton()
                updateFlavorMinusButton2()
                updateFlavorAddButton()
                updateFlavorAddButton2()
            }
        }

        // Minus button click listener
        binding.bottomBundleMealSelection.minusButtonF1.setOnClickListener {
            // The first count cannot go below 0; each press moves one unit to the second flavor
            // and adds one surcharge unit.
            if (originalQty > 0) {
                // Decrement value and update display
                originalQty--
                spicyQty++

                binding.bottomBundleMealSelection.quantityLabelF1.text = "$originalQty"
                binding.bottomBundleMealSelection.quantityLabelF2.text = "$spicyQty"

                spicyPrice = flavorItems[1].price.toDouble()
                totalSpicyPrice += spicyPrice

                computeGlobalPrice()
                updateFlavorMinusButton()
                updateFlavorMinusButton2()
                updateFlavorAddButton()
                updateFlavorAddButton2()
            }
        }

        // Plus button click listener
        binding.bottomBundleMealSelection.addButtonF2.setOnClickListener {
            // Increment value and update display
            if (spicyQty < flavorMaxQty) {
                // Mirror of the first flavor's plus button: moving a unit to the second flavor
                // adds one surcharge unit.
                spicyQty++
                originalQty--

                binding.bottomBundleMealSelection.quantityLabelF2.text = "$spicyQty"
                binding.bottomBundleMealSelection.quantityLabelF1.text = "$originalQty"

                spicyPrice = flavorItems[1].price.toDouble()
                totalSpicyPrice += spicyPrice

                computeGlobalPrice()

                updateFlavorMinusButton()
                updateFlavorMinusButton2()
                updateFlavorAddButton()
                updateFlavorAddButton2()
            }
        }

        // Minus button click listener
        binding.bottomBundleMealSelection.minusButtonF2.setOnClickListener {
            // Moves one unit back to the first flavor and removes one surcharge unit; the second
            // count cannot go below 0.
            if (spicyQty > 0) {
                // Decrement value and update display
                originalQty++
                spicyQty--

                binding.bottomBundleMealSelection.quantityLabelF2.text = "$spicyQty"
                binding.bottomBundleMealSelection.quantityLabelF1.text = "$originalQty"

                spicyPrice = flavorItems[1].price.toDouble()
                totalSpicyPrice -= spicyPrice

                computeGlobalPrice()
                updateFlavorMinusButton()
                updateFlavorMinusButton2()
                updateFlavorAddButton()
                updateFlavorAddButton2()
            }
        }
    }

    /**
     * Runs only when the product details already hold a value. It rebuilds the add-on rows, then
     * replays the cart's saved add-ons through onAddButtonItemClicked so the price and id list
     * match the bag.
     */
    private fun getBundleAddOns() {
        productsVM.productMealsDetails.value?.let { data ->

            val listOfFoodAddOns = arrayListOf<List<FoodAddon>>()
            data.data.forEach {
                listOfFoodAddOns.add(it.foodAddons)
            }

            val listOfFoodAddOnsModel = arrayListOf<List<FoodAddon>>()
            data.data.forEach { item ->
                listOfFoodAddOnsModel.add(item.foodAddons)
            }

            // The add-on section is hidden when the joined list text is empty once the brackets
            // and separators are stripped. For example, "[[]]" and "[[], []]" both give "".
            binding.bottomBundleMealSelection.addOnsLayout.visible(
                listOfFoodAddOnsModel.toString()
                    .replace("[", "")
                    .replace("]", "")
                    .replace(", ", "")
                    .isNotEmpty()
            )

            // Cleared first so repeated details emissions do not duplicate rows.
            addOnsItems.clear()

            for (items in listOfFoodAddOns) {
                addOnsItems.addAll(items)
            }

            binding.bottomBundleMealSelection.addOnsRV.apply {
                adapter = AddOnsAdapter(requireContext(), this@EditMealBundleDetailFragmentNested,
                    addOnsItems, isProductAvailable).also { it.notifyDataSetChanged() }
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            }

            // Saved add-ons whose id is missing from the current details are skipped by
            // firstOrNull.
            if (cartData.foodAddon.isNotEmpty()) {
                cartData.foodAddon.forEach { addons ->
                    addOnsItems.firstOrNull { it.id == addons.foodAddonId }?.let { list ->
                        list.quantity = addons.quantity
                        // Passing false as the max flag always takes the select path, never the
                        // limit dialog.
                        onAddButtonItemClicked(list, false)
                    }
                }
            }
        }
    }

    /**
     * Matches each of the product's category ids against the cached category list. The name list
     * is local, so each call starts empty.
     */
    private fun getCategoryNames(data: ProductListData) {
        val listCategoryName = arrayListOf<String>()
        Log.i("CATEGORY_NAME", "category IDs : ${cartData.foodMenuEntryId}")

        try {
            // The outer try covers only setting up the observer, not the callback body.
            userPreferences.productListCategoryDataResponse.asLiveData().observeOnce(viewLifecycleOwner) {
                if (it != null) {
                    val categoryResponse: ProductCategoryResponse? =
                        gson.fromJson(it, typeProductCategoryResponse)
                    if (categoryResponse != null) {
                        data.foodCategory.forEach { cat ->
                            // filter active category
                            try {
                                // first throws NoSuchElementException when no cached category
                                // matches. That is caught and logged, so such a category is
                                // skipped from the joined names, for example "Burgers, Meals".
                                categoryResponse.data.first { listCat ->
                                    listCat.id == cat.categoryId
                                }.let { categoryData ->
                                    listCategoryName.add(categoryData.name)
                                }
                            } catch (exception: Exception) {
                                Log.i("CATEGORY_NAME", "error not active : $cat")
                            }
                        }
                        categoryName = listCategoryName.joinToString(", ")
                        Log.i("CATEGORY_NAME", "EVENT PARAM : $categoryName")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses observe rather than observeOnce, so every new product-list emission looks the category
     * names up again.
     */
    private fun getProductMealDetails() {
        // category name for event logging
        userPreferences.productListMealsDataResponse.asLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                val productList: ProductListResponse? =
                    gson.fromJson(it, typeProductsList)
                if (productList != null && productList.data.isNotEmpty()) {
                    productList.data.let { data ->
                        try {
                            // first throws when no entry has the cart's foodMenuEntryId; the catch
                            // only logs the id and message.
                            val filteredData = data.filter { (it.id == cartData.foodMenuEntryId) }
                            getCategoryNames(filteredData.first())
                        } catch (e: Exception) {
                            Log.i(
                                "CATEGORY_NAME",
                                "ID  : ${cartData.foodMenuEntryId} : ${e.message}"
                            )
                        }
                    }
                } else {
                    Log.i("CATEGORY_NAME", "product list null")
                }
            }
        }

    }

    /**
     * Builds a new dialog on every call and keeps only the newest one in the field.
     */
    private fun maxAddOnsReached() {
        val (materialAlertDialogBuilder, button) = MaterialModalUtil.showDefaultDialogMaxedWidth(
            resources.getString(R.string.maximum_of),
            resources.getString(R.string.addons_per_meal),
            resources.getString(R.string.hoc_gotit),
            false, requireActivity())
        modalDialogMaxReached = materialAlertDialogBuilder
        button.setOnClickListener {
            materialAlertDialogBuilder.dismiss()
        }
        if (modalDialogMaxReached?.isShowing == false) {
            modalDialogMaxReached?.show()
        }
    }

    /**
     * A null message shows an empty body. Dismissing with connectivity resets the screen and
     * requests the details again; that emission rebuilds the screen through
     * subscribeObservableProductDetailsBody.
     */
    private fun productHasBeenUpdated(message : String?) {
        val (materialAlertDialogBuilder, button) = MaterialModalUtil.showDefaultDialogMaxedWidth(
            resources.getString(R.string.item_not_available),
            message ?: "",
            resources.getString(R.string.ok_got_it),
            false, requireActivity())
        button.setOnClickListener {
            materialAlertDialogBuilder.dismiss()
        }
        // reload the product details once the message is closed
        materialAlertDialogBuilder.setOnDismissListener {
            if (hasConnectivity()) {
                resetValues()
                computeGlobalPrice()
                computeGlobalSlashedPrice()
                doNotRefreshProductMealsDetails = true
                // Falls back to "0" when no store is bound, then converts with toInt.
                val storeId = userStoreBind?.data?.storeBranch?.storeId ?: "0"
                productsVM.getPostProductMealsDetails(
                    ProductIdBody(cartData.foodMenuEntryId, storeId.toInt(), customerUserId)
                )
            }
        }
        modalDialogProductHasBeenUpdated = materialAlertDialogBuilder
        if (modalDialogProductHasBeenUpdated?.isShowing == false) {
            modalDialogProductHasBeenUpdated?.show()
        }
    }

    /**
     * Disables the quantity and update controls and rebuilds the add-on adapter with the
     * availability flag set to false. The notice dialog is built once and reused on later calls.
     */
    private fun productUnavailable() {
        isProductAvailable = false

        binding.minusButton.enable(false)
        binding.updateButton.enable(false)
        binding.addButton.enable(false)

        binding.bottomBundleMealSelection.addOnsRV.enable(false)

        binding.bottomBundleMealSelection.addOnsRV.apply {
            adapter = AddOnsAdapter(requireContext(), this@EditMealBundleDetailFragmentNested,
                addOnsItems, isProductAvailable).also { it.notifyDataSetChanged() }
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        binding.priceMeal.text = resources.getString(R.string.restaurant_not_available)

        if (modalDialog == null) {
            val (materialAlertDialogBuilder, button) = MaterialModalUtil.showDefaultDialog(
                resources.getString(R.string.product_not_available),
                resources.getString(R.string.product_not_available_description),
                resources.getString(R.string.hoc_gotit),
                false, requireActivity())
            button.setOnClickListener {
                materialAlertDialogBuilder.dismiss()
            }
            modalDialog = materialAlertDialogBuilder
        }
        if (modalDialog?.isShowing == false) {
            modalDialog?.show()
        }
    }

    /**
     * function runs on the positive button and function1 on the negative one. The first call
     * builds and stores the dialog; later calls only reshow the stored one, so the actions bound
     * on the first call stay in use.
     */
    private fun removeItemAndDiscount(
        function: () -> Unit,
        function1: () -> Unit,
    ) {
        if (isSafe()) {
            if (alertDialog == null) {
                val (materialAlertDialogBuilder, buttonPositive, buttonNegative) = MaterialModalUtil.showCustomDefaultBodyOutsideRed(
                    resources.getString(R.string.remove_item_discount),
                    SpannableStringBuilder(resources.getString(R.string.item_discount_remove)),
                    resources.getString(R.string.yes_remove),
                    resources.getString(R.string.no_keep),
                    true,
                    true,
                    requireActivity()
                )
                buttonPositive.setOnClickListener {
                    function.invoke()
                    materialAlertDialogBuilder.dismiss()
                }
                buttonNegative.setOnClickListener {
                    function1.invoke()
                    materialAlertDialogBuilder.dismiss()
                }
                alertDialog = materialAlertDialogBuilder

            } else {
                if (alertDialog?.isShowing == false) {
                    alertDialog?.show()
                }
            }
        }
    }

    /**
     * The price label is written from generalPrice before it is zeroed. Flavor counts and
     * selectedItemMapping are left as they are.
     */
    private fun resetValues() {
        binding.quantityLabel.text = "1"
        binding.priceMeal.text = resources.getString(R.string.restaurant_peso_sign, Constant.resultPrice.format(generalPrice))

        generalPrice = 0.0
        computedTotalPrice = 0.0
        addOnPriceAdded = 0.0

        selectedAddOns.clear()
        foodAddOnsIdItem.clear()
        foodAlacarteAddOnIdItem.clear()
        foodVarianceIdItem.clear()
        foodFoodVarianceFlavorIdItem.clear()
        foodVarianceWithItemIdItem.clear()
        foodAlacarteIdItem.clear()
    }

    /**
     * Called from both the favorites observer and the details observer, since either may arrive
     * first; it returns until both are loaded.
     */
    private fun setFavorite() {

        // getting favorites and setting favorite icon
        val favoritesData = favoritesVM.favorites.value ?: return
        productsVM.productMealsDetails.value ?: return

        // Both favorites and product details must already be loaded. A non-200 response with empty
        // data marks the item as not a favorite without changing the icon.
        if (favoritesData.status == 200) {
            if (favoritesData.data.isNotEmpty()) {
                // A match is by foodMenuEntryId only, not by variance.
                if (favoritesData.data.any { it.foodMenuEntryId == cartData.foodMenuEntryId }) {
                    mealsVM.setFavorite(true)
                    binding.bottomBundleMealSelection.favoriteButton.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_filled_heart)
                    )
                } else {
                    mealsVM.setFavorite(false)
                    binding.bottomBundleMealSelection.favoriteButton.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_empty_heart)
                    )
                }
            }
        } else if (favoritesData.data.isEmpty()) {
            mealsVM.setFavorite(false)
        }
    }

    /**
     * Order matters: insets and toolbar, the response observers, the details request once a store
     * is bound, the static values from cartData, and finally the flavor counts and their buttons.
     */
    private fun setupUI() {

        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.color_gray_F0F1F9)

        // Pads the toolbar by the system bar top inset so the title sits below the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarView.root) { v, insets ->
            val statusBar = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = statusBar.top)
            insets
        }

        // Pads the root by the navigation bar height and paints it white.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val navBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.updatePadding(bottom = navBar.bottom)
            v.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_white_FFFFFF))
            insets
        }

        val transition = TransitionInflater.from(requireActivity())
            .inflateTransition(R.transition.animation)
        toolbarBinding.toolbarAction.visible(true)
        toolbarBinding.toolbarTitle.visible(true)
        toolbarBinding.toolbarTitle.text = "Orders"
        toolbarBinding.toolbarTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_black_121212))

        sharedElementEnterTransition = transition
        sharedElementReturnTransition = transition

        binding.mealViewModel = mealsVM

        productsVM.updateProductToMyBag.observe(viewLifecycleOwner) {
            when (it.status) {
                // A successful update returns the "upsell" result, then leaves the screen.
                200 -> {
                    setFragmentResult(REQUEST_KEY, bundleOf("data" to "upsell"))
                    this@EditMealBundleDetailFragmentNested.findNavController().popBackStack()
                }
                // Status 0 or 400 shows the item notice, whose dismissal reloads the product
                // details.
                0, 400 -> {
                    productHasBeenUpdated(it.message)
                }
                else -> {
                    modal.showMessage("My Bag", it.error) {
                        true
                    }
                }
            }
        }

        getProductMealDetails()

        // Details are requested only after a non-zero store id is bound. The user id is read once
        // and stays 0 if it is null.
        userPreferences.userStoreBind.asLiveData().observe(viewLifecycleOwner) {
            userStoreBind = gson.fromJson(it, typeStoreBind)
            val storeId = userStoreBind?.data?.storeBranch?.storeId?.toInt() ?: 0
            if (storeId != 0) {
                userPreferences.userIdData.asLiveData().observeOnce(viewLifecycleOwner) { user ->
                    if (user != null) {
                        customerUserId = user.toInt()
                    }
                    productsVM.getPostProductMealsDetails(
                        ProductIdBody
                            (
                            productId = cartData.foodMenuEntryId,
                            storeId = storeId,
                            userId = customerUserId
                        )
                    )
                }
            }
        }

        // The heart stays hidden and inert until details with status 200 arrive.
        binding.bottomBundleMealSelection.favoriteButton.isClickable = false
        binding.bottomBundleMealSelection.favoriteButton.isFocusable = false
        binding.bottomBundleMealSelection.favoriteButton.visible(false)

        binding.bottomBundleMealSelection.favoriteButton.setOnClickListener { updateFavorite() }
        subscribeObservableProductDetails()
        subscribeObservableProductLabels()
        toolbarBinding.toolbarAction.setOnClickListener {
            requireActivity().onBackPressed()
        }

        GlideUtil.renderImageWithGlide(
            requireContext(),
            cartData.mobileImagePath,
            binding.productMealImage
        )

        // When there are several variances, the title ends as the last one's menuName.
        cartData.foodVariance.forEach {
            binding.bottomBundleMealSelection.selectedMealTitle.text = it.menuName
        }
        // first throws NoSuchElementException if the cart item has no variance.
        val varianceData = cartData.foodVariance.first()
        computedTotalPrice = varianceData.price.toDouble()
        generalPrice = computedTotalPrice
        // At first the label shows the cart's stored total truncated by toInt, so 245.75 shows as
        // 245, until the next recomputation.
        binding.priceMeal.text = resources.getString(
            R.string.restaurant_peso_sign,
            Constant.resultPrice.format(cartData.totalPrice.toBigDecimal().toInt())
        )

        binding.priceSlashMeal.visible(false)
        binding.savePriceSlashMeal.visible(false)

        binding.priceMeal.visibility = View.VISIBLE
        isProductAvailable = true
        mFoodSlashedPrice = varianceData.slashedPrice
        mFoodSavedPrice = varianceData.savedPrice
        mIsSlashedPrice = varianceData.isSlashedPrice
        computeGlobalSlashedPrice()

        // The cart quantity goes into the label before any button can reprice from it.
        binding.quantityLabel.text = cartData.quantity.toString()
        bottomSheetExpand()

        binding.addButton.setOnClickListener {
            onAddQuantity()
            computeGlobalPrice()
            computeGlobalSlashedPrice()
        }

        binding.minusButton.setOnClickListener {
            onMinusQuantity()
            computeGlobalPrice()
            computeGlobalSlashedPrice()
        }

        binding.updateButton.setOnClickListener {
            if (hasConnection()) {
                // For example, cartItemCount 5, this item's cart quantity 2 and label 1 give 3
                // other items and a total of 4. With 5 registered discounts, 4 < 5 prompts before
                // updating.
                val otherItemsCount = (cartData.cartItemCount ?: 0) - cartData.quantity
                val totalItemCount = binding.quantityLabel.text.toString().toInt() + otherItemsCount
                val registeredDiscounts = scpwdViewModel.seniorPwdDiscountRegisteredDetailList.value ?: emptyList()
                val updateItem = { updateCart() }
                // fewer items than registered discounts: ask before dropping a discount
                if (registeredDiscounts.isNotEmpty() && totalItemCount < registeredDiscounts.size) {
                    // Choosing to keep does nothing, so the bag stays unchanged.
                    removeItemAndDiscount({ updateItem() }, {})
                } else {
                    updateItem()
                }
            } else {
                displayNoInternetConnection()
            }
        }

        // populateFlavors runs first so the flavor labels start from the cart's counts and
        // surcharge.
        populateFlavors()
        flavorHandlingQuantity()
    }

    /**
     * A flavor with isOriginal 1 sets the first count; any other sets the second count and
     * surcharge, and with several of those the last one wins. For example, price 10 and quantity 3
     * give a surcharge total of 30.
     */
    private fun populateFlavors(){
        cartData.foodVarianceFlavor.forEach {
            if(it.isOriginal == 1){
                originalQty = it.quantity
            }else{
                spicyQty = it.quantity
                spicyPrice = it.price.toDouble()
                totalSpicyPrice = it.price.toDouble() * spicyQty
            }
        }
    }

    /**
     * Either loading flag disables the update button and shows the progress indicator, and the
     * flag that changed last decides the state.
     */
    @SuppressLint("SetTextI18n")
    private fun subscribeObservableProductDetails() {

        productsVM.isLoadingProduct.observe(viewLifecycleOwner) {
            binding.updateButton.enable(!it)
            binding.bottomBundleMealSelection.mealProgressIndicator.visible(it)
        }

        productsVM.isLoadingAddProduct.observe(viewLifecycleOwner) {
            binding.updateButton.enable(!it)
            binding.bottomBundleMealSelection.mealProgressIndicator.visible(it)
        }

        // Repeats the favorite check whenever the favorites list changes.
        favoritesVM.favorites.observe(viewLifecycleOwner) { setFavorite() }

        // Only status 200 empties the heart and clears the favorite state.
        favoritesVM.deleteFavorites.observe(viewLifecycleOwner) {
            if (it.status == 200) {
                binding.bottomBundleMealSelection.favoriteButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_empty_heart
                    )
                )
                mealsVM.setFavorite(false)
            }
        }

        // Only status 200 fills the heart, shows the confirmation and marks the item as a
        // favorite.
        favoritesVM.userFavorites.observe(viewLifecycleOwner) {
            if (it.status == 200) {
                binding.bottomBundleMealSelection.favoriteButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_filled_heart
                    )
                )
                snackBarConfirm(
                    "Added to ‘My Favorites’!",
                    binding.addToBagBundleLayout
                )
                mealsVM.setFavorite(true)
            }
        }

        // A true 401 flag triggers the expired-login flow.
        productsVM.is401.observe(viewLifecycleOwner) { if (it) accountLoginExpired() }

        productsVM.productMealsDetails.observe(viewLifecycleOwner) {
            subscribeObservableProductDetailsBody(it)
        }
    }

    /**
     * Ignores any reply that is not status 200 or has no data. Otherwise it rebuilds variances,
     * flavors, add-ons and sections and resets the base price from the first variance.
     */
    private fun subscribeObservableProductDetailsBody(pdrn: ProductDetailsResponse3New) {
        if (pdrn.status == 200 && pdrn.data.isNotEmpty()) {
            setFavorite()
            binding.updateButton.enable(true)
            binding.bottomBundleMealSelection.favoriteButton.isClickable = true
            binding.bottomBundleMealSelection.favoriteButton.isFocusable = true
            binding.bottomBundleMealSelection.favoriteButton.visible(true)

            // first throws if the first detail item has no variance.
            bundleProductId = pdrn.data.first().foodVariance.first().id

            val groupedDrinks = mutableListOf<DetailsFoodVariance>()
            pdrn.data.forEach { dataItem ->
                dataItem.foodVariance.let {
                    groupedDrinks.addAll(it)
                }
            }
            // Cleared and refilled with every variance across all detail items.
            foodVarianceIdItem.clear()
            groupedDrinks.forEach { foodVariance ->
                if (foodVariance.cmsFoodSizeId != null) {
                    varianceId = foodVariance.cmsFoodSizeId
                }
                foodVarianceIdItem.add(
                    AddFoodVariance(
                        foodVariance.id, foodVariance.menuName
                    )
                )
            }

            // Flavors from every variance are gathered into one list, in order.
            flavorItems.clear()
            pdrn.data.forEach { item ->
                item.foodVariance.forEach {
                    flavorItems.addAll(it.flavor)
                }
            }

            pdrn.data.first().foodVariance.first().flavorMaxQuantity?.let {
                flavorMaxQty = it
            }

            // The flavor controls appear only for two or more flavors; with none or one they are
            // hidden.
            if (flavorItems.isNotEmpty() && flavorItems.size != 1) {
                hasFlavors = true
                binding.bottomBundleMealSelection.flavorLayout.visible(true)
            } else {
                binding.bottomBundleMealSelection.flavorLayout.visible(false)
            }

            // Each non-original flavor sets the second label from flavorItems[1], whichever item
            // triggered it. A price of "15" shows as "15.00", and a null price as "0.00".
            flavorItems.forEach {
                if (it.isOriginal == 0) {
                    val price = if (it.price != null) {
                        String.format("%.2f", BigDecimal(it.price))
                    } else {
                        "0.00"
                    }
                    if (flavorItems.size > 1) {
                        binding.bottomBundleMealSelection.flavorTextView2.text = flavorItems[1].name.plus(
                            "\n" + requireActivity().resources.getString(R.string.restaurant_plus_sign, price)
                        )
                    }
                }
                binding.bottomBundleMealSelection.flavorTextView1.text = flavorItems[0].name
            }

            pdrn.data.first().foodVariance.first().cmsFoodSize?.let {
                currentMealSizeSelected = it
            }

            // After a reload from the update notice, add-on ids are dropped before getBundleAddOns
            // replays the cart's add-ons.
            if (doNotRefreshProductMealsDetails) {
                foodAddOnsIdItem.clear()
            }

            // Add-ons are rebuilt first, then sections and the flavor controls; the base price and
            // slashed values are refreshed from the first variance at the end.
            getBundleAddOns()
            showMealLayouts(pdrn)

            flavorHandlingQuantity()

            val varianceData = pdrn.data.first().foodVariance.first()
            computedTotalPrice = varianceData.price.toDouble()
            generalPrice = computedTotalPrice

            mFoodSlashedPrice = varianceData.slashedPrice
            mFoodSavedPrice = varianceData.savedPrice
            mIsSlashedPrice = varianceData.isSlashedPrice
            computeGlobalSlashedPrice()
        }
    }

    /**
     * A second observer on the same details. It takes the description from the last detail item
     * and hides it when blank or the text "null", which toString gives for a null value.
     */
    private fun subscribeObservableProductLabels() {
        productsVM.productMealsDetails.observe(viewLifecycleOwner) {
            var details = ""
            it.data.forEach { productDetails -> details = productDetails.description.toString() }
            binding.bottomBundleMealSelection.selectedMealDescription.visible(details.isNotBlank() && details != "null")
            binding.bottomBundleMealSelection.selectedMealDescription.text = details
            // With no data, the add-on label keeps its previous text and visibility.
            if (it.data.isEmpty()) return@observe
            val setNewAddOnLabel = it.data.first().addonLabel
            binding.bottomBundleMealSelection.addOnsLabel.text = setNewAddOnLabel
            // The label shows only when isAddonLabel is 1.
            binding.bottomBundleMealSelection.addOnsLabel.visible(it.data.first().isAddonLabel == 1)
        }
    }

    /**
     * Builds the section adapter from the first variance's layout sections and hands it the
     * details, the cart data and the size text; the adapter reports selections back through the
     * handler overrides below.
     */
    private fun showMealLayouts(pdrn: ProductDetailsResponse3New) {
        val foodVariance = mutableListOf<DetailsFoodVariance>()
        pdrn.data.first().foodVariance.let { foodVariance.addAll(it) }

        binding.bottomBundleMealSelection.dynamicMealsSectionRV.apply {
            adapter = GuestMealBundleSectionAdapter(requireContext(),
                this@EditMealBundleDetailFragmentNested,
                foodVariance.first().mealLayout.layoutSection, isProductAvailable).apply {
                setProductMealDetails(pdrn)
                setProductCartListData(cartData)
                setTextVarianceSize(currentMealSizeSelected)
            }.also { it.notifyDataSetChanged() }
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * Rebuilds the flavor and holder lists from scratch on each press. The add-on and variance
     * lists are kept as the details and add-on handlers left them.
     */
    private fun updateCart() {
        binding.updateButton.enable(false)
        foodFoodVarianceFlavorIdItem.clear()
        foodVarianceWithItemIdItem.clear()
        if (hasFlavors) {
            // The first flavor carries originalQty and the second carries spicyQty.
            foodFoodVarianceFlavorIdItem.add(AddFoodVarianceFlavor(flavorItems[0].id, originalQty))
            foodFoodVarianceFlavorIdItem.add(AddFoodVarianceFlavor(flavorItems[1].id, spicyQty))
        }
        addHoldersItemTobag()

        val quantityText = binding.quantityLabel.text.toString().toInt()

        // Sends the cart line id with the product id, the label quantity, the last computed total
        // and every id list.
        productsVM.updateProductToMyCart(
            UpdateProductCartBody(
                customerUserId,
                cartData.id,
                cartData.foodMenuEntryId,
                quantityText.toInt(),
                computedTotalPrice,
                isBundle,
                isAlacarte,
                foodAddOnsIdItem,
                foodAlacarteIdItem,
                foodAlacarteAddOnIdItem,
                foodVarianceIdItem,
                foodFoodVarianceFlavorIdItem,
                foodVarianceWithItemIdItem
            )
        )
        binding.updateButton.enable(true)
    }

    /**
     * Chooses between adding and removing from mealsVM's favorite state. Adding also sends the
     * wishlist analytics events.
     */
    private fun updateFavorite() {
        if (!mealsVM.isFavoriteFilled()) {

            favoritesVM.addFavorites(
                CreateFavoritesBody(
                    0,
                    cartData.foodMenuEntryId,
                    bundleProductId,
                    isAlacarte,
                    isBundle,
                    customerUserId
                )
            )

            // Parameters of the wishlist event: one item, the shown title, the bundle id, the base
            // price and the category names.
            val bundle = Bundle()
            bundle.putString("fb_num_items", "1")
            bundle.putString("itemName", binding.bottomBundleMealSelection.selectedMealTitle.text.toString())
            bundle.putString("fb_content_id", bundleProductId.toString())
            bundle.putString("price", generalPrice.toString())
            bundle.putString("fb_product_category", categoryName)

            facebookEventManager?.logAddToWishlistEvent(bundle, currentUserId)

            // These locals are filled only inside the observer callbacks below, so they hold
            // whatever those callbacks have set when each one is read.
            var loginTypeHold: String? = null
            var isScheduleLater: Boolean ?= null
            var orderSchedule: String? = null
            userPreferences.userTypeLogin.asLiveData().observe(viewLifecycleOwner) {
                loginTypeHold = it
            }
            userPreferences.isScheduleLater.asLiveData().observeOnce(this) {
                isScheduleLater = it
            }

            // Guests take the schedule from the stored order time when scheduling later. A
            // "yyyy-MM-dd HH:mm:ss" value keeps only its hours and minutes.
            if (loginTypeHold == "Guest") {
                userPreferences.orderSchedule.asLiveData().observe(viewLifecycleOwner) {
                    if (it != null && isScheduleLater == true) {
                        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(it)
                        val formatter = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                        if (date != null) {
                            orderSchedule = formatter.format(date)
                        }
                    }
                }
            } else {
                // Other users take the schedule from an advance order's start time in the bound
                // store data, reduced to "HH:mm" the same way.
                userPreferences.userStoreBind.asLiveData().observe(viewLifecycleOwner) {
                    userStoreBind = gson.fromJson(it, typeStoreBind)
                    if (userStoreBind?.data?.deliveryAddress?.orderType == "advance"
                        && userStoreBind?.data?.deliveryAddress?.orderStartDatetime != null) {

                        val dateTime = userStoreBind?.data?.deliveryAddress?.orderStartDatetime
                        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(dateTime!!)

                        val formatter = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                        if (date != null) {
                            val timer = formatter.format(date)
                            orderSchedule = timer
                        }
                    }
                }
            }

            // Resets the categories to null after handling, so each value is logged once; only
            // status 200 is logged.
            productsVM.productCategories.observe(viewLifecycleOwner) {
                if (it != null) {
                    productsVM.setPostProductCategories(null)
                    if (it.status == 200) {
                        firebaseEventManager?.loggerUpdateToWishlist(
                            userStoreBind?.data?.storeBranch?.storeName.toString(),
                            computedTotalPrice,
                            1,
                            cartData,
                            it.data,
                            binding.bottomBundleMealSelection.selectedMealTitle.text.toString(),
                            bundleProductId.toString(),
                            generalPrice,
                            currentUserId
                        )
                    }
                }
            }

        } else {
            // Removal sends the same ids as the create request.
            favoritesVM.deleteFavorites(
                DeleteFavoritesBody(
                    0,
                    cartData.foodMenuEntryId,
                    bundleProductId,
                    isAlacarte,
                    isBundle,
                    customerUserId
                )
            )
        }
    }

    /**
     * Greys the first plus button when its count is at the max. This only changes the look; the
     * click listeners enforce the bound.
     */
    private fun updateFlavorAddButton(){
        if(originalQty == flavorMaxQty){
            binding.bottomBundleMealSelection.addButtonF1.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_fill_s3)
            binding.bottomBundleMealSelection.addButtonF1.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_gray_CCCDDC));
        }else{
            binding.bottomBundleMealSelection.addButtonF1.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_fill_s2)
            binding.bottomBundleMealSelection.addButtonF1.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_black_1F073A));
        }
    }

    /**
     * Same as above for the second flavor's plus button.
     */
    private fun updateFlavorAddButton2(){
        if(spicyQty == flavorMaxQty){
            binding.bottomBundleMealSelection.addButtonF2.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_fill_s3)
            binding.bottomBundleMealSelection.addButtonF2.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_gray_CCCDDC));
        }else{
            binding.bottomBundleMealSelection.addButtonF2.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_fill_s2)
            binding.bottomBundleMealSelection.addButtonF2.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_black_1F073A));
        }
    }

    /**
     * Greys the first minus button at 0, again only as a look.
     */
    private fun updateFlavorMinusButton(){
        if(originalQty == 0){
            binding.bottomBundleMealSelection.minusButtonF1.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_fill_s3)
            binding.bottomBundleMealSelection.minusButtonF1.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_gray_CCCDDC));
        }else{
            binding.bottomBundleMealSelection.minusButtonF1.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_fill_s2)
            binding.bottomBundleMealSelection.minusButtonF1.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_black_1F073A));
        }
    }

    /**
     * Same as above for the second flavor's minus button.
     */
    private fun updateFlavorMinusButton2(){
        if(spicyQty == 0){
            binding.bottomBundleMealSelection.minusButtonF2.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_fill_s3)
            binding.bottomBundleMealSelection.minusButtonF2.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_gray_CCCDDC));
        }else{
            binding.bottomBundleMealSelection.minusButtonF2.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_fill_s2)
            binding.bottomBundleMealSelection.minusButtonF2.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_black_1F073A));
        }
    }

    /**
     * The adapter decides when the limit is hit. In that case only the dialog is shown and neither
     * the price nor the ids change.
     */
    override fun onAddButtonItemClicked(item: FoodAddon, isMaxAddOns: Boolean) {
        if (isMaxAddOns) {
            maxAddOnsReached()
        } else {
            didSelectAddons(item)
            filterAddToBagAddOnsVM(item)
        }
    }

    /**
     * Stores a section's initial cart selection and reprices.
     */
    override fun onLoadCartItems(data: List<HolderBeverage>, layoutSection: LayoutSection) {
        selectedItemMapping[layoutSection.cmsSectionName] = data
        computeGlobalPrice()
    }

    /**
     * Keyed by withItem's section name rather than layoutSection's, replacing that section's
     * selection.
     */
    override fun onMealItemSizedClicked(withItem: WithItem, layoutSection: LayoutSection, cart: List<HolderBeverage>) {
        selectedItemMapping[withItem.cmsSectionName] = cart
        computeGlobalPrice()
    }

    override fun onMealSectionItemClicked(withItem: WithItem, layoutSection: LayoutSection, cart: List<HolderBeverage>) {
        selectedItemMapping[withItem.cmsSectionName] = cart
        computeGlobalPrice()
    }

    /**
     * Reprices only when the row label is above 0. The id entry is always refreshed and is dropped
     * once the quantity reaches 0.
     */
    override fun onMinusButtonItemClicked(addOnItems: FoodAddon, addOnsBinding: ItemAddOnsBinding) {
        if (addOnsBinding.quantityLabel.text.toString().toInt() > 0) {
            didSelectAddons(addOnItems)
        }
        filterAddToBagAddOnsVM(addOnItems)
        if (addOnItems.quantity == 0) {
            foodAddOnsIdItem.removeAll { it.foodAddonsId == addOnItems.id }
        }
    }
}
