/*
 * Shows one bundle meal for a store and lets the user fill each bundle section, split the bundle's
 * flavour pieces between two flavours, and pick add-ons and a quantity before adding the line to
 * the bag. The login type and store are read from user preferences first, and only then are
 * details requested. A valid details response resets every selection and rebuilds the section and
 * add-on lists. Each selection change runs computeGlobalPrice, whose stored total is reused by
 * both the cart request and the guest entry. Accounts post the line and wait for the bag response,
 * while guests append it to a JSON list in shared preferences and close at once.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle

import android.content.Context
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
import ph.valvato.mcdelivery.databinding.FragmentCategoryProductMealsBundlesDetailNestedBinding
import ph.valvato.mcdelivery.databinding.ItemAddOnsBinding
import ph.valvato.mcdelivery.models.HolderBeverage
import ph.valvato.mcdelivery.models.body.ProductIdBody
import ph.valvato.mcdelivery.models.body.cart.AddFoodAddon
import ph.valvato.mcdelivery.models.body.cart.AddFoodVariance
import ph.valvato.mcdelivery.models.body.cart.AddFoodVarianceFlavor
import ph.valvato.mcdelivery.models.body.cart.AddFoodVarianceItem
import ph.valvato.mcdelivery.models.body.cart.AddProductCartBody
import ph.valvato.mcdelivery.models.body.favorites.CreateFavoritesBody
import ph.valvato.mcdelivery.models.body.favorites.DeleteFavoritesBody
import ph.valvato.mcdelivery.models.product_cart.FoodVarianceFlavor
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import ph.valvato.mcdelivery.models.product_cart_guest.GuestFoodAddOn
import ph.valvato.mcdelivery.models.product_cart_guest.GuestFoodVariance
import ph.valvato.mcdelivery.models.product_cart_guest.GuestFoodVarianceWithItem
import ph.valvato.mcdelivery.models.product_details_mobile.Data
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAddon
import ph.valvato.mcdelivery.models.product_details_mobile.FoodVariance
import ph.valvato.mcdelivery.models.product_details_mobile.LayoutSection
import ph.valvato.mcdelivery.models.product_details_mobile.ProductDetailsResponse3New
import ph.valvato.mcdelivery.models.product_details_mobile.WithItem
import ph.valvato.mcdelivery.models.response.CartResponse
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.adapters.AddOnsAdapter
import ph.valvato.mcdelivery.view.dashboard.menu.MealsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.menu.viewmodel.FavoritesSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.CategoriesData

/**
 * Product detail of a bundle: one holder per item of each bundle section, two flavours shared
 * out of the bundle's pieces (the second one with a surcharge), add-ons, quantity and favourite.
 * "Add to bag" posts the line for an account or appends it to the guest bag, then hands the
 * caller the "upsell" result and closes.
 */
