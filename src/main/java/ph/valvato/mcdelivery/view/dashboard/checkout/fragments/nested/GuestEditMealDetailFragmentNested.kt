/*
 * Edits one guest-bag entry, passed in as guestCartData: its size, meal-section picks, solo or
 * meal choice, and quantity. The entry seeds the local state. Once the stored local branch yields
 * a store id, the product is requested for that store; its arrival builds the size and section
 * lists and enables Update. The two adapters call back through the Handler methods, which change
 * selectedVariance or selectedSectionItems and reprice. Update rebuilds the entry with copy, swaps
 * it by id into the JSON list kept in preferences, posts a fragment result and navigates up.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested

import android.content.Context
import android.view.View
import android.widget.CompoundButton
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
import ph.valvato.mcdelivery.databinding.FragmentEditVarianceMealNestedBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.body.ProductIdBody
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import ph.valvato.mcdelivery.models.product_cart_guest.GuestFoodAlacarte
import ph.valvato.mcdelivery.models.product_cart_guest.GuestFoodVariance
import ph.valvato.mcdelivery.models.product_cart_guest.GuestFoodVarianceWithItem
import ph.valvato.mcdelivery.models.product_details_mobile.FoodVariance
import ph.valvato.mcdelivery.models.product_details_mobile.LayoutSection
import ph.valvato.mcdelivery.models.product_details_mobile.ProductDetailsResponse3New
import ph.valvato.mcdelivery.models.product_details_mobile.WithItem
import ph.valvato.mcdelivery.models.response.Store
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel

/**
 * Edits a single meal or solo item of the guest bag: size, meal-section picks, solo or meal, and
 * quantity. The product is loaded again for the guest's store; Update replaces the entry in the
 * "guest" list of the "guest_cart_data" preferences and reports back to the bag.
 */
