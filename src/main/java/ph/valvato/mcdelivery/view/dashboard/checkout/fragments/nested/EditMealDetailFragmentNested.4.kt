/*
 * Drives an edit screen for a meal already in the cart by wiring LiveData from user preferences
 * and the products, meals and favorites view models to the binding and to a local copy of the meal
 * details. A 200 response for productMealsDetails stores that copy, with add_on_solo merged into
 * the alacarte add-ons, then runs initPaymentData and setupAccordion. Favorite add and delete
 * responses swap the heart icon, patch the favorites inside productDetailData and report the new
 * state to mealsVM. cartData must be set before setObservers runs, and productDetailData must be
 * loaded before any favorite response arrives.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested

import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.data.Constant
import ph.valvato.mcdelivery.databinding.FragmentEditVarianceMealNestedBinding
import ph.valvato.mcdelivery.models.body.cart.AddFoodAddon
import ph.valvato.mcdelivery.models.body.cart.AddFoodAlacarte
import ph.valvato.mcdelivery.models.body.cart.AddFoodAlacarteAddOn
import ph.valvato.mcdelivery.models.body.cart.AddFoodVariance
import ph.valvato.mcdelivery.models.body.cart.AddFoodVarianceFlavor
import ph.valvato.mcdelivery.models.body.cart.AddFoodVarianceItem
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.models.product_details_mobile.Data
import ph.valvato.mcdelivery.models.product_details_mobile.Favorite
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAddon
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAlacarteAddon
import ph.valvato.mcdelivery.models.product_list.ProductListResponse
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.adapters.AddOnsAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.AddOnsSoloAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.DynamicMealSizeSelectionAdapter

class EditMealDetailFragmentNested : BaseFragment<FragmentEditVarianceMealNestedBinding>(),
    AddOnsAdapter.Handler,
    AddOnsSoloAdapter.Handler,
    DynamicMealSizeSelectionAdapter.Handler,
    EditMealLayoutSectionAdapter.Handler {

    /**
     * Each view model is resolved through getVM on first access, not when the fragment is built.
     */
    private val productsVM by lazy { getVM<ProductsSharedViewModel>() }
    private val mealsVM by lazy { getVM<MealsSharedViewModel>() }
    private val favoritesVM by lazy { getVM<FavoritesSharedViewModel>() }

    /**
     * Assigned only in the 200 branch of the productMealsDetails observer, while both favorite
     * observers read it, so a favorite response that arrives first would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var productDetailData: Data

    private var addOnPriceAdded = 0.0
    private var alacarteId = 0
    /**
     * Selects which favorites the favorite observers patch: when true, the alacarte favorites
     * keyed by alacarteId, otherwise the variance favorites keyed by varianceId.
     */
    private var changeToSolo = false
    private var soloAddOnPriceAdded = 0.0
    private var varianceId = 0
    private var computedTotalPrice = 0.0
    private var generalPrice = 0.0
    private val foodAddOnsIdItem = arrayListOf<AddFoodAddon>()
    private val foodAlacarteIdItem = arrayListOf<AddFoodAlacarte>()
    private val foodVarianceIdItem = arrayListOf<AddFoodVariance>()
    private val foodVarianceWithItemIdItem = arrayListOf<AddFoodVarianceItem>()
    private val foodAlacarteAddOnIdItem = arrayListOf<AddFoodAlacarteAddOn>()
    private val foodFoodVarianceFlavorIdItem = arrayListOf<AddFoodVarianceFlavor>()
    private val selectedAddOns = arrayListOf<FoodAddon>()
    private val selectedAlacarteAddOns = arrayListOf<FoodAlacarteAddon>()

    /**
     * The TypeToken gives Gson the full ProductListResponse type to parse the stored JSON into.
     */
    private val typeProductsList: Type = object : TypeToken<ProductListResponse>() {}.type
    /**
     * Read by the product list observer and the meal details observer, so it must be initialised
     * before setObservers is called.
     */
    private lateinit var cartData: ProductCartListData

    private fun setObservers() {
        // Every emission of the stored JSON is parsed again, and a null emission is skipped.
        userPreferences.productListMealsDataResponse.asLiveData().observe(viewLifecycleOwner) {
            it?.let { json ->
                val productsList = gson.fromJson<ProductListResponse>(json, typeProductsList)
                val productsData = productsList?.data
                if (!productsData.isNullOrEmpty()) {
                    try {
                        // Keeps the products whose id equals the cart entry's foodMenuEntryId;
                        // when none match, first() throws NoSuchElementException, which the catch
                        // below logs with the id instead of crashing.
                        val productFilteredList =
                            productsData.filter { productsData ->
                                productsData.id == cartData.foodMenuEntryId
                            }
                        getCategoryNames(productFilteredList.first())
                    } catch (e: Exception) {
                        Log.i(
                            "CATEGORY_NAME",
                            "ID  : ${cartData.foodMenuEntryId} : ${e.message}"
                        )
                    }
                } else {
                    Log.i("CATEGORY_NAME", "product list null")
                }
            }
        }

        // Only a true value ends the session, and false is ignored.
        productsVM.is401().observe(viewLifecycleOwner) {
            if (it)
                accountLoginExpired()
        }

        // This flag and the add-product flag drive the same button and progress indicator, so
        // whichever emits last decides the state: a false here re-enables the button even while an
        // add is still loading.
        productsVM.isLoadingProduct().observe(viewLifecycleOwner) {
            binding.updateButton.enable(!it)
            binding.bottomMealSelection.mealProgressIndicator.visible(it)
        }

        productsVM.isLoadingAddProduct().observe(viewLifecycleOwner) {
            binding.updateButton.enable(!it)
            binding.bottomMealSelection.mealProgressIndicator.visible(it)
        }

        favoritesVM.deleteFavorites.observe(viewLifecycleOwner) { response ->
            if (response.status == 200) {
                binding.bottomMealSelection.favoriteButton.setImageDrawable(ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_baseline_favorite_24
                ))

                if (changeToSolo) {
                    // If any alacarte favorite matches alacarteId, the whole alacarte favorites
                    // list is emptied, not only the matching entry.
                    val soloSelected = productDetailData.foodAlacarte.favorites.find {
                        it.foodMenuEntryDefaultAlacarteId == alacarteId
                    }
                    if (soloSelected != null) {
                        productDetailData = productDetailData.copy(
                            foodAlacarte = productDetailData.foodAlacarte.copy(
                                favorites = emptyList()
                            )
                        )
                        Log.e("Cleared favorites due to alacarteId match", alacarteId.toString())
                    } else {
                        Log.e("Favorite not found", alacarteId.toString())
                    }
                } else {
                    // Matches a variance through its favorites' foodMenuEntryVarianceId, while the
                    // add observer below matches through the variance's own id.
                    val varianceSelected = productDetailData.foodVariance.find { food ->
                        food.favorites.any { it.foodMenuEntryVarianceId == varianceId }
                    }
                    if (varianceSelected != null) {
                        // A variance holding the removed favorite has all its favorites cleared
                        productDetailData = productDetailData.copy(
                            foodVariance = productDetailData.foodVariance.map { food ->
                                if (food.favorites.any { it.foodMenuEntryVarianceId == varianceId }) {
                                    food.copy(
                                        favorites = emptyList()
                                    )
                                } else {
                                    food
                                }
                            }
                        )
                        Log.e("Cleared favorites for varianceId match", varianceId.toString())
                    } else {
                        Log.e("Favorite not found", varianceId.toString())
                    }

                }
                // Reported even when no matching favorite was found locally.
                mealsVM.setFavorite(false)
            }
        }

        favoritesVM.userFavorites.observe(viewLifecycleOwner) { response ->
            if (response.status == 200) {
                binding.bottomMealSelection.favoriteButton.setImageDrawable(ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.filled_favorite
                ))

                if (changeToSolo) {
                    // The new Favorite is appended without a duplicate check, so a second
                    // successful add for the same alacarteId leaves two entries.
                    val soloSelected = Favorite(
                        foodMenuEntryDefaultAlacarteId = alacarteId
                    )
                    productDetailData = productDetailData.copy(
                        foodAlacarte = productDetailData.foodAlacarte.copy(
                            favorites = productDetailData.foodAlacarte.favorites + soloSelected
                        )
                    )
                } else {
                    val varianceSelected = Favorite(
                        foodMenuEntryVarianceId = varianceId
                    )
                    // Only the variance whose id equals varianceId gets the new favorite, and
                    // every other variance is kept as it is.
                    productDetailData = productDetailData.copy(
                        foodVariance = productDetailData.foodVariance.map { food ->
                            if (food.id == varianceId) {
                                food.copy(
                                    favorites = food.favorites + varianceSelected
                                )
                            } else {
                                food
                            }
                        }
                    )
                }

                snackBarConfirm("Added to ‘My Favorites’!", binding.addToBagLayout)
                mealsVM.setFavorite(true)
            }
        }

        productsVM.productMealsDetails.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                200 -> {
                    // The alacarte add-on list becomes the solo add-ons followed by the regular
                    // ones, so 2 solo and 3 regular add-ons give 5 entries with the solo ones
                    // first.
                    this.productDetailData = response.data.copy(
                        foodAlacarte = response.data.foodAlacarte.copy(
                            food_add_on = response.data.add_on_solo + response.data.food_add_on
                        )
                    )

                    initPaymentData(
                        productDetailData.alacarteItem,
                        productDetailData,
                        cartData.foodMenuEntryVarianceId ?: 0
                    )

                    setupAccordion()
                }

                // A 401 here calls expireAccount on the activity, while the is401 observer calls
                // accountLoginExpired.
                401 -> requireActivity().expireAccount()
            }
        }

        // observeOnce limits this to the first store emission, so the click handlers are set up a
        // single time.
        userPreferences.userStoreBind.asLiveData().observeOnce(viewLifecycleOwner) {
            initOnClickAction()
        }

        // A second observer on the same LiveData. It gets response.data.foodAlacarte directly, not
        // the merged copy, so add_on_solo is not part of its food_add_on.
        productsVM.productMealsDetails.observe(viewLifecycleOwner) {
            when (it.status) {
                200 -> setupInitAlacarteData(it.data.foodAlacarte)
            }
        }

        // On 200 the cart is flagged as changed through homeActivityVM and the hosting activity is
        // finished, which closes the edit screen. Any other status is ignored.
        productsVM.updateProductToMyBag.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                200 -> {
                    snackBarConfirm("Order updated!", binding.addToBagLayout)
                    homeActivityVM.setCartData(true)
                    requireActivity().finish()
                }
            }
        }
    }
}
