package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.asLiveData
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import java.math.BigDecimal
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.ViewHelpers
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.data.Constant
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.databinding.FragmentEditVarianceMealNestedBinding
import ph.valvato.mcdelivery.models.body.cart.AddFoodAddon
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.models.product_category.ProductCategoryResponse
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAddon
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAlacarteAddon
import ph.valvato.mcdelivery.models.product_details_mobile.FoodVariance
import ph.valvato.mcdelivery.models.product_list.ProductListData
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.adapters.AddOnsAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.AddOnsSoloAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.DynamicMealSizeSelectionAdapter
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.menu.MealsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.menu.viewmodel.FavoritesSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.CategoriesData

class EditMealDetailFragmentNested : BaseFragment<FragmentEditVarianceMealNestedBinding>() ,
    AddOnsAdapter.Handler, AddOnsSoloAdapter.Handler,
    DynamicMealSizeSelectionAdapter.Handler, EditMealLayoutSectionAdapter.Handler
{
    // Last value written by computeSoloPrice.
    private var computedTotalPrice = 0.0
    private var generalPrice: Double = 0.0
    private var soloAddOnPriceAdded: Double = 0.0
    private var addOnPriceAdded: Double = 0.0
    private lateinit var cartData: ProductCartListData

    private var mFoodSlashedPrice: Int?= null
    private var mIsSlashedPrice: Int?= null
    private var mFoodSavedPrice: Int?= null

    // Prices are whole numbers here, so they are formatted with a .00 suffix.
    private fun computeGlobalSlashedPrice() {
        val qty = ViewHelpers.textToInt(binding.quantityLabel)
        // Both labels are hidden first so a stale slashed or saved price does not stay on screen
        // when the new values are null.
        binding.priceSlashMeal.visible(false)
        binding.savePriceSlashMeal.visible(false)

        // Slashed and saved prices are shown unless the item is explicitly marked as not slashed
        var mMealOriPrice: Int? = null
        var mMealSavePrice: Int? = null
        if (mIsSlashedPrice == null || mIsSlashedPrice == 1) {
            mMealOriPrice = mFoodSlashedPrice?.toInt()
            mMealSavePrice = mFoodSavedPrice?.toInt()
        }

        if (mMealOriPrice != null) {
            // The slashed price is scaled by quantity: 150 * 2 = 300, shown as "300.00".
            val slashedPriceToDisplay = String.format("%.2f", BigDecimal.valueOf((mMealOriPrice * qty).toLong()))
            val slashedPricePhp = requireActivity().resources.getString(R.string.separator_price_with_PHP_no_span, slashedPriceToDisplay)
            val spannable = SpannableStringBuilder(slashedPricePhp)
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
            val savePriceToDisplay: String = String.format("%.2f", BigDecimal.valueOf((mMealSavePrice * qty).toLong()))
            binding.savePriceSlashMeal.text =
                requireActivity().resources.getString(R.string.you_save_currency, savePriceToDisplay)
            binding.savePriceSlashMeal.visible(true)
        }
    }

    private fun computeSoloPrice() {
        val qty = ViewHelpers.textToInt(binding.quantityLabel)
        // Add-on total is added once and not multiplied by quantity: 99.0 * 2 + 35.0 gives 233.0.
        val soloPrice = generalPrice * qty + soloAddOnPriceAdded
        computedTotalPrice = soloPrice
        binding.priceMeal.text = this.resources.getString(R.string.separator_price_with_PHP, Constant.resultPrice.format(soloPrice))
        Log.i("EDIT_QUANTITY", "computeSoloPrice " + this.resources.getString(R.string.separator_price_with_PHP, Constant.resultPrice.format(soloPrice)))
    }


    private val foodAddOnsIdItem = arrayListOf<AddFoodAddon>()

    // Throws if cmsFoodSize or cmsFoodSizeId is null. The category comes from the global
    // CategoriesData, not from the variance.
    private fun convert(data: FoodVariance): ph.valvato.mcdelivery.models.product_cart.FoodVariance {
        return ph.valvato.mcdelivery.models.product_cart.FoodVariance(
            cmsFoodSize = data.cmsFoodSize!!,
            cmsFoodSizeId = data.cmsFoodSizeId!!,
            id = data.id,
            menuName = data.menuName,
            cmsProductPosCode = data.cmsProductPosCode,
            price = data.price,
            categoryId = CategoriesData.itemListId.toInt(),
            categoryName = CategoriesData.itemListName,
            isSlashedPrice = data.isSlashedPrice,
            slashedPrice = data.slashedPrice,
            savedPrice = data.savedPrice,
            isAvailable = data.isAvailable
        )
    }

    private val selectedAddOns = arrayListOf<FoodAddon>()
    // Keeps one entry per add-on id; a quantity of 0 removes that add-on from the selection.
    private fun didSelectAddons(foodAddOnItem: FoodAddon) {
        if (foodAddOnItem.quantity != 0) {
            selectedAddOns.removeAll { item -> item.id == foodAddOnItem.id }
            selectedAddOns.add(foodAddOnItem)
        }else{
            selectedAddOns.removeAll { item -> item.id == foodAddOnItem.id }
            // The recomputation below is skipped when the list becomes empty, so the old add-on
            // total is cleared here.
            addOnPriceAdded = 0.0
        }
        // reduce throws on an empty list, so the total is only recomputed when add-ons remain.
        if (selectedAddOns.isNotEmpty() == true) {
            val computeAddOns = arrayListOf<Double>()
            for (i in 0 until selectedAddOns.size) {
                val priceProd = selectedAddOns[i].price?.toDouble()
                val addOnQty =   selectedAddOns[i].quantity.toDouble()
                val priceQty = priceProd?.times(addOnQty)

                // Add-ons with a null price are left out of the total.
                priceQty?.let { price ->
                    computeAddOns.add(price)
                }
            }
            // Sum of price * quantity per add-on: 25 * 2 + 30 * 1 = 80.0.
            addOnPriceAdded = computeAddOns.reduce { acc, price -> acc + price }

        }
        computeGlobalPrice()
    }


    private val selectedAlacarteAddOns = arrayListOf<FoodAlacarteAddon>()
    // À la carte add-ons change the solo price, unlike the add-ons above.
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

    // Keeps one AddFoodAddon per add-on id. A zero quantity is still stored, unlike the selection
    // lists.
    private fun filterAddToBagAddOnsVM(addOn: FoodAddon) {

            val addOnFoodIdExist = foodAddOnsIdItem.find { it.foodAddonsId == addOn.id }
            if (addOnFoodIdExist != null) {
                foodAddOnsIdItem.remove(addOnFoodIdExist)
                foodAddOnsIdItem.add(AddFoodAddon(addOn.id, addOn.quantity))
            }else{
                foodAddOnsIdItem.add(AddFoodAddon(addOn.id, addOn.quantity))
            }
    }

    private var categoryName: String? = null

    private fun getCategoryNames(data: ProductListData) {
        val categoryNames = arrayListOf<String>()
        // cartData must be initialized before this call. This line is outside the try, so an
        // uninitialized cartData throws here.
        Log.i("CATEGORY_NAME","category IDs : "+cartData.foodMenuEntryId)
        try {
            // viewLifecycleOwner throws when the fragment has no view. The outer catch swallows
            // that, and categoryName then stays null.
            userPreferences.productListCategoryDataResponse.asLiveData().observe(viewLifecycleOwner, { response ->
                if(response != null){
                    val categoryResponse: ProductCategoryResponse? = gson.fromJson(response, typeProductCategoryResponse)
                    categoryResponse?.let { responseData ->
                        for (category in data.foodCategory){
                            try {
                                // first throws when no category has that id. The catch leaves such
                                // categories out of the name list.
                                val categoryName = responseData.data.first{ it.id == category.categoryId }.name
                                categoryNames.add(categoryName)
                            }catch (e: Exception){
                                Log.i("CATEGORY_NAME","error not active : "+category)
                            }
                        }

                        //assign category list as string
                        categoryName = categoryNames.joinToString(separator = ", ")
                        // Example: two matching categories A and B give "A, B".
                        Log.i("CATEGORY_NAME","EVENT PARAM : "+categoryName)
                    }
                }
            })
        } catch (e: Exception) {

        }
    }
    private val productsVM: ProductsSharedViewModel by sharedViewModels()

    private val mealsVM: MealsSharedViewModel by sharedViewModels()

    private val favoritesVM: FavoritesSharedViewModel by sharedViewModels()

    private val checkoutVM: CheckoutSharedViewModel by sharedViewModels()


    private val scpwdViewModel: ScPwdIdViewModel by sharedViewModels()

    private val userRepository: UserRepository by instance()

    private lateinit var modalDialogMaxReached: AlertDialog


    // A new dialog is built on each call and kept in modalDialogMaxReached. Its OK button only
    // dismisses it.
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
}