class CategoryMealBundleDetailFragmentNested : BaseFragment<FragmentCategoryProductMealsBundlesDetailNestedBinding>(),
    AddOnsAdapter.Handler, MealBundleSectionAdapter.Handler {

    /**
     * Supplies productID for the details request and productImage for the header; the image is
     * also the fallback picture of a guest bag entry.
     */
    private val args: CategoryMealBundleDetailFragmentNestedArgs by navArgs()
    /**
     * All three view models are scoped to this fragment, so their state goes when it is popped;
     * mealsVM also backs the layout binding and keeps the quantity and favourite flag.
     */
    private val productsVM: ProductsSharedViewModel by viewModels()
    private val mealsVM: MealsSharedViewModel by viewModels()
    private val favoritesVM: FavoritesSharedViewModel by viewModels()

    /**
     * Set only by a valid details response; pricing, add-to-bag and favourite taps return early
     * while it or variance is null.
     */
    private var productDetail: Data? = null
    /**
     * The first variance of the first data entry, the only one this screen prices or sends.
     */
    private var variance: FoodVariance? = null
    private var isGuest = false
    /**
     * Both ids stay 0 when the stored values don't parse, and a guest always sends customerUserId
     * 0.
     */
    private var storeId = 0
    private var customerUserId = 0
    /**
     * Sent unchanged in the cart body and the guest entry, so it must be recomputed after every
     * selection change.
     */
    private var computedTotalPrice = 0.0
    /**
     * After each parse and each move, originalQty + spicyQty equals flavorMaxQty.
     */
    private var originalQty = 0
    private var spicyQty = 0
    private var flavorMaxQty = 0

    /** The holders of each section, keyed by section name; unpicked holders have id 0. */
    private val selectedItemMapping = linkedMapOf<String, List<HolderBeverage>>()
    /**
     * Holds at most one entry per add-on id, each with its current quantity; add-ons brought back
     * to 0 are dropped.
     */
    private val selectedAddOns = arrayListOf<FoodAddon>()

    companion object {
        // The caller reads bundle "data" = "upsell" under this key after a successful add.
        const val REQUEST_KEY = "REQUEST_KEY"
    }

    override fun getLayoutId(): Int = R.layout.fragment_category_product_meals_bundles_detail_nested

    override fun onViewCreated() {
        binding.mealViewModel = mealsVM
        binding.toolbarView.toolbarAction.visible(true)
        binding.toolbarView.toolbarAction.setOnClickListener { findNavController().popBackStack() }
        GlideUtil.renderImageWithGlide(requireContext(), args.productImage, binding.productMealImage)
        val selection = binding.bottomBundleMealSelection
        selection.favoriteButton.visible(false)
        selection.flavorLayout.visible(false)
        // Stays disabled until a valid details response arrives, so a tap can't submit before
        // productDetail and variance exist.
        binding.addToBagButton.isEnabled = false

        binding.addButton.setOnClickListener { updateQuantity(1) }
        binding.minusButton.setOnClickListener { updateQuantity(-1) }
        binding.addToBagButton.setOnClickListener { onAddToCartClicked() }
        selection.favoriteButton.setOnClickListener { toggleFavorite() }
        // A unit moves between the two flavours; their sum stays the bundle's flavour count.
        selection.addButtonF1.setOnClickListener { moveFlavor(toOriginal = true) }
        selection.minusButtonF2.setOnClickListener { moveFlavor(toOriginal = true) }
        // Example with 6 pieces at 6/0: addButtonF2 gives 5/1, minusButtonF2 returns to 6/0, and
        // another minus on the second flavour changes nothing.
        selection.addButtonF2.setOnClickListener { moveFlavor(toOriginal = false) }
        selection.minusButtonF1.setOnClickListener { moveFlavor(toOriginal = false) }
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The pull spinner is cleared at once; loading is shown by mealProgressIndicator
            // through isLoadingProduct instead.
            binding.swipeRefreshLayout.isRefreshing = false
            requestDetails()
        }

        productsVM.isLoadingProduct.observe(viewLifecycleOwner) { selection.mealProgressIndicator.visible(it == true) }
        productsVM.productMealsDetails.observe(viewLifecycleOwner) { onProductDetailsParsed(it) }
        // Account adds end here; guest adds never call the view model.
        productsVM.addProductToMyBag.observe(viewLifecycleOwner) { onCartResponse(it) }
        productsVM.is401.observe(viewLifecycleOwner) { if (it == true) accountLoginExpired() }
        // The heart changes only on a 200 status; other answers leave the icon and flag as they
        // were.
        favoritesVM.userFavorites.observe(viewLifecycleOwner) { if (it.status == 200) setFavorite(true) }
        favoritesVM.deleteFavorites.observe(viewLifecycleOwner) { if (it.status == 200) setFavorite(false) }

        // Each preference is read once, and requestDetails runs only after storeId and
        // customerUserId are taken from storage rather than left at their defaults.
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
                    // A parseable userIdData overrides the user id from the store binding;
                    // otherwise the bound value stays.
                    userPreferences.userIdData.asLiveData().observeOnce(viewLifecycleOwner) { id ->
                        id?.toIntOrNull()?.let { customerUserId = it }
                        requestDetails()
                    }
                }
            }
        }
    }

    private fun requestDetails() {
        // Without a connection nothing is requested and the screen keeps its current state.
        if (!hasConnection()) {
            displayNoInternetConnection()
            return
        }
        productsVM.getPostProductMealsDetails(ProductIdBody(args.productID, storeId, customerUserId))
    }

    private fun onProductDetailsParsed(response: ProductDetailsResponse3New?) {
        // Only the first data entry and its first variance are used; an empty list counts as a
        // failure.
        val data = response?.data?.firstOrNull()
        val variance = data?.foodVariance?.firstOrNull()
        if (response?.status != 200 || data == null || variance == null) {
            // Shows the server message, or a fallback, and keeps the previous state; on a first
            // load the add button therefore stays disabled.
            modal.showMessage(getString(R.string.app_name), response?.message ?: "This item is not available.") { true }
            return
        }
        productDetail = data
        this.variance = variance
        // Cleared because the section and add-on adapters are rebuilt below, so picks from an
        // earlier load can't carry into the new price.
        selectedItemMapping.clear()
        selectedAddOns.clear()
        val selection = binding.bottomBundleMealSelection
        selection.selectedMealTitle.text = variance.menuName
        selection.selectedMealDescription.text = data.description.orEmpty()
        selection.selectedMealDescription.visible(!data.description.isNullOrBlank())
        selection.favoriteButton.visible(!isGuest)
        // A non-empty favorites list on the variance marks the product as a favourite.
        setFavorite(variance.favorites.isNotEmpty())
        selection.addOnsLabel.text = data.addonLabel
        selection.addOnsLayout.visible(data.foodAddons.isNotEmpty())
        selection.addOnsRV.layoutManager = LinearLayoutManager(requireContext())
        selection.addOnsRV.adapter = AddOnsAdapter(requireContext(), this, data.foodAddons)
        selection.dynamicMealsSectionRV.layoutManager = LinearLayoutManager(requireContext())
        selection.dynamicMealsSectionRV.adapter =
            MealBundleSectionAdapter(requireContext(), this, variance.mealLayout.layoutSection, true).apply {
                setProductMealDetails(response)
                setTextVarianceSize(variance.cmsFoodSize.orEmpty())
            }

        // Two flavours: all pieces start as the first (original) one.
        val flavors = variance.flavor
        // A missing flavorMaxQuantity gives 0, so both counts stay 0 and the move buttons do
        // nothing.
        flavorMaxQty = variance.flavorMaxQuantity ?: 0
        originalQty = flavorMaxQty
        spicyQty = 0
        // The flavour block appears only with two or more flavours; any flavour after the second
        // is ignored.
        selection.flavorLayout.visible(flavors.size > 1)
        if (flavors.size > 1) {
            selection.flavorTextView1.text = flavors[0].name
            // Only the second flavour's label shows its price, since only that flavour adds a
            // surcharge in computeGlobalPrice.
            selection.flavorTextView2.text = flavors[1].name + "\n" +
                    resources.getString(R.string.restaurant_plus_sign, Constant.resultPrice.format(flavors[1].price.toDouble()))
        }
        showFlavorQuantities()
        binding.addToBagButton.isEnabled = true
        computeGlobalPrice()
    }

    override fun onMealSectionItemClicked(item: WithItem, itemBinding: LayoutSection, holderItems: MutableList<HolderBeverage>) {
        // toList stores a copy, so later changes to holderItems reach the price only on the next
        // click; a second section with the same name would replace the first.
        selectedItemMapping[itemBinding.cmsSectionName] = holderItems.toList()
        computeGlobalPrice()
    }

    /**
     * Size picks are recorded the same way as plain item picks.
     */
    override fun onMealItemSizedClicked(item: WithItem, itemBinding: LayoutSection, holderItems: MutableList<HolderBeverage>) {
        selectedItemMapping[itemBinding.cmsSectionName] = holderItems.toList()
        computeGlobalPrice()
    }

    override fun onMealItemHolderClicked() {
        // Picking a holder only moves the adapter's cursor; nothing changes here until an item is chosen.
    }

    override fun onAddButtonItemClicked(addOns: FoodAddon, isMax: Boolean) {
        // A tap past the add-on's maximum leaves the selection unchanged.
        if (!isMax) didSelectAddons(addOns)
    }

    override fun onMinusButtonItemClicked(addOns: FoodAddon, binding: ItemAddOnsBinding) {
        didSelectAddons(addOns)
    }

    private fun didSelectAddons(addOn: FoodAddon) {
        // Removing by id before re-adding keeps one entry per add-on and lets a quantity of 0 drop
        // it.
        selectedAddOns.removeAll { it.id == addOn.id }
        if (addOn.quantity > 0) selectedAddOns.add(addOn)
        computeGlobalPrice()
    }

    private fun moveFlavor(toOriginal: Boolean) {
        // Each move is bounded by the count it takes from, so neither flavour goes below 0.
        if (toOriginal && spicyQty > 0) {
            spicyQty--
            originalQty++
        } else if (!toOriginal && originalQty > 0) {
            originalQty--
            spicyQty++
        }
        showFlavorQuantities()
        computeGlobalPrice()
    }

    private fun showFlavorQuantities() {
        val selection = binding.bottomBundleMealSelection
        selection.quantityLabelF1.text = originalQty.toString()
        selection.quantityLabelF2.text = spicyQty.toString()
    }

    /**
     * The label is the quantity's source; text that doesn't parse counts as 1.
     */
    private fun quantity(): Int = binding.quantityLabel.text.toString().toIntOrNull() ?: 1

    private fun updateQuantity(step: Int) {
        // maxFoodQuantity defaults to 10; at 10 with max 10, + keeps 10, and at 1, - keeps 1.
        val max = productDetail?.maxFoodQuantity ?: 10
        val quantity = (quantity() + step).coerceIn(1, max)
        binding.quantityLabel.text = quantity.toString()
        mealsVM.mealQuantity = quantity
        computeGlobalPrice()
    }

    /** (bundle price + picked items + flavour surcharge) x quantity + add-ons. */
    private fun computeGlobalPrice() {
        // Nothing is priced before the first valid details response.
        val variance = variance ?: return
        // Item prices that don't parse count as 0.
        val items = pickedItems().sumOf { it.price.toDoubleOrNull() ?: 0.0 }
        val surcharge = variance.flavor.getOrNull(1)?.price?.toDoubleOrNull()?.times(spicyQty) ?: 0.0
        // Example: bundle 199, picked items 30, two pieces of the second flavour at 15, quantity 2
        // and one add-on at 25 with quantity 2 gives (199 + 30 + 30) x 2 + 50 = 568; add-on totals
        // are not multiplied by the bundle quantity.
        computedTotalPrice = (variance.price.toDouble() + items + surcharge) * quantity() +
                selectedAddOns.sumOf { (it.price?.toDoubleOrNull() ?: 0.0) * it.quantity }
        binding.priceMeal.text = resources.getString(R.string.restaurant_peso_sign, Constant.resultPrice.format(computedTotalPrice))
    }

    /**
     * Drops holders still at id 0, so only filled slots are priced and sent.
     */
    private fun pickedItems(): List<HolderBeverage> = selectedItemMapping.values.flatten().filter { it.varianceWithItemId != 0 }

    private fun onAddToCartClicked() {
        val data = productDetail ?: return
        val variance = variance ?: return
        // Guests save locally and need no connection, while accounts must be online.
        if (!isGuest && !hasConnection()) {
            displayNoInternetConnection()
            return
        }
        // Disabled against double submission; only a failed bag response enables it again, and
        // success closes the screen.
        binding.addToBagButton.isEnabled = false
        // A flavour split is sent only with two or more flavours, pairing the first with
        // originalQty and the second with spicyQty.
        val flavors = if (variance.flavor.size > 1) listOf(variance.flavor[0] to originalQty, variance.flavor[1] to spicyQty) else listOf()
        if (isGuest) {
            saveGuestCartItem(data, variance, flavors)
            // A guest add closes at once, with no server answer to wait for.
            onProductAdded()
        } else {
            productsVM.addProductToMyCart(
                AddProductCartBody(
                    customerUserId, data.id, quantity(), computedTotalPrice, 1, 0,
                    selectedAddOns.map { AddFoodAddon(it.id, it.quantity) }, arrayListOf(), arrayListOf(),
                    listOf(AddFoodVariance(variance.id, variance.menuName)),
                    flavors.map { (flavor, qty) -> AddFoodVarianceFlavor(flavor.id, qty) },
                    pickedItems().map { AddFoodVarianceItem(it.varianceWithItemId) }
                )
            )
        }
    }

    private fun onCartResponse(response: CartResponse?) {
        // A null response is ignored and leaves the button disabled.
        response ?: return
        if (response.status == 200) {
            onProductAdded()
        } else {
            binding.addToBagButton.isEnabled = true
            // The error text is used unless blank, in which case the message is shown.
            modal.showMessage("My Bag", response.error.ifBlank { response.message }) { true }
        }
    }

    private fun onProductAdded() {
        // The result is set before popping, so the caller receives it once it is back on screen.
        setFragmentResult(REQUEST_KEY, bundleOf("data" to "upsell"))
        findNavController().popBackStack()
    }

    private fun saveGuestCartItem(data: Data, variance: FoodVariance, flavors: List<Pair<ph.valvato.mcdelivery.models.product_details_mobile.Flavor, Int>>) {
        // The guest bag is one JSON list under "guest"; each add appends a new entry, and
        // identical lines are not merged.
        val preferences = requireActivity().getSharedPreferences("guest_cart_data", Context.MODE_PRIVATE)
        val json = preferences.getString("guest", null)
        // An absent or empty string starts a new list.
        val guestCart: ArrayList<GuestCartListData> =
            if (json.isNullOrEmpty()) arrayListOf() else Gson().fromJson(json, SaveDataTypeToken().type)
        val guestVariance = GuestFoodVariance(
            variance.id, variance.cmsFoodSizeId ?: 0, variance.cmsFoodSize.orEmpty(), variance.cmsProductPosCode,
            variance.menuName, variance.price, CategoriesData.itemListId.toIntOrNull(), CategoriesData.itemListName,
            variance.isSlashedPrice, variance.slashedPrice, variance.savedPrice, variance.isAvailable
        )
        guestCart.add(
            GuestCartListData(
                data.id, System.currentTimeMillis().toInt(), 0, 1, data.maxFoodQuantity, quantity(),
                computedTotalPrice.toString(), -1, variance.mobileImagePath ?: args.productImage,
                selectedAddOns.map { GuestFoodAddOn(it.id, it.quantity, it.posCode, it.itemName, it.price ?: "0") },
                listOf(),
                listOf(guestVariance),
                pickedItems().map {
                    // Every picked item carries the same guestVariance built above.
                    GuestFoodVarianceWithItem(it.varianceWithItemId, it.cmsSectionId, it.cmsSectionName, it.cmsFoodSizeId,
                        it.cmsFoodSize, it.cmsProductPosCode, it.name, it.price, it.isHasSize, guestVariance)
                },
                listOf(),
                flavors.map { (flavor, qty) ->
                    FoodVarianceFlavor(flavor.id, qty, flavor.name, flavor.posCode, flavor.price, flavor.isOriginal,
                        flavor.isSlashedPrice, flavor.slashedPrice, flavor.savedPrice)
                }
            )
        )
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // popping right after doesn't lose the entry.
        preferences.edit().putString("guest", Gson().toJson(guestCart)).apply()
    }

    private fun setFavorite(isFavorite: Boolean) {
        // Keeps the view model's flag, which toggleFavorite reads, in step with the heart icon.
        mealsVM.setFavorite(isFavorite)
        binding.bottomBundleMealSelection.favoriteButton.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), if (isFavorite) R.drawable.ic_filled_heart else R.drawable.ic_empty_heart)
        )
    }

    private fun toggleFavorite() {
        val data = productDetail ?: return
        val varianceId = variance?.id ?: return
        // The direction comes from the view model flag; the snackbar shows before the server
        // replies, while the icon changes only when favoritesVM reports 200.
        if (!mealsVM.isFavoriteFilled()) {
            favoritesVM.addFavorites(CreateFavoritesBody(0, data.id, varianceId, 0, 1, customerUserId))
            snackBarConfirm("Added to \u2018My Favorites\u2019!", binding.addToBagBundleLayout)
        } else {
            favoritesVM.deleteFavorites(DeleteFavoritesBody(0, data.id, varianceId, 0, 1, customerUserId))
        }
    }
}