class GuestEditMealDetailFragmentNested : BaseFragment<FragmentEditVarianceMealNestedBinding>(),
    GuestDynamicMealSizeSelectionAdapter.Handler, GuestEditMealLayoutSectionAdapter.Handler {

    private val args: GuestEditMealDetailFragmentNestedArgs by navArgs()
    /**
     * Scoped to this fragment, so product details are requested fresh for each edit and are not
     * shared with other screens.
     */
    private val productsVM: ProductsSharedViewModel by viewModels()

    /**
     * Null until the product request succeeds. Until then, unitPrice and onUpdateClicked fall back
     * to the cart entry's own solo item.
     */
    private var productDetails: ProductDetailsResponse3New? = null
    /**
     * Starts as the cart's first size and is replaced by the matching loaded size in
     * onProductDetailsLoaded.
     */
    private var selectedVariance: GuestFoodVariance? = null
    /** One pick per meal section, keyed by section name. */
    private val selectedSectionItems = LinkedHashMap<String, GuestFoodVarianceWithItem>()
    /**
     * Follows the solo/meal radios. While true, the section picks are kept but left out of the
     * price and the saved entry.
     */
    private var isSolo = false
    private var quantity = 1

    val toolbarBinding: ToolbarBinding
        get() = binding.toolbarView

    override fun getLayoutId(): Int = R.layout.fragment_edit_variance_meal_nested

    override fun onViewCreated() {
        val cartItem = args.guestCartData
        quantity = cartItem.quantity
        // Any isAlacarte value other than 1 counts as a meal.
        isSolo = cartItem.isAlacarte == 1
        selectedVariance = cartItem.foodVariance.firstOrNull()
        // If two saved picks share a section name, the later one wins.
        cartItem.foodVarianceWithItem.forEach { selectedSectionItems[it.cmsSectionName] = it }

        toolbarBinding.toolbarAction.visible(true)
        toolbarBinding.toolbarTitle.visible(true)
        toolbarBinding.toolbarTitle.text = "Orders"
        toolbarBinding.toolbarAction.setOnClickListener { onBackClicked(this, it) }
        binding.bottomMealSelection.favoriteButton.visible(false)
        binding.bottomMealSelection.selectedMealTitle.text =
            if (isSolo) cartItem.foodAlacarte.firstOrNull()?.name else selectedVariance?.menuName
        // The radios are set before their listeners are attached, so this initial state does not
        // run the solo or meal handlers.
        binding.bottomMealSelection.radioChangeToSolo1.isChecked = isSolo
        binding.bottomMealSelection.radioChangeToMeal1.isChecked = !isSolo
        binding.bottomMealSelection.radioChangeToSolo1.setOnCheckedChangeListener { button, checked -> onSoloTypeChecked(this, button, checked) }
        binding.bottomMealSelection.radioChangeToMeal1.setOnCheckedChangeListener { button, checked -> onMealTypeChecked(this, button, checked) }
        binding.addButton.setOnClickListener { onAddQuantityClicked(this, it) }
        binding.minusButton.setOnClickListener { onMinusQuantityClicked(this, it) }
        binding.updateButton.setOnClickListener { onUpdateClicked(this, it) }
        // Update stays off until the product details arrive, since the sizes and sections come
        // from that response.
        binding.updateButton.enable(false)
        showQuantityAndPrice()

        // Each emission of the stored branch sends a new product request.
        userPreferences.localStoreBranch.asLiveData().observe(viewLifecycleOwner) { onLocalStoreLoaded(this, it) }
        productsVM.productMealsDetails.observe(viewLifecycleOwner) { onProductDetailsLoaded(this, it) }
        productsVM.isLoading.observe(viewLifecycleOwner) { updateMealProgressIndicator(this, it) }
        productsVM.is401.observe(viewLifecycleOwner) { onLoginExpired(this, it) }
    }

    /** Unit price of the current choice: the solo price, or the size's price plus any sized-up picks. */
    private fun unitPrice(): Double {
        // The solo price prefers the loaded product's à la carte price over the cart's. A missing
        // or unparsable price counts as 0.0.
        if (isSolo) {
            val solo = productDetails?.data?.firstOrNull()?.foodAlacarte?.price ?: args.guestCartData.foodAlacarte.firstOrNull()?.price
            return solo?.toDoubleOrNull() ?: 0.0
        }
        val variancePrice = selectedVariance?.price?.toDoubleOrNull() ?: 0.0
        // Example: size "150.00" with picks "0" and "20.00" gives 170.0; at quantity 2,
        // showQuantityAndPrice shows 340.0.
        return variancePrice + selectedSectionItems.values.sumOf { it.price.toDoubleOrNull() ?: 0.0 }
    }

    private fun showQuantityAndPrice() {
        binding.quantityLabel.text = quantity.toString()
        binding.priceMeal.text = resources.getString(R.string.format_price, Constant.resultPrice.format(unitPrice() * quantity))
        // Minus is disabled at 1, the lowest quantity the handlers allow.
        binding.minusButton.enable(quantity > 1)
    }

    private fun showMealLayouts() {
        // Does nothing until both the product and a size are known.
        val details = productDetails ?: return
        val variance = selectedVariance ?: return
        // Also reveals the meal layout again when switching back from solo.
        binding.bottomMealSelection.vMealLayout.visible(!isSolo)
        // Sections come from the loaded size whose id equals the selected foodVarianceId; no match
        // gives an empty list.
        val sections = details.data.firstOrNull()?.foodVariance?.firstOrNull { it.id == variance.foodVarianceId }
            ?.mealLayout?.layoutSection.orEmpty()
        // A new adapter is built on every call, seeded with the product, the selected size and
        // that size's id.
        binding.bottomMealSelection.mealLayoutSectionRv.adapter =
            GuestEditMealLayoutSectionAdapter(requireContext(), this, sections).apply {
                setProductMealDetails(details)
                selectedGuestVariance(variance)
                setTextVarianceSize(variance.foodVarianceId)
            }
        binding.bottomMealSelection.mealLayoutSectionRv.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * Maps a loaded size to the cart model. A null size id becomes 0 and a null size name becomes
     * empty. The category id and name are copied from the currently selected size, not from
     * variance.
     */
    private fun toGuestVariance(variance: FoodVariance) = GuestFoodVariance(
        variance.id, variance.cmsFoodSizeId ?: 0, variance.cmsFoodSize.orEmpty(), variance.cmsProductPosCode,
        variance.menuName, variance.price, selectedVariance?.category_id, selectedVariance?.category_name,
        variance.isSlashedPrice, variance.slashedPrice, variance.savedPrice, variance.isAvailable
    )

    private fun pick(withItem: WithItem, layoutSection: LayoutSection, foodVariance: GuestFoodVariance) {
        // Keeps one pick per section, so a new pick replaces the old one. A missing price is
        // stored as "0" and adds nothing.
        selectedSectionItems[layoutSection.cmsSectionName] = GuestFoodVarianceWithItem(
            withItem.id, withItem.cmsSectionId, withItem.cmsSectionName, withItem.cmsFoodSizeId, withItem.cmsFoodSize,
            withItem.cmsProductPosCode, withItem.name, withItem.price ?: "0", layoutSection.isHasSize, foodVariance
        )
        showQuantityAndPrice()
    }

    override fun onRadioMealSelectedItemClicked(variance: GuestFoodVariance) {
        // Moving to another size drops every section pick, because sections are taken from the
        // selected size's layout. Tapping the current size again keeps them.
        if (variance.foodVarianceId != selectedVariance?.foodVarianceId) selectedSectionItems.clear()
        selectedVariance = variance
        binding.bottomMealSelection.selectedMealTitle.text = variance.menuName
        showMealLayouts()
        showQuantityAndPrice()
    }

    /**
     * Plain and sized picks are both stored through pick.
     */
    override fun onMealSectionItemClicked(withItem: WithItem, layoutSection: LayoutSection, foodVariance: GuestFoodVariance) =
        pick(withItem, layoutSection, foodVariance)

    override fun onMealItemSizedClicked(withItem: WithItem, layoutSection: LayoutSection, foodVariance: GuestFoodVariance) =
        pick(withItem, layoutSection, foodVariance)

    companion object {
        // Key of the result posted on update; its bundle carries "data" = "upsell".
        private const val REQUEST_KEY = "REQUEST_KEY"

        @JvmStatic
        fun onLocalStoreLoaded(fragment: GuestEditMealDetailFragmentNested, json: String?) {
            // A null value keeps any store parsed earlier.
            json?.let { fragment.localStore = fragment.gson.fromJson(it, fragment.typeLocalStoreToken) }
            val storeId = fragment.localStore?.storeId ?: return
            // Offline, nothing is requested and no retry is set up here, so Update stays disabled.
            if (fragment.hasConnection()) {
                fragment.productsVM.getPostProductMealsDetails(ProductIdBody(fragment.args.guestCartData.foodMenuEntryId, storeId.toInt()))
            }
        }

        /** The sizes of the product become the radio list; the cart's size stays selected. */
        @JvmStatic
        fun onProductDetailsLoaded(fragment: GuestEditMealDetailFragmentNested, response: ProductDetailsResponse3New?) {
            // A null response or empty data is ignored, leaving the earlier state and the Update
            // button as they were.
            val data = response?.data?.firstOrNull() ?: return
            fragment.productDetails = response
            val sizes = ArrayList(data.foodVariance.map { fragment.toGuestVariance(it) })
            // The cart's size stays selected if the product still offers it; otherwise the first
            // size is chosen. For example, cart size 12 with loaded sizes 10 and 12 keeps 12,
            // while loaded sizes 10 and 11 select 10.
            val selected = sizes.firstOrNull { it.foodVarianceId == fragment.selectedVariance?.foodVarianceId } ?: sizes.firstOrNull()
            fragment.selectedVariance = selected
            fragment.binding.bottomMealSelection.dynamicMealsRV.adapter =
                GuestDynamicMealSizeSelectionAdapter(fragment.requireContext(), fragment, sizes).apply {
                    // Falls back to 0 when the product lists no sizes.
                    setDefaultSelected(selected?.foodVarianceId ?: 0)
                }
            fragment.binding.bottomMealSelection.dynamicMealsRV.layoutManager = LinearLayoutManager(fragment.requireContext())
            fragment.showMealLayouts()
            fragment.showQuantityAndPrice()
            // Update is enabled only after a successful load.
            fragment.binding.updateButton.enable(true)
        }

        @JvmStatic
        fun updateMealProgressIndicator(fragment: GuestEditMealDetailFragmentNested, isLoading: Boolean?) {
            // A null loading value hides the indicator.
            fragment.binding.bottomMealSelection.mealProgressIndicator.visible(isLoading == true)
        }

        @JvmStatic
        fun onLoginExpired(fragment: GuestEditMealDetailFragmentNested, expired: Boolean?) {
            if (expired == true) fragment.accountLoginExpired()
        }

        @JvmStatic
        fun onSoloTypeChecked(fragment: GuestEditMealDetailFragmentNested, button: CompoundButton, checked: Boolean) {
            // Both radios report changes, and only the one becoming checked acts, so each switch
            // is handled once.
            if (!checked) return
            fragment.isSolo = true
            // Section picks are not cleared, so switching back to meal restores them.
            fragment.binding.bottomMealSelection.vMealLayout.visible(false)
            fragment.showQuantityAndPrice()
        }

        @JvmStatic
        fun onMealTypeChecked(fragment: GuestEditMealDetailFragmentNested, button: CompoundButton, checked: Boolean) {
            if (!checked) return
            fragment.isSolo = false
            fragment.showMealLayouts()
            fragment.showQuantityAndPrice()
        }

        @JvmStatic
        fun onAddQuantityClicked(fragment: GuestEditMealDetailFragmentNested, view: View) {
            // A null or 0 maximum means no cap. With a maximum of 5, a tap at quantity 5 is
            // ignored.
            val max = fragment.args.guestCartData.maxFoodQuantity ?: 0
            if (max > 0 && fragment.quantity >= max) return
            fragment.quantity++
            fragment.showQuantityAndPrice()
        }

        @JvmStatic
        fun onMinusQuantityClicked(fragment: GuestEditMealDetailFragmentNested, view: View) {
            // Quantity never drops below 1.
            if (fragment.quantity > 1) fragment.quantity--
            fragment.showQuantityAndPrice()
        }

        @JvmStatic
        fun onBackClicked(fragment: GuestEditMealDetailFragmentNested, view: View) {
            fragment.findNavController().navigateUp()
        }

        /** Writes the edited entry in place of the old one, keeping its id and add-ons. */
        @JvmStatic
        fun onUpdateClicked(fragment: GuestEditMealDetailFragmentNested, view: View) {
            val old = fragment.args.guestCartData
            val solo = fragment.productDetails?.data?.firstOrNull()?.foodAlacarte
            // Meal entries carry no solo item. A solo entry uses the loaded à la carte product, or
            // keeps the old solo list if the product has not loaded.
            val alacarte = if (!fragment.isSolo) emptyList() else solo?.let {
                listOf(GuestFoodAlacarte(it.id, it.posCode, it.name, it.price, fragment.selectedVariance?.category_id,
                    fragment.selectedVariance?.category_name, it.isSlashedPrice, it.slashedPrice, it.savedPrice, it.isAvailable))
            } ?: old.foodAlacarte
            // Add-ons keep their own quantities and are not scaled by the meal quantity; e.g. an
            // add-on at "25" with quantity 2 adds 50.0.
            val addOnTotal = old.foodAddon.sumOf { (it.price.toDoubleOrNull() ?: 0.0) * it.quantity }
            // The id and all other fields are kept by copy. With unit 170.0, quantity 2 and
            // add-ons of 50.0, totalPrice is "390.0". Solo entries drop the size and section
            // picks.
            val updated = old.copy(
                isAlacarte = if (fragment.isSolo) 1 else 0,
                quantity = fragment.quantity,
                totalPrice = (fragment.unitPrice() * fragment.quantity + addOnTotal).toString(),
                foodAlacarte = alacarte,
                foodVariance = if (fragment.isSolo) emptyList() else listOfNotNull(fragment.selectedVariance),
                foodVarianceWithItem = if (fragment.isSolo) emptyList() else fragment.selectedSectionItems.values.toList()
            )
            val preferences = fragment.requireActivity().getSharedPreferences("guest_cart_data", Context.MODE_PRIVATE)
            // A missing list reads as "[]", so the updated entry becomes the only one.
            val cart: ArrayList<GuestCartListData> = Gson().fromJson(
                preferences.getString("guest", "[]"), GuestEditMealDetailFragmentNestedSaveDataType().type
            )
            // Entries are matched by id; if the old entry is gone, the edit is appended instead.
            val index = cart.indexOfFirst { it.id == old.id }
            if (index >= 0) cart[index] = updated else cart.add(updated)
            // apply() saves asynchronously.
            preferences.edit().putString("guest", Gson().toJson(cart)).apply()
            // The result is posted before navigating up, so a listener for REQUEST_KEY receives
            // it.
            fragment.setFragmentResult(REQUEST_KEY, bundleOf("data" to "upsell"))
            fragment.findNavController().navigateUp()
        }
    }
}
