/*
 * Shows one product and builds a bag line from the user's choices. The guest or account type is
 * resolved first, along with the store id (and, for accounts, the user id); only then is the
 * detail requested. The detail response rebuilds the size, section and add-on lists and picks meal
 * or solo mode. Every choice updates the selected size, the per-section items, the two add-on
 * lists or the quantity label, and then calls `computeGlobalPrice`. The total it keeps is the
 * price sent or stored with the line. Accounts post the line and close on a 200 response; guests
 * write it to preferences and close at once.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.data.Constant
import ph.valvato.mcdelivery.databinding.FragmentCategoryProductMealsDetailNestedBinding
import ph.valvato.mcdelivery.databinding.ItemAddOnsBinding
import ph.valvato.mcdelivery.models.body.ProductIdBody
import ph.valvato.mcdelivery.models.body.cart.AddFoodAddon
import ph.valvato.mcdelivery.models.body.cart.AddFoodAlacarte
import ph.valvato.mcdelivery.models.body.cart.AddFoodAlacarteAddOn
import ph.valvato.mcdelivery.models.body.cart.AddFoodVariance
import ph.valvato.mcdelivery.models.body.cart.AddFoodVarianceItem
import ph.valvato.mcdelivery.models.body.cart.AddProductCartBody
import ph.valvato.mcdelivery.models.body.favorites.CreateFavoritesBody
import ph.valvato.mcdelivery.models.body.favorites.DeleteFavoritesBody
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import ph.valvato.mcdelivery.models.product_cart_guest.GuestFoodAddOn
import ph.valvato.mcdelivery.models.product_cart_guest.GuestFoodAlacarte
import ph.valvato.mcdelivery.models.product_cart_guest.GuestFoodVariance
import ph.valvato.mcdelivery.models.product_cart_guest.GuestFoodVarianceWithItem
import ph.valvato.mcdelivery.models.product_details_mobile.Data
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAddon
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAlacarteAddon
import ph.valvato.mcdelivery.models.product_details_mobile.FoodVariance
import ph.valvato.mcdelivery.models.product_details_mobile.LayoutSection
import ph.valvato.mcdelivery.models.product_details_mobile.ProductDetailsResponse3New
import ph.valvato.mcdelivery.models.product_details_mobile.WithItem
import ph.valvato.mcdelivery.models.response.CartResponse
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.adapters.AddOnsAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.AddOnsSoloAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.DynamicMealSizeSelectionAdapter
import ph.valvato.mcdelivery.view.dashboard.menu.MealsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.menu.viewmodel.FavoritesSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.CategoriesData

/**
 * Product detail of a single product: solo (a la carte) or value meal, meal size, one item per
 * meal section, add-ons, quantity and favourite. "Add to bag" posts the line for an account, or
 * appends it to the guest bag kept in the "guest_cart_data" preferences, then hands the caller
 * the "upsell" result and closes.
 */
