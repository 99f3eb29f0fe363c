package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.asLiveData
import com.facebook.appevents.AppEventsConstants
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import ph.valvato.mcdelivery.ViewHelpers
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentEditVarianceMealNestedBinding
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
import ph.valvato.mcdelivery.models.product_details_mobile.Data
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindResponse
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.view.dashboard.adapters.AddOnsAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.AddOnsSoloAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.DynamicMealSizeSelectionAdapter
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.CategoriesData

/**
 * Edit screen for a cart line that is either a meal variance or a solo (alacarte) item; the
 * handler interfaces let the size, add-on and section adapters call back into it.
 */
class EditMealDetailFragmentNested : BaseFragment<FragmentEditVarianceMealNestedBinding>(),
    AddOnsAdapter.Handler,
    AddOnsSoloAdapter.Handler,
    DynamicMealSizeSelectionAdapter.Handler,
    EditMealLayoutSectionAdapter.Handler
{

    private var isAlacarte: Int = 0
    private var alacarteId: Int = 0
    private var varianceId: Int = 0

    private var computedTotalPrice: Double = 0.0
    private var generalPrice: Double = 0.0
    private var isBundle: Int = 0
    private var hasDetails: Boolean = false

    //foodVariance
    private val foodVarianceIdItem = ArrayList<AddFoodVariance>()
    private val foodFoodVarianceFlavorIdItem = ArrayList<AddFoodVarianceFlavor>()
    //foodVarianceWithItemsMainsId
    private val foodVarianceWithItemIdItem = ArrayList<AddFoodVarianceItem>()
    //foodAddons
    private val foodAddOnsIdItem = ArrayList<AddFoodAddon>()
    //foodAlacarte
    private val foodAlacarteIdItem = ArrayList<AddFoodAlacarte>()
    // foodAlacarteAddOnsId
    private val foodAlacarteAddOnIdItem = ArrayList<AddFoodAlacarteAddOn>()


    //product details
    private var productDetailData: Data? = null
    // Must be assigned before updateFavorite or either cart update runs, or reading it throws
    // UninitializedPropertyAccessException.
    private lateinit var cartData: ProductCartListData
    private var changeToSolo: Boolean = false

    private var categoryName: String? = null
    private var customerUserId: Int = 0

    private fun sizeBeverageFilter(mSize: String) {
        productDetailData?.let { data ->
            Firebase.crashlytics
                .log("productsVM.productMealsDetails = ${Gson().toJson(data)}")

            // first throws NoSuchElementException when no variance has this cmsFoodSize, so mSize
            // must come from data.foodVariance.
            varianceId = data.foodVariance.first{it.cmsFoodSize == mSize}.id
            val menuName = data.foodVariance.first{it.cmsFoodSize == mSize}.menuName
            // The list is cleared so it always holds exactly one entry, the variance for the
            // chosen size.
            foodVarianceIdItem.clear()
            foodVarianceIdItem.add(AddFoodVariance(varianceId, menuName))

            // Fills the shared category id and name only when blank, so values already set
            // elsewhere are kept. first() throws if foodCategory is empty.
            if (CategoriesData.itemListId == "" || CategoriesData.itemListId == null){ CategoriesData.itemListId = data.foodCategory.first().categoryId.toString() }
            if (CategoriesData.itemListName == "" || CategoriesData.itemListName == null){ CategoriesData.itemListName = data.foodCategory.first().menuCategories.name }

            data.foodVariance.filter { foodVariance -> foodVariance.cmsFoodSize == mSize }.map { foodVariance ->
                val mPrice: Double? = foodVariance.price
                if(mPrice != null){
                    foodVariance.isAvailable
                }
            }
        }
    }

    // Acts as a toggle: adds a favorite when none is filled in mealsVM, otherwise deletes it.
    private fun updateFavorite() {
        // If there is no favorite filled on MealsSharedViewModel
        if (!mealsVM.isFavoriteFilled()) {
            // Solo favorites send alacarteId with product type 1 and variance 0; meal favorites
            // send varianceId with type 0 and alacarte 0.
            if (changeToSolo) {
                favoritesVM.addFavorites(
                    CreateFavoritesBody(
                        product_alacarte_id = alacarteId,
                        product_menu_entry_id = cartData.foodMenuEntryId,
                        product_variance_id = 0,
                        product_type_id = 1,
                        isBundle = isBundle,
                        customerUserId
                    )
                )
            } else {
                favoritesVM.addFavorites(
                    CreateFavoritesBody(
                        product_alacarte_id = 0,
                        product_menu_entry_id = cartData.foodMenuEntryId,
                        product_variance_id = varianceId,
                        product_type_id = 0,
                        isBundle = isBundle,
                        customerUserId
                    )
                )
            }
            // Meta logger
            val newFavoritesEvents = Bundle().apply {
                // One favorite is logged per call, so the item count is fixed at one.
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
            // Ref holders give the observer lambdas below a place to store values they receive.
            val isScheduleLater = Ref.ObjectRef<Boolean?>()
            val orderSchedule = Ref.ObjectRef<String?>()
            userPreferences.userTypeLogin.asLiveData()
                .observe(requireActivity()) { value ->
                    loginType = value
                }
            userPreferences.isScheduleLater.asLiveData().observeOnce(this) { value ->
                isScheduleLater.element = value
            }
            if (loginType == "Guest") {
                userPreferences.orderSchedule.asLiveData()
                    .observe(requireActivity()) { date ->
                        if (date != null && isScheduleLater.element == true) {
                            // Locale.ENGLISH keeps parsing and output independent of the device
                            // locale. The input must match this pattern exactly, or parse throws
                            // ParseException. A value ending in 14:05:30 becomes 14:05.
                            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                            val parsedDate: Date? = inputFormat.parse(date)
                            val outputFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                            parsedDate?.let {
                                orderSchedule.element = outputFormat.format(it)
                            }
                        }
                    }
            } else {
                userPreferences.userStoreBind.asLiveData()
                    .observe(viewLifecycleOwner) { json ->
                        userStoreBind =
                            gson.fromJson<UserStoreBindResponse>(json, typeStoreBind)
                        val orderType = userStoreBind?.data?.deliveryAddress?.orderType
                        val orderStartDatetime = userStoreBind?.data?.deliveryAddress?.orderStartDatetime
                        // Only advance orders that carry a start time produce a schedule.
                        if (orderType == "advance" && orderStartDatetime != null) {
                            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                            val parsedDate: Date? = inputFormat.parse(orderStartDatetime)
                            val outputFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                            parsedDate?.let {
                                orderSchedule.element = outputFormat.format(it)
                            }
                        }
                    }
            }
            productsVM.productCategories.observe(viewLifecycleOwner) { response ->
                if (response != null) {
                    // postProductCategories is reset as soon as a non-null response arrives, and
                    // the wishlist event is logged only for status 200.
                    productsVM.postProductCategories = null
                    if (response.status == 200) {
                        firebaseEventManager?.loggerUpdateToWishlist(
                            storeName = userStoreBind?.data?.storeBranch?.storeName.toString(),
                            totalPrice = computedTotalPrice,
                            quantity = 1,
                            cartData = cartData,
                            categoryId = response.data,
                            itemName = binding.bottomMealSelection.selectedMealTitle.text.toString(),
                            itemId = if (changeToSolo) {
                                alacarteId.toString()
                            } else {
                                varianceId.toString()
                            },
                            generalPrice = generalPrice,
                            userId = currentUserId
                        )
                    }
                }
            }
        }
        else // else the favorites is already filled on MealsSharedViewModel then remove
        {
            // Removal mirrors the add: solo uses type 1 with variance 0, a meal uses varianceId
            // with type 0.
            if (changeToSolo) {
                favoritesVM.deleteFavorites(DeleteFavoritesBody(cartData.id,cartData.foodMenuEntryId,0,1, isBundle, customerUserId))
            } else {
                favoritesVM.deleteFavorites(DeleteFavoritesBody(0,cartData.foodMenuEntryId,varianceId,0, isBundle, customerUserId))
            }
        }
    }

    private fun updateMealQuantity(tag: String) {
        // The label is written only once details have loaded, but the quantity is logged on every
        // call.
        if (hasDetails) binding.quantityLabel.text = mealsVM.getMealQuantity().toString()
        Log.i("EDIT_QUANTITY", "$tag : updateMealQuantity ${mealsVM.getMealQuantity()}")
    }

    private fun updateToCartAlacarte() {
        // The quantity is read back from the label, so the label must be current. An alacarte
        // update sends empty variance, flavor and item lists.
        productsVM.updateProductToMyCart(UpdateProductCartBody(customerUserId, cartData.id,cartData.foodMenuEntryId,ViewHelpers.textToInt(binding.quantityLabel),computedTotalPrice,isBundle, isAlacarte,foodAddOnsIdItem,foodAlacarteIdItem,foodAlacarteAddOnIdItem,
            ArrayList<AddFoodVariance>(),
            ArrayList<AddFoodVarianceFlavor>(),
            ArrayList<AddFoodVarianceItem>())
        )
    }

    private fun updateToCartVariance() {
        // Clearing the alacarte list here means a later alacarte update sends no alacarte entries
        // unless the list is refilled. A variance update always sends isBundle and isAlacarte as
        // 0.
        foodAlacarteIdItem.clear()
        productsVM.updateProductToMyCart(UpdateProductCartBody(customerUserId, cartData.id,cartData.foodMenuEntryId,ViewHelpers.textToInt(binding.quantityLabel),computedTotalPrice,0, 0,foodAddOnsIdItem, ArrayList<AddFoodAlacarte>(), ArrayList<AddFoodAlacarteAddOn>(),
            foodVarianceIdItem,foodFoodVarianceFlavorIdItem,foodVarianceWithItemIdItem
        ))
    }

}