class CategoryMealDetailFragmentNested : BaseFragment<FragmentCategoryProductMealsDetailNestedBinding>(),
    AddOnsAdapter.Handler, AddOnsSoloAdapter.Handler, DynamicMealSizeSelectionAdapter.Handler,
    MealSectionLayoutAdapter.Handler {

    private val args: CategoryMealDetailFragmentNestedArgs by navArgs()
    private val productsVM: ProductsSharedViewModel by viewModels()
    private val mealsVM: MealsSharedViewModel by viewModels()
    private val favoritesVM: FavoritesSharedViewModel by viewModels()

    /**
     * Null until a 200 response with at least one entry arrives; most handlers return early while
     * it is null.
     */
    private var productDetail: Data? = null
    private var selectedVariance: FoodVariance? = null
    /**
     * Chooses both the price formula and which lists go into the bag line.
     */
    private var isSolo = false
    private var isGuest = false
    /**
     * Stays 0 when the stored value is missing or not numeric, and 0 is still sent in the detail
     * request.
     */
    private var storeId = 0
    private var customerUserId = 0
    /**
     * The last computed total; it is not reset, so a line carries whatever `computeGlobalPrice`
     * last produced.
     */
    private var computedTotalPrice = 0.0
    /**
     * Kept so that a second max warning does not open while one is showing, and so `onDestroyView`
     * can dismiss it.
     */
    private var modalDialogMaxReached: AlertDialog? = null

    /** One chosen item per meal section, keyed by section name. */
    private val selectedVarianceMapping = linkedMapOf<String, Pair<WithItem, LayoutSection>>()
    private val selectedAddOns = arrayListOf<FoodAddon>()
    private val selectedAlacarteAddOns = arrayListOf<FoodAlacarteAddon>()

    companion object {
        // The key under which `onProductAdded` posts the "upsell" result.
        const val REQUEST_KEY = "REQUEST_KEY"
    }

    override fun getLayoutId(): Int = R.layout.fragment_category_product_meals_detail_nested

    override fun onViewCreated() {
        binding.mealViewModel = mealsVM
        binding.toolbarView.toolbarAction.visible(true)
        binding.toolbarView.toolbarAction.setOnClickListener { findNavController().popBackStack() }
        GlideUtil.renderImageWithGlide(requireContext(), args.productImage, binding.productMealImage)
        binding.bottomMealSelection.favoriteButton.visible(false)
        // Enabled only once `onMealDetailsLoaded` has a valid product.
        binding.addToBagButton.isEnabled = false

        binding.addButton.setOnClickListener { updateQuantity(1) }
        binding.minusButton.setOnClickListener { updateQuantity(-1) }
        binding.addToBagButton.setOnClickListener { onAddToBagClicked() }
        binding.bottomMealSelection.favoriteButton.setOnClickListener { updateFavorite() }
        // These listeners also fire when the code sets `isChecked`, but not when the button is
        // already checked. For that reason `onMealDetailsLoaded` also calls `showMeal` or
        // `showSolo` directly.
        binding.bottomMealSelection.radioChangeToSolo1.setOnCheckedChangeListener { _, checked -> if (checked) showSolo() }
        binding.bottomMealSelection.radioChangeToMeal1.setOnCheckedChangeListener { _, checked -> if (checked) showMeal() }
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The pull spinner is stopped at once; loading is shown by `progressIndicator`
            // instead.
            binding.swipeRefreshLayout.isRefreshing = false
            requestDetails()
        }

        productsVM.isLoadingProduct.observe(viewLifecycleOwner) { binding.progressIndicator.visible(it == true) }
        productsVM.productMealsDetails.observe(viewLifecycleOwner) { onMealDetailsLoaded(it) }
        productsVM.addProductToMyBag.observe(viewLifecycleOwner) { onCartResponse(it) }
        productsVM.is401.observe(viewLifecycleOwner) { if (it == true) accountLoginExpired() }
        favoritesVM.userFavorites.observe(viewLifecycleOwner) { if (it.status == 200) setFavorite(true) }
        favoritesVM.deleteFavorites.observe(viewLifecycleOwner) { if (it.status == 200) setFavorite(false) }

        // `observeOnce` reads each stored value a single time, so the detail is requested exactly
        // once per view creation, after the ids it needs are known.
        userPreferences.userTypeLogin.asLiveData().observeOnce(viewLifecycleOwner) { type ->
            isGuest = type == "Guest"
            if (isGuest) {
                userPreferences.localStoreBranch.asLiveData().observeOnce(viewLifecycleOwner) {
                    localStore = gson.fromJson(it, typeLocalStoreToken)
                    storeId = localStore?.storeId?.toIntOrNull() ?: 0
                    requestDetails()
                }
            } else {
                userPreferences.userStoreBind.asLiveData().observeOnce(viewLifecycleOwner) {
                    userStoreBind = gson.fromJson(it, typeStoreBind)
                    storeId = userStoreBind?.data?.storeBranch?.storeId?.toIntOrNull() ?: 0
                    customerUserId = userStoreBind?.data?.userId?.toIntOrNull() ?: 0
                    // The stored user id, when it parses, overrides the one taken from the store
                    // bind.
                    userPreferences.userIdData.asLiveData().observeOnce(viewLifecycleOwner) { id ->
                        id?.toIntOrNull()?.let { customerUserId = it }
                        requestDetails()
                    }
                }
            }
        }
    }

    private fun requestDetails() {
        if (!hasConnection()) {
            displayNoInternetConnection()
            return
        }
        // The product id comes from the navigation args; the store and user ids come from the
        // lookups above.
        productsVM.getPostProductMealsDetails(ProductIdBody(args.productID, storeId, customerUserId))
    }

    private fun onMealDetailsLoaded(response: ProductDetailsResponse3New?) {
        // Only the first data entry is used.
        val data = response?.data?.firstOrNull()
        if (response?.status != 200 || data == null) {
            // The screen stays without a product, so the add button remains disabled.
            modal.showMessage(getString(R.string.app_name), response?.message ?: "This item is not available.") { true }
            return
        }
        productDetail = data
        val selection = binding.bottomMealSelection
        selection.selectedMealDescription.text = data.description.orEmpty()
        selection.selectedMealDescription.visible(!data.description.isNullOrBlank())
        selection.favoriteButton.visible(!isGuest)
        selection.addOnsLabel.text = data.addonLabel

        val hasMeal = data.foodVariance.isNotEmpty()
        val hasSolo = data.isAlacarte == 1
        // The solo/meal switch appears only when the product has both sizes and an a la carte
        // option.
        selection.radioGroup.visible(hasMeal && hasSolo)
        selection.dynamicMealsRV.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        selection.dynamicMealsRV.adapter = DynamicMealSizeSelectionAdapter(requireContext(), this, data.foodVariance).apply {
            // The default size is the one flagged `isDefault == 1`, otherwise the first; the
            // adapter is given its size text.
            val default = data.foodVariance.firstOrNull { it.isDefault == 1 } ?: data.foodVariance.firstOrNull()
            setDefaultSelected(default?.cmsFoodSize.orEmpty())
        }
        // Picked add-ons are cleared because their adapters are rebuilt from the fresh response.
        selectedAddOns.clear()
        selectedAlacarteAddOns.clear()
        selection.addOnsRV.layoutManager = LinearLayoutManager(requireContext())
        selection.addOnsRV.adapter = AddOnsAdapter(requireContext(), this, data.foodAddons)
        selection.soloAddOnsRV.layoutManager = LinearLayoutManager(requireContext())
        selection.soloAddOnsRV.adapter = AddOnsSoloAdapter(requireContext(), this, data.foodAlacarte.alacarteAddOn)
        binding.addToBagButton.isEnabled = true

        // Meal mode wins whenever the product has any size.
        if (hasMeal) {
            selection.radioChangeToMeal1.isChecked = true
            showMeal()
        } else {
            selection.radioChangeToSolo1.isChecked = true
            showSolo()
        }
    }

    /** The value meal: size, meal sections and add-ons. */
    private fun showMeal() {
        val data = productDetail ?: return
        if (data.foodVariance.isEmpty()) return
        isSolo = false
        val selection = binding.bottomMealSelection
        selection.vMealLayout.visible(true)
        selection.addOnsLayout.visible(data.foodAddons.isNotEmpty())
        selection.soloAddOnsLayout.visible(false)
        // Reuses the current size so switching back from solo keeps it.
        val variance = selectedVariance
            ?: data.foodVariance.firstOrNull { it.isDefault == 1 } ?: data.foodVariance.first()
        // Cleared so that `onRadioMealSelectedItemClicked` does not skip the same id, and rebuilds
        // the sections and picks.
        selectedVariance = null
        onRadioMealSelectedItemClicked(variance)
    }

    /** The a la carte item alone, with its own add-ons. */
    private fun showSolo() {
        val data = productDetail ?: return
        // Ignored for products without an a la carte option.
        if (data.isAlacarte != 1) return
        isSolo = true
        val selection = binding.bottomMealSelection
        selection.selectedMealTitle.text = data.foodAlacarte.name
        selection.vMealLayout.visible(false)
        selection.addOnsLayout.visible(false)
        selection.soloAddOnsLayout.visible(data.foodAlacarte.alacarteAddOn.isNotEmpty())
        setFavorite(data.foodAlacarte.favorites.isNotEmpty())
        computeGlobalPrice()
    }

    override fun onRadioMealSelectedItemClicked(item: FoodVariance?) {
        val variance = item ?: return
        // Tapping the size already selected keeps the current section picks.
        if (variance.id == selectedVariance?.id) return
        selectedVariance = variance
        // Section picks belong to one size, so a new size starts with none.
        selectedVarianceMapping.clear()
        val selection = binding.bottomMealSelection
        selection.selectedMealTitle.text = variance.menuName
        variance.mobileImagePath?.let { GlideUtil.renderImageWithGlide(requireContext(), it, binding.productMealImage) }
        (selection.dynamicMealsRV.adapter as? DynamicMealSizeSelectionAdapter)?.selectedVarianceId(variance.id)
        selection.mealLayoutSectionRv.layoutManager = LinearLayoutManager(requireContext())
        selection.mealLayoutSectionRv.adapter = MealSectionLayoutAdapter(requireContext(), this, variance.mealLayout.layoutSection).apply {
            // When the shared detail value is null, `return@apply` also skips setting the size
            // text and variance on the adapter.
            setProductMealDetails(productsVM.productMealsDetails.value ?: return@apply)
            setTextVarianceSize(variance.cmsFoodSize.orEmpty())
            setVariance(variance)
        }
        setFavorite(variance.favorites.isNotEmpty())
        computeGlobalPrice()
    }

    override fun onMealSectionItemClicked(item: WithItem, mealLayoutItem: LayoutSection, foodVariance: FoodVariance) {
        // Keyed by section name, so a later pick in the same section replaces the earlier one.
        selectedVarianceMapping[mealLayoutItem.cmsSectionName] = item to mealLayoutItem
        computeGlobalPrice()
    }

    override fun onMealItemSizedClicked(item: WithItem, mealLayoutItem: LayoutSection, foodVariance: FoodVariance) {
        selectedVarianceMapping[mealLayoutItem.cmsSectionName] = item to mealLayoutItem
        computeGlobalPrice()
    }

    override fun onAddButtonItemClicked(addOns: FoodAddon, isMax: Boolean) {
        // `isMax` comes from the adapter; at the limit only the warning is shown and the selection
        // is left unchanged.
        if (isMax) dismissMaxAddOnsDialog() else didSelectAddons(addOns)
    }

    override fun onMinusButtonItemClicked(addOns: FoodAddon, binding: ItemAddOnsBinding) {
        didSelectAddons(addOns)
    }

    override fun onSoloAddOnAddButtonItemClicked(addOns: FoodAlacarteAddon, isMax: Boolean) {
        if (isMax) dismissMaxAddOnsDialog() else didSelectAlacarteAddons(addOns)
    }

    override fun onSoloAddOnMinusButtonItemClicked(addOns: FoodAlacarteAddon, binding: ItemAddOnsBinding) {
        didSelectAlacarteAddons(addOns)
    }

    /** Keeps one entry per add-on with its latest quantity; a quantity of 0 drops it. */
    private fun didSelectAddons(addOn: FoodAddon) {
        // Removing by id and then re-adding keeps a single entry carrying the adapter's current
        // quantity.
        selectedAddOns.removeAll { it.id == addOn.id }
        if (addOn.quantity > 0) selectedAddOns.add(addOn)
        computeGlobalPrice()
    }

    private fun didSelectAlacarteAddons(addOn: FoodAlacarteAddon) {
        selectedAlacarteAddOns.removeAll { it.id == addOn.id }
        if (addOn.quantity > 0) selectedAlacarteAddOns.add(addOn)
        computeGlobalPrice()
    }

    private fun dismissMaxAddOnsDialog() {
        // A warning already on screen is left as it is rather than stacked.
        if (modalDialogMaxReached?.isShowing == true) return
        val (dialog, button) = MaterialModalUtil.showDefaultDialog(
            "", "You've reached the maximum number of this add-on.", "OK", false, requireActivity()
        )
        button.setOnClickListener { dialog.dismiss() }
        modalDialogMaxReached = dialog
    }

    /**
     * Falls back to 1 when the label does not parse.
     */
    private fun quantity(): Int = binding.quantityLabel.text.toString().toIntOrNull() ?: 1

    /** Quantity stays between 1 and the product's maximum (10 when the product gives none). */
    private fun updateQuantity(step: Int) {
        // For example, with a maximum of 3 and the label at 3, pressing plus gives 4, which is
        // coerced back to 3.
        val max = productDetail?.maxFoodQuantity ?: 10
        val quantity = (quantity() + step).coerceIn(1, max)
        binding.quantityLabel.text = quantity.toString()
        // The view model keeps a copy of the quantity.
        mealsVM.mealQuantity = quantity
        computeGlobalPrice()
    }

    /**
     * Solo: (item price) x quantity + solo add-ons. Meal: (size price + section items) x quantity
     * + add-ons; add-ons are not multiplied by the quantity.
     */
    private fun computeGlobalPrice() {
        // For example, a size of 150 with section items of 20 and 0, a quantity of 2 and one
        // add-on of 30: (150 + 20 + 0) x 2 + 30 = 370.
        val data = productDetail ?: return
        val quantity = quantity()
        computedTotalPrice = if (isSolo) {
            data.foodAlacarte.price.toDouble() * quantity +
                    selectedAlacarteAddOns.sumOf { it.price.toDouble() * it.quantity }
        } else {
            // With no size yet, the previous total and label are left unchanged.
            val variance = selectedVariance ?: return
            // Section items and meal add-ons with a missing or unparsable price count as 0.
            val items = selectedVarianceMapping.values.sumOf { it.first.price?.toDoubleOrNull() ?: 0.0 }
            (variance.price.toDouble() + items) * quantity +
                    selectedAddOns.sumOf { (it.price?.toDoubleOrNull() ?: 0.0) * it.quantity }
        }
        binding.priceMeal.text = resources.getString(R.string.restaurant_peso_sign, Constant.resultPrice.format(computedTotalPrice))
    }

    private fun onAddToBagClicked() {
        val data = productDetail ?: return
        // A meal line needs a size.
        if (!isSolo && selectedVariance == null) return
        // Guests can add offline because their bag is local.
        if (!hasConnection() && !isGuest) {
            displayNoInternetConnection()
            return
        }
        // Disabled against double taps; only a failed account response enables it again.
        binding.addToBagButton.isEnabled = false
        if (isGuest) {
            saveGuestCartItem(data)
            onProductAdded()
        } else {
            val variance = selectedVariance
            // A solo line sends the a la carte item and its add-ons. A meal line sends the size,
            // one item per picked section and the meal add-ons. All other lists are empty.
            productsVM.addProductToMyCart(
                AddProductCartBody(
                    customerUserId, data.id, quantity(), computedTotalPrice, 0, if (isSolo) 1 else 0,
                    if (isSolo) arrayListOf() else selectedAddOns.map { AddFoodAddon(it.id, it.quantity) },
                    if (isSolo) listOf(AddFoodAlacarte(data.foodAlacarte.id, data.foodAlacarte.name)) else arrayListOf(),
                    if (isSolo) selectedAlacarteAddOns.map { AddFoodAlacarteAddOn(it.id, it.quantity) } else arrayListOf(),
                    if (isSolo || variance == null) arrayListOf() else listOf(AddFoodVariance(variance.id, variance.menuName)),
                    arrayListOf(),
                    if (isSolo) arrayListOf() else selectedVarianceMapping.values.map { AddFoodVarianceItem(it.first.id) }
                )
            )
        }
    }

    private fun onCartResponse(response: CartResponse?) {
        response ?: return
        if (response.status == 200) {
            onProductAdded()
        } else {
            binding.addToBagButton.isEnabled = true
            // Shows the error text, or the message when the error is blank.
            modal.showMessage("My Bag", response.error.ifBlank { response.message }) { true }
        }
    }

    /** Tells the list screen an item went into the bag (it then offers the upsell) and closes. */
    private fun onProductAdded() {
        setFragmentResult(REQUEST_KEY, bundleOf("data" to "upsell"))
        findNavController().popBackStack()
    }

    /** Appends the line to the guest bag, in the form the bag and guest checkout read. */
    private fun saveGuestCartItem(data: Data) {
        // The whole stored list is read, appended to and written back.
        val preferences = requireActivity().getSharedPreferences("guest_cart_data", Context.MODE_PRIVATE)
        val json = preferences.getString("guest", null)
        val guestCart: ArrayList<GuestCartListData> =
            if (json.isNullOrEmpty()) arrayListOf() else Gson().fromJson(json, CategoryMealDetailFragmentNestedSaveDataType().type)
        // The category comes from the shared `CategoriesData` values, and the id is null when it
        // does not parse.
        val categoryId = CategoriesData.itemListId.toIntOrNull()
        val categoryName = CategoriesData.itemListName
        val variance = selectedVariance
        val guestVariance = if (isSolo || variance == null) null else GuestFoodVariance(
            variance.id, variance.cmsFoodSizeId ?: 0, variance.cmsFoodSize.orEmpty(), variance.cmsProductPosCode,
            variance.menuName, variance.price, categoryId, categoryName, variance.isSlashedPrice, variance.slashedPrice,
            variance.savedPrice, variance.isAvailable
        )
        val alacarte = data.foodAlacarte
        // Always a new entry; an existing line for the same product is not merged.
        guestCart.add(
            GuestCartListData(
                data.id, System.currentTimeMillis().toInt(), if (isSolo) 1 else 0, 0, data.maxFoodQuantity, quantity(),
                computedTotalPrice.toString(), -1,
                if (isSolo) alacarte.mobileImagePath else variance?.mobileImagePath ?: args.productImage,
                if (isSolo) listOf() else selectedAddOns.map { GuestFoodAddOn(it.id, it.quantity, it.posCode, it.itemName, it.price ?: "0") },
                if (isSolo) listOf(
                    GuestFoodAlacarte(alacarte.id, alacarte.posCode, alacarte.name, alacarte.price, categoryId, categoryName,
                        alacarte.isSlashedPrice, alacarte.slashedPrice, alacarte.savedPrice, alacarte.isAvailable)
                ) else listOf(),
                listOfNotNull(guestVariance),
                if (guestVariance == null) listOf() else selectedVarianceMapping.values.map { (item, section) ->
                    GuestFoodVarianceWithItem(item.id, item.cmsSectionId, item.cmsSectionName, item.cmsFoodSizeId, item.cmsFoodSize,
                        item.cmsProductPosCode, item.name, item.price ?: "0", section.isHasSize, guestVariance)
                },
                if (isSolo) ArrayList(selectedAlacarteAddOns) else listOf(),
                listOf()
            )
        )
        // `apply()` writes in the background and does not report failure.
        preferences.edit().putString("guest", Gson().toJson(guestCart)).apply()
    }

    private fun setFavorite(isFavorite: Boolean) {
        mealsVM.setFavorite(isFavorite)
        binding.bottomMealSelection.favoriteButton.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), if (isFavorite) R.drawable.ic_filled_heart else R.drawable.ic_empty_heart)
        )
    }

    /** Adds or removes the shown item (the solo item or the chosen meal size) from the favourites. */
    private fun updateFavorite() {
        val data = productDetail ?: return
        val alacarteId = if (isSolo) data.foodAlacarte.id else 0
        // A meal with no size chosen does nothing.
        val varianceId = if (isSolo) 0 else selectedVariance?.id ?: return
        val isAlacarte = if (isSolo) 1 else 0
        // Goes by the view model's current state; the heart icon changes only when the add or
        // delete returns 200 to the observers in `onViewCreated`.
        if (!mealsVM.isFavoriteFilled()) {
            favoritesVM.addFavorites(CreateFavoritesBody(alacarteId, data.id, varianceId, isAlacarte, 0, customerUserId))
            // The confirmation shows before the response arrives.
            snackBarConfirm("Added to \u2018My Favorites\u2019!", binding.addToBagLayout)
        } else {
            favoritesVM.deleteFavorites(DeleteFavoritesBody(alacarteId, data.id, varianceId, isAlacarte, 0, customerUserId))
        }
    }

    override fun onDestroyView() {
        // Dismissed here so the dialog does not outlive the view it was opened from.
        modalDialogMaxReached?.dismiss()
        super.onDestroyView()
    }
}
