package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionInflater
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.math.BigDecimal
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
import ph.valvato.mcdelivery.models.body.cart.AddFoodVariance
import ph.valvato.mcdelivery.models.product_cart.FoodVarianceFlavor
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import ph.valvato.mcdelivery.models.product_cart_guest.GuestFoodAddOn
import ph.valvato.mcdelivery.models.product_cart_guest.GuestFoodAlacarte
import ph.valvato.mcdelivery.models.product_cart_guest.GuestFoodVariance
import ph.valvato.mcdelivery.models.product_cart_guest.GuestFoodVarianceWithItem
import ph.valvato.mcdelivery.models.product_category.ProductCategoryResponse
import ph.valvato.mcdelivery.models.product_details_mobile.Flavor
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAddon
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAlacarteAddon
import ph.valvato.mcdelivery.models.product_details_mobile.FoodVariance
import ph.valvato.mcdelivery.models.product_details_mobile.LayoutSection
import ph.valvato.mcdelivery.models.product_details_mobile.ProductDetailsResponse3New
import ph.valvato.mcdelivery.models.product_details_mobile.WithItem
import ph.valvato.mcdelivery.models.product_list.ProductListData
import ph.valvato.mcdelivery.models.product_list.ProductListResponse
import ph.valvato.mcdelivery.models.response.Store
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.ProductUtils
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.adapters.AddOnsAdapter
import ph.valvato.mcdelivery.view.dashboard.menu.MealsSharedViewModel

/**
 * Edit screen for a bundle meal already in the guest cart. It loads the product again for the
 * current store, restores the cart entry's flavors, add-ons and section picks, and on update
 * writes a new cart entry and removes the old one from the "guest" shared preference.
 */
class GuestEditMealBundleDetailFragmentNested : BaseFragment<FragmentEditBundleMealNestedBinding>(),
    AddOnsAdapter.Handler, GuestMealBundleSectionAdapter.Handler {

    private val args: GuestEditMealBundleDetailFragmentNestedArgs by navArgs()
    private val mealsVM: MealsSharedViewModel by viewModels()
    private val productsVM: ProductsSharedViewModel by viewModels()

    /**
     * Total for the whole line, shown in priceMeal and saved as the cart price. It is rebuilt by
     * computeGlobalPrice, including after each flavor button tap.
     */
    private var computedTotalPrice = 0.0
    /**
     * Sum of price times quantity over selectedAddOns. It is added once and not multiplied by the
     * meal quantity.
     */
    private var addOnPriceAdded = 0.0

    private var beveragePriceAdded = 0.0
    private var friesPriceAdded = 0.0
    /**
     * originalQty and spicyQty only move in opposite steps, so their sum stays at the count
     * restored from the cart.
     */
    private var originalQty = 0
    private var spicyQty = 0
    private var spicyPrice = 0.0
    /**
     * Kept equal to spicyPrice * spicyQty by populateFlavors and every flavor button; it is added
     * per meal in computeGlobalPrice.
     */
    private var totalSpicyPrice = 0.0

    private lateinit var modalDialog: AlertDialog
    private lateinit var modalDialogMaxReached: AlertDialog
    private var customerUserId = 0
    private val addOnsItems = ArrayList<FoodAddon>()

    private val flavorItems = ArrayList<Flavor>()
    private val foodAddOnsIdItem = ArrayList<AddFoodAddon>()
    private val foodVarianceIdItem = ArrayList<AddFoodVariance>()
    private var generalPrice = 0.0
    private var varianceId = 0
    private var flavorMaxQty = 0
    private var guestCartData: ArrayList<GuestCartListData> = arrayListOf()
    private var guestCartDataSharedPref: ArrayList<GuestCartListData> = arrayListOf()


    private val guestFoodAlacarteItems = ArrayList<GuestFoodAlacarte>()
    private val guestFoodAddOnsItems = ArrayList<GuestFoodAddOn>()
    private val guestFoodVarianceItems = ArrayList<GuestFoodVariance>()
    private val guestFoodVarianceWithItems = ArrayList<GuestFoodVarianceWithItem>()
    private val guestFoodVarianceFlavorItems = ArrayList<FoodVarianceFlavor>()
    private val guestFoodAlacarteAddOnsItems = ArrayList<FoodAlacarteAddon>()

    private var hasFlavors: Boolean = false
    private val selectedAddOns: ArrayList<FoodAddon> = arrayListOf()
    /**
     * One holder list per section name. A new pick for a section replaces the previous list
     * instead of adding to it.
     */
    private val selectedItemMapping: HashMap<String, List<HolderBeverage>> = hashMapOf()

    private var currentMealSizeSelected = "Medium"
    private var isProductAvailable = true
    private var mFoodSlashedPrice: Int? = null
    private var mFoodSavedPrice: Int? = null
    private var mIsSlashedPrice: Int? = null

    private var itemCategoryName = ""
    private var itemCategoryId = 0

    val toolbarBinding: ToolbarBinding
        get() = binding.toolbarView

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_bundle_meal_nested
    }

    override fun onViewCreated() {
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireActivity(), R.color.cream_face_origin)

        // The same transition serves both the enter and return shared-element animation.
        val transition =
            TransitionInflater.from(requireActivity())
                .inflateTransition(R.transition.animation)
        sharedElementEnterTransition = transition
        sharedElementReturnTransition = transition
        toolbarBinding.toolbarAction.visible(true)
        toolbarBinding.toolbarTitle.visible(true)
        toolbarBinding.toolbarTitle.text = "Orders"
        toolbarBinding.toolbarTitle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.secondary))

        binding.mealViewModel = mealsVM
        // Read once; the id is stored on the cart entry written by onUpdateClicked.
        userPreferences.userIdData.asLiveData().observeOnce(viewLifecycleOwner) { id ->
            id?.let { customerUserId = id.toInt() }
        }

        // Every store emission fetches details again. Quantity buttons stay disabled until the
        // details observer gets non-empty data.
        userPreferences.localStoreBranch.asLiveData().observe(viewLifecycleOwner) {
            localStore = gson.fromJson<Store>(it, typeLocalStoreToken)
            val storeId = localStore?.storeId
            binding.minusButton.enable(false)
            binding.addButton.enable(false)
            if (storeId != null && hasConnectivity()) {
                productsVM.getPostProductMealsDetails(
                    ProductIdBody(args.guestCartData.foodMenuEntryId, storeId.toInt())
                )
            }
        }

        getProductMealDetails()
        subscribeObservableProductDetails()
        subscribeObservableProductLabels()
        toolbarBinding.toolbarAction.setOnClickListener {
            onBackClicked(it)
        }

        binding.bottomBundleMealSelection.favoriteButton.visible(false)

        GlideUtil.renderImageWithGlide(
            requireContext(),
            args.guestCartData.mobileImagePath,
            binding.productMealImage
        )

        // Each variance overwrites the title, so the last one's name is shown.
        args.guestCartData.foodVariance.forEach {
            binding.bottomBundleMealSelection.selectedMealTitle.text = it.menuName
        }

        // Throws if the cart entry has no variance.
        val foodVariance = args.guestCartData.foodVariance.first()


        // Price from the cart entry is used until server details arrive. A null or unparsable
        // price leaves generalPrice at 0.0.
        try {
            generalPrice = foodVariance.price!!.toDouble()
        } catch (_:Exception){}

        args.guestCartData.foodVarianceWithItem.filter { holder ->
            holder.cmsSectionName == "Drinks" && holder.cmsFoodSize == "Large"
        }.map {
            it.price
        }.forEach {
            beveragePriceAdded += it.toDouble()
        }

        computedTotalPrice = generalPrice
        isProductAvailable = true
        mFoodSlashedPrice = foodVariance.slashedPrice
        mFoodSavedPrice = foodVariance.savedPrice
        mIsSlashedPrice = foodVariance.isSlashedPrice

        // First pass uses cart values. The details observer recomputes with server prices.
        computeGlobalSlashedPrice()
        computeGlobalPrice()
        bottomSheetExpand()

        binding.addButton.setOnClickListener {
            onPlusQuantityClick(it)
        }

        binding.minusButton.setOnClickListener {
            onMinusQuantityClick(it)
        }

        binding.updateButton.setOnClickListener {
            onUpdateClicked(it)
        }

        populateFlavors()
        flavorHandlingQuantity()
    }

    override fun onMealItemHolderClicked() {}

    /**
     * Runs after saveData, so the "guest" key always exists here even though it is read without a
     * default. When no entry has the edited id, the list is written back unchanged and
     * guestCartData is left as is.
     */
    private fun deleteGuestCartData() {
        val sharedPreferences =
            requireActivity().getSharedPreferences("guest_cart_data", Context.MODE_PRIVATE)
        val gson = Gson()
        val editor = sharedPreferences.edit()
        val json = sharedPreferences.getString(
            "guest",
            null
        )
        // Same list type as saveData, so both read and write the same JSON shape.
        val type = object : TypeToken<ArrayList<GuestCartListData?>?>() {}.type
        guestCartDataSharedPref = gson.fromJson(json, type)
        val cartDeletedData = guestCartDataSharedPref.firstOrNull {
            it.id == args.guestCartData.id
        }

        cartDeletedData?.let {
            guestCartDataSharedPref.remove(it)
            guestCartData.clear()
            guestCartData.addAll(guestCartDataSharedPref)
        }
        val updatedJson = gson.toJson(guestCartDataSharedPref)
        editor.putString("guest", updatedJson)
        editor.apply()
    }

    /**
     * Keeps at most one entry per add-on id; quantity 0 removes it. Add-ons with a null price are
     * left out of the sum. Example: prices "25" x2 and "10" x1 give addOnPriceAdded = 60.0.
     */
    private fun didSelectAddons(item: FoodAddon) {
        if (item.quantity != 0) {
            selectedAddOns.removeAll { addOnItem ->
                addOnItem.id == item.id
            }
            selectedAddOns.add(item)
        } else {
            selectedAddOns.removeAll { addOnItem ->
                addOnItem.id == item.id
            }
            // Reset only matters when nothing is left. Otherwise the sum below overwrites it.
            addOnPriceAdded = 0.0
        }

        if (selectedAddOns.isNotEmpty()) {
            val valueList = selectedAddOns.indices.mapNotNull { i ->
                selectedAddOns[i].price?.toDouble()?.times(selectedAddOns[i].quantity)
            }

            val sum = valueList.fold(0.0) { total, value ->
                total + value
            }

            addOnPriceAdded = sum
        }
        computeGlobalPrice()
    }

    private fun expandBottomScrollUp() {
        val bottomSheetExpandSelection =
            BottomSheetBehavior.from(binding.bottomBundleMealSelection.bottomSheetMealSelection)
        bottomSheetExpandSelection.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Replaces the guest entry for this add-on id with one carrying the current quantity. A null
     * price drops the entry instead of re-adding it.
     */
    private fun filterAddToBagGuestAddOnVM(item: FoodAddon) {
        val guestAddOnsVMItem = guestFoodAddOnsItems.firstOrNull {
            it.foodAddonId == item.id
        }

        if (guestAddOnsVMItem != null) {
            guestFoodAddOnsItems.remove(guestAddOnsVMItem)
            item.price?.let {
                val addOnItem = GuestFoodAddOn(
                    item.id,
                    item.quantity,
                    item.posCode,
                    item.itemName,
                    it
                )
                guestFoodAddOnsItems.add(addOnItem)
            }
        } else {
            item.price?.let {
                val addOnItem = GuestFoodAddOn(
                    item.id,
                    item.quantity,
                    item.posCode,
                    item.itemName,
                    it
                )
                guestFoodAddOnsItems.add(addOnItem)
            }
        }
    }

    /**
     * isMaxed comes from the adapter; at the limit only the dialog is shown and nothing changes.
     */
    override fun onAddButtonItemClicked(item: FoodAddon, isMaxed: Boolean) {
        if (isMaxed) {
            maxAddOnsReached()
        } else {
            didSelectAddons(item)
            filterAddToBagGuestAddOnVM(item)
            // This replaces the entry that filterAddToBagGuestAddOnVM has already placed for the
            // same id.
            item.price?.let {
                val foodAddonItem = GuestFoodAddOn(
                    item.id,
                    item.quantity,
                    item.posCode,
                    item.itemName,
                    it
                )

                guestFoodAddOnsItems.removeAll { guestAddOn ->
                    guestAddOn.foodAddonId == item.id
                }
                guestFoodAddOnsItems.add(foodAddonItem)
            }

        }
    }

    /**
     * Called as sections load the cart's saved picks, so the price includes them before any tap.
     */
    override fun onLoadCartItems(holders: List<HolderBeverage>, newDataSection: LayoutSection) {
        selectedItemMapping[newDataSection.cmsSectionName] = holders
        computeGlobalPrice()
    }

    override fun onMealItemSizedClicked(
        newDataSelected: WithItem,
        newDataSection: LayoutSection,
        holders: List<HolderBeverage>
    ) {
        selectedItemMapping[newDataSelected.cmsSectionName] = holders
        computeGlobalPrice()
    }

    override fun onMealSectionItemClicked(
        updateSelectedItem: WithItem,
        newDataSection: LayoutSection,
        holders: List<HolderBeverage>
    ) {
        selectedItemMapping[updateSelectedItem.cmsSectionName] = holders

        computeGlobalPrice()
    }

    /**
     * The label is read as shown. At 0 the price is not recomputed, but both add-on lists still
     * drop the item when its quantity is 0.
     */
    override fun onMinusButtonItemClicked(item: FoodAddon, vmMobileItem: ItemAddOnsBinding) {
        val qty = vmMobileItem.quantityLabel.text.toString().toInt()
        if (qty > 0) {
            didSelectAddons(item)
        }
        filterAddToBagGuestAddOnVM(item)
        if (item.quantity == 0) {
            foodAddOnsIdItem.removeAll { addOn ->
                addOn.foodAddonsId == item.id
            }

            guestFoodAddOnsItems.removeAll { guestAddOn ->
                guestAddOn.foodAddonId == item.id
            }
        }
    }

    private fun onPlusQuantityClick(view: View) {
        onAddQuantity()
        computeGlobalSlashedPrice()
        computeGlobalPrice()
    }

    private fun onMinusQuantityClick(view: View) {
        onMinusQuantity()
        computeGlobalSlashedPrice()
        computeGlobalPrice()
    }

    private fun onBackClicked(view: View) {
        requireActivity().onBackPressed()
    }

    /**
     * Order matters. The new entry goes into guestCartData first; saveData appends the stored
     * entries after it; deleteGuestCartData then removes the entry with the edited id. The edited
     * entry is replaced, not updated in place.
     */
    private fun onUpdateClicked(view: View) {
        if (hasConnection()) {
            binding.updateButton.enable(false)

            // flavorItems[0] is stored with originalQty and flavorItems[1] with spicyQty.
            // hasFlavors is only set when at least two flavors were loaded.
            if (hasFlavors) {
                guestFoodVarianceFlavorItems.add(
                    FoodVarianceFlavor(
                        flavorItems[0].id,
                        originalQty,
                        flavorItems[0].name,
                        flavorItems[0].posCode,
                        flavorItems[0].price,
                        flavorItems[0].isOriginal,
                        flavorItems[0].isSlashedPrice,
                        flavorItems[0].slashedPrice,
                        flavorItems[0].savedPrice,
                    )
                )

                guestFoodVarianceFlavorItems.add(
                    FoodVarianceFlavor(
                        flavorItems[1].id,
                        spicyQty,
                        flavorItems[1].name,
                        flavorItems[1].posCode,
                        flavorItems[1].price,
                        flavorItems[1].isOriginal,
                        flavorItems[1].isSlashedPrice,
                        flavorItems[1].slashedPrice,
                        flavorItems[1].savedPrice
                    )
                )

            }
            // Rebuilds guestFoodVarianceWithItems from the current section picks before the entry
            // captures that list.
            addHoldersItemToGuestBag()
            guestCartData.add(
                GuestCartListData(
                    args.guestCartData.foodMenuEntryId,
                    System.currentTimeMillis().toInt(),
                    args.guestCartData.isAlacarte,
                    args.guestCartData.isBundle,
                    5,
                    binding.quantityLabel.text.toString().toInt(),
                    computedTotalPrice.toString(),
                    customerUserId,
                    args.guestCartData.mobileImagePath,
                    guestFoodAddOnsItems,
                    guestFoodAlacarteItems,
                    guestFoodVarianceItems,
                    guestFoodVarianceWithItems,
                    guestFoodAlacarteAddOnsItems,
                    guestFoodVarianceFlavorItems
                )
            )

            saveData()
            deleteGuestCartData()
            // Tells the previous screen that the cart changed before this one is popped.
            setFragmentResult(
                REQUEST_KEY,
                bundleOf(
                    "data" to "upsell"
                )
            )
            view.findNavController().popBackStack()
            binding.updateButton.enable(true)
        } else {
            displayNoInternetConnection()
        }
    }

    /**
     * Cleared first so calling it again does not duplicate holders. Only holders with a non-blank
     * imagePath count as chosen. The nested variance is filled with zeros and empty strings.
     */
    private fun addHoldersItemToGuestBag() {
        guestFoodVarianceWithItems.clear()
        selectedItemMapping.forEach { item ->
            item.value.forEach { holder ->
                if (holder.imagePath.isNotBlank()) {
                    guestFoodVarianceWithItems.add(
                        GuestFoodVarianceWithItem(
                            holder.varianceWithItemId,
                            holder.cmsSectionId,
                            holder.cmsSectionName,
                            holder.cmsFoodSizeId,
                            holder.cmsFoodSize,
                            holder.cmsProductPosCode,
                            holder.name,
                            holder.price,
                            holder.isHasSize,
                            GuestFoodVariance(
                                0,
                                0,
                                "",
                                "",
                                "",
                                "",
                                0,
                                "",
                                0,
                                0,
                                0,
                                0
                            )
                        )
                    )
                }
            }
        }
    }


    /**
     * The listener removes itself after the first layout pass. Example: parent height
     * 1840 gives an image height and peek height of 800 (1840 / 2.3).
     */
    private fun bottomSheetExpand() {
        // Size the image and the sheet's peek height from the parent once it is laid out
        binding.editCategoryMealBundleParent.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
            binding.editCategoryMealBundleParent.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val bottomSheetBehavior =
                BottomSheetBehavior.from(binding.bottomBundleMealSelection.bottomSheetMealSelection)
            binding.productMealImage.layoutParams.height =
                (binding.editCategoryMealBundleParent.height / 2.3).roundToInt()
            bottomSheetBehavior.peekHeight =
                (binding.editCategoryMealBundleParent.height / 2.3).roundToInt()
            bottomSheetBehavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
            // Any scroll inside the sheet content forces it fully open.
            binding.bottomBundleMealSelection.scrollableView.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            )
            }
        })
    }

    private fun onAddQuantity() {
        val toIntCount = binding.quantityLabel.text.toString().toInt()
        val newCountValueIncrement = toIntCount + 1
        binding.quantityLabel.text = "$newCountValueIncrement"
    }

    /**
     * Quantity never goes below 1. onAddQuantity has no upper limit.
     */
    private fun onMinusQuantity() {
        val toIntCount = binding.quantityLabel.text.toString().toInt()
        if (toIntCount > 1) {
            val newCountValueIncrement = toIntCount - 1
            binding.quantityLabel.text = "$newCountValueIncrement"
        }
    }

    /**
     * (base + section picks + spicy surcharge) * qty + add-ons. Example: base 199, picks 20 and
     * 15, spicy 10, qty 2, add-ons 60 gives 548.
     */
    private fun computeGlobalPrice() {
        val qty = binding.quantityLabel.text.toString().toInt()
        val beverage = selectedItemMapping.values.map {
            it
        }.flatMap {
            it
        }.sumOf {
            // The fraction is kept, so a pick priced "12.50" counts as 12.50. A null price counts
            // as 0.
            it.price?.toBigDecimal()?.toDouble() ?: 0.0
        }
        val result = (generalPrice + beverage + totalSpicyPrice) * qty + addOnPriceAdded
        computedTotalPrice = result
        binding.priceMeal.text =
            resources.getString(
                R.string.with_php,
                Constant.resultPrice.format(result)
            )
    }

    /**
     * Both labels are hidden first so an old value does not stay when the product no longer has
     * one. A null flag counts as slashed.
     */
    private fun computeGlobalSlashedPrice() {
        val qty = binding.quantityLabel.text.toString().toInt()
        var slashedPrice: Int? = null
        var savePrice: Int? = null
        binding.priceSlashMeal.visible(false)
        binding.savePriceSlashMeal.visible(false)
        if (mIsSlashedPrice == null || mIsSlashedPrice == 1) {
            slashedPrice = mFoodSlashedPrice
            savePrice = mFoodSavedPrice
        }

        slashedPrice?.let {
            // Example: slashed 250, qty 2, spicy surcharge 10 shows 520.00. The surcharge is added
            // per meal.
            val result = ((it + totalSpicyPrice) * qty).toString()
            val priceSlash: String =
                requireActivity().resources.getString(R.string.slashed_peso_price, String.format("%.2f", result.toBigDecimal()))
            val spannable = SpannableStringBuilder(priceSlash)
            spannable.setSpan(StrikethroughSpan(), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.priceSlashMeal.text = spannable
            binding.priceSlashMeal.visible(true)
        }

        savePrice?.let {
            val result = (it * qty).toString()
            val priceSlash: String =
                requireActivity().resources.getString(R.string.save_label, String.format("%.2f", result.toBigDecimal()))
            binding.savePriceSlashMeal.text = priceSlash
            binding.savePriceSlashMeal.visible(true)
        }
    }

    /**
     * Click handlers move one unit between the flavors, adjust totalSpicyPrice by spicyPrice per
     * unit, and refresh the four button states.
     */
    private fun flavorHandlingQuantity() {
        binding.bottomBundleMealSelection.quantityLabelF1.text = originalQty.toString()
        binding.bottomBundleMealSelection.quantityLabelF2.text = spicyQty.toString()

        if (spicyQty == 0) {
            binding.bottomBundleMealSelection.minusButtonF2.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.circle_background_disabled)
            binding.bottomBundleMealSelection.minusButtonF2.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.disabled_button
                )
            )
        }

        binding.bottomBundleMealSelection.addButtonF1.setOnClickListener {
            // Only originalQty is checked against flavorMaxQty here.
            if (originalQty < flavorMaxQty) {
                originalQty++
                spicyQty--
                binding.bottomBundleMealSelection.quantityLabelF1.text = originalQty.toString()
                binding.bottomBundleMealSelection.quantityLabelF2.text = spicyQty.toString()
                totalSpicyPrice -= spicyPrice
                // The label shows the full line total again after the flavor change.
                computeGlobalPrice()
                binding.priceMeal.text =
                    resources.getString(
                        R.string.with_php,
                        Constant.resultPrice.format(computedTotalPrice)
                    )
            }

            updateFlavorMinusButton()
            updateFlavorMinusButton2()
            updateFlavorAddButton()
            updateFlavorAddButton2()
            // Only this handler refreshes the slashed labels; the other three leave them as they
            // were.
            computeGlobalSlashedPrice()
        }

        binding.bottomBundleMealSelection.minusButtonF1.setOnClickListener {
            if (originalQty > 0) {
                originalQty--
                spicyQty++
                binding.bottomBundleMealSelection.quantityLabelF1.text = originalQty.toString()
                binding.bottomBundleMealSelection.quantityLabelF2.text = spicyQty.toString()
                totalSpicyPrice += spicyPrice
                computeGlobalPrice()
                binding.priceMeal.text =
                    resources.getString(
                        R.string.with_php,
                        Constant.resultPrice.format(computedTotalPrice)
                    )
            }

            updateFlavorMinusButton()
            updateFlavorMinusButton2()
            updateFlavorAddButton()
            updateFlavorAddButton2()
        }

        binding.bottomBundleMealSelection.addButtonF2.setOnClickListener {
            if (spicyQty < flavorMaxQty) {
                spicyQty++
                originalQty--

                binding.bottomBundleMealSelection.quantityLabelF2.text = spicyQty.toString()
                binding.bottomBundleMealSelection.quantityLabelF1.text = originalQty.toString()

                totalSpicyPrice += spicyPrice
                computeGlobalPrice()
                binding.priceMeal.text =
                    resources.getString(
                        R.string.with_php,
                        Constant.resultPrice.format(computedTotalPrice)
                    )
            }

            updateFlavorMinusButton()
            updateFlavorMinusButton2()
            updateFlavorAddButton()
            updateFlavorAddButton2()
        }

        binding.bottomBundleMealSelection.minusButtonF2.setOnClickListener {
            if (spicyQty > 0) {
                originalQty++
                spicyQty--
                binding.bottomBundleMealSelection.quantityLabelF2.text = spicyQty.toString()
                binding.bottomBundleMealSelection.quantityLabelF1.text = originalQty.toString()
                totalSpicyPrice -= spicyPrice
                computeGlobalPrice()
                binding.priceMeal.text =
                    resources.getString(
                        R.string.with_php,
                        Constant.resultPrice.format(computedTotalPrice)
                    )
            }

            updateFlavorMinusButton()
            updateFlavorMinusButton2()
            updateFlavorAddButton()
            updateFlavorAddButton2()
        }
    }

    /**
     * The button is drawn disabled at 0. The click guards, not the drawable, block the step.
     */
    private fun updateFlavorMinusButton() {
        if (originalQty == 0) {
            binding.bottomBundleMealSelection.minusButtonF1.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.circle_background_disabled
            )
            binding.bottomBundleMealSelection.minusButtonF1.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.disabled_button
                )
            )
        } else {
            binding.bottomBundleMealSelection.minusButtonF1.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.circle_background)
            binding.bottomBundleMealSelection.minusButtonF1.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.primary)
            )
        }
    }

    private fun updateFlavorMinusButton2() {
        if (spicyQty == 0) {
            binding.bottomBundleMealSelection.minusButtonF2.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.circle_background_disabled
            )
            binding.bottomBundleMealSelection.minusButtonF2.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.disabled_button
                )
            )
        } else {
            binding.bottomBundleMealSelection.minusButtonF2.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.circle_background)
            binding.bottomBundleMealSelection.minusButtonF2.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.primary)
            )
        }
    }

    /**
     * Drawn disabled when originalQty reaches flavorMaxQty. With flavorMaxQty still 0, a quantity
     * of 0 also counts as maxed.
     */
    private fun updateFlavorAddButton() {
        if (originalQty == flavorMaxQty) {
            binding.bottomBundleMealSelection.addButtonF1.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.circle_background_disabled
            )
            binding.bottomBundleMealSelection.addButtonF1.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.disabled_button
                )
            )
        } else {
            binding.bottomBundleMealSelection.addButtonF1.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.circle_background)
            binding.bottomBundleMealSelection.addButtonF1.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primary
                )
            )
        }
    }


    private fun updateFlavorAddButton2() {
        if (spicyQty == flavorMaxQty) {
            binding.bottomBundleMealSelection.addButtonF2.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.circle_background_disabled
            )
            binding.bottomBundleMealSelection.addButtonF2.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.disabled_button
                )
            )
        } else {
            binding.bottomBundleMealSelection.addButtonF2.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.circle_background)
            binding.bottomBundleMealSelection.addButtonF2.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primary
                )
            )
        }
    }

    /**
     * Runs only once details are loaded. It joins the add-ons of every data entry into one list.
     */
    private fun getBundleAddOns() {
        productsVM.productMealsDetails.value?.let { product ->
            val foodAddOn: ArrayList<List<FoodAddon>> = arrayListOf()
            product.data.forEach { foodAddOn.add(it.foodAddons) }
            val foodAddOnCount: ArrayList<List<FoodAddon?>> = arrayListOf()
            product.data.forEach { foodAddOnCount.add(it.foodAddons) }

            // The section is hidden only when the printed lists become empty after removing
            // brackets and separators. Example: "[[]]" and "[[], []]" both become "" and hide it.
            val countParseAll = foodAddOnCount.toString()
            val strippedAddOns = countParseAll.replace("[", "").replace("]", "").replace(", ", "")
            if (strippedAddOns.isEmpty()) {
                binding.bottomBundleMealSelection.addOnsLayout.visible(false)
            } else {
                binding.bottomBundleMealSelection.addOnsLayout.visible(true)
            }

            addOnsItems.clear()
            foodAddOn.forEach { addOnsItems.addAll(it) }
            val rvAddOns = binding.bottomBundleMealSelection.addOnsRV

            rvAddOns.adapter =
                AddOnsAdapter(requireContext(), this, addOnsItems, isProductAvailable).apply {
                    notifyDataSetChanged()
                }

            rvAddOns.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

            // Restores saved quantities by replaying the add action with isMaxed false, which
            // rebuilds the price and guest list. Saved add-ons missing from the loaded menu are
            // dropped.
            if (args.guestCartData.foodAddon.isNotEmpty()) {
                args.guestCartData.foodAddon.forEach { foodAddon ->
                    val addOnItem = addOnsItems.firstOrNull {
                        it.id == foodAddon.foodAddonId
                    }

                    addOnItem?.let {
                        it.quantity = foodAddon.quantity
                        onAddButtonItemClicked(addOnItem, false)
                    }
                }
            }
        }
    }

    /**
     * A flavor with isOriginal == 1 sets originalQty; any other sets the spicy values. Example:
     * price "15", quantity 2 gives totalSpicyPrice 30.0. It runs at start and again once
     * flavorMaxQty is known.
     */
    private fun populateFlavors() {
        args.guestCartData.foodVarianceFlavor.forEach { flavor ->
            if (flavor.isOriginal == 1) {
                originalQty = flavor.quantity
            } else {
                spicyQty = flavor.quantity
                spicyPrice = flavor.price.toDouble()
                totalSpicyPrice = flavor.price.toDouble() * spicyQty
            }
            updateFlavorMinusButton()
            updateFlavorMinusButton2()
            updateFlavorAddButton()
            updateFlavorAddButton2()
        }
    }

    /**
     * Uses the first data entry and its first variance's layout. The adapter gets the cart entry
     * so it can preselect the saved items.
     */
    private fun showMealLayouts(productDetail: ProductDetailsResponse3New) {
        val foodVariance: ArrayList<FoodVariance> = arrayListOf()
        foodVariance.addAll(productDetail.data.first().foodVariance)

        val rvMealsSection = binding.bottomBundleMealSelection.dynamicMealsSectionRV

        val dataSection = foodVariance.first().mealLayout.layoutSection

        val adapter = GuestMealBundleSectionAdapter(
            requireContext(),
            this,
            dataSection,
            isProductAvailable
        )

        adapter.setProductMealDetails(productDetail)
        adapter.setGuestCartListData(args.guestCartData)
        adapter.setTextVarianceSize(currentMealSizeSelected)
        adapter.notifyDataSetChanged()
        rvMealsSection.adapter = adapter
        rvMealsSection.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    @SuppressLint("SetTextI18n")
    private fun subscribeObservableProductDetails() {
        productsVM.isLoadingProduct.observe(viewLifecycleOwner) {
            binding.bottomBundleMealSelection.mealProgressIndicator.visible(it)
        }
        productsVM.isLoadingAddProduct.observe(viewLifecycleOwner) {
            binding.bottomBundleMealSelection.mealProgressIndicator.visible(it)
        }
        productsVM.is401.observe(viewLifecycleOwner) {
            if (it) {
                accountLoginExpired()
            }
        }

        // Every emission clears foodVarianceIdItem and flavorItems before filling them again.
        productsVM.productMealsDetails.observe(viewLifecycleOwner) { product ->
            if (product.data.isNotEmpty()) {
                binding.minusButton.enable(true)
                binding.addButton.enable(true)
                binding.updateButton.enable(true)

                // With several variances the last one sets the prices and varianceId. A null size
                // id keeps the previous varianceId.
                foodVarianceIdItem.clear()
                product.data.forEach { data ->
                    data.foodVariance.forEach { variance ->
                        generalPrice = variance.price.toDouble()
                        mFoodSlashedPrice = variance.slashedPrice
                        mFoodSavedPrice = variance.savedPrice
                        mIsSlashedPrice = variance.isSlashedPrice
                        variance.cmsFoodSizeId?.let { varianceId = it }
                        foodVarianceIdItem.add(AddFoodVariance(varianceId, variance.menuName))
                    }
                }

                guestFoodVarianceItems.clear()
                product.data.first().foodVariance.forEach { variance ->
                    guestFoodVarianceItems.add(ProductUtils.createGuestFoodVariance(variance))
                }

                flavorItems.clear()
                product.data.forEach { data ->
                    data.foodVariance.forEach { variance ->
                        flavorItems.addAll(variance.flavor)
                    }
                }

                // A null maximum keeps the previous flavorMaxQty.
                product.data.first().foodVariance.first().flavorMaxQuantity?.let {
                    flavorMaxQty = it
                }

                // Two or more flavors are needed; onUpdateClicked reads indices 0 and 1.
                if (flavorItems.isNotEmpty() && flavorItems.size != 1) {
                    hasFlavors = true
                    populateFlavors()
                    computeGlobalSlashedPrice()
                    computeGlobalPrice()
                    binding.bottomBundleMealSelection.flavorLayout.visible(true)
                } else {
                    binding.bottomBundleMealSelection.flavorLayout.visible(false)
                }

                // Text for the second flavor is built from flavorItems[1], while the price comes
                // from the flavor being checked.
                flavorItems.forEach { flavor ->
                    if (flavor.isOriginal == 0) {
                        val flavorPrice = flavor.price
                        val price = if (flavorPrice != null) {
                            String.format("%.2f", BigDecimal(flavorPrice))
                        } else {
                            "0.00"
                        }
                        if (flavorItems.size > 1) {
                            binding.bottomBundleMealSelection.flavorTextView2.text =
                                flavorItems[1].name + "\n" +
                                    requireActivity().resources.getString(R.string.plus_peso_price, price)
                        }
                    }
                    binding.bottomBundleMealSelection.flavorTextView1.text = flavorItems[0].name
                }

                // Runs after flavorMaxQty and flavorItems are set, since the click guards read
                // them.
                flavorHandlingQuantity()
                getBundleAddOns()
                showMealLayouts(product)
            }
        }
    }

    /**
     * A second observer on the same LiveData handles description and add-on label apart from
     * pricing.
     */
    private fun subscribeObservableProductLabels() {
        productsVM.productMealsDetails.observe(viewLifecycleOwner) { product ->
            var description = ""
            // The last data entry's description wins. A null description prints "null", which is
            // why that text is checked for.
            product.data.forEach {
                description = it.description.toString()
            }
            if (description.isNotBlank() && description != "null") {
                binding.bottomBundleMealSelection.selectedMealDescription.visible(true)
            } else {
                binding.bottomBundleMealSelection.selectedMealDescription.visible(false)
            }
            binding.bottomBundleMealSelection.selectedMealDescription.text = description
            if (product.data.isEmpty()) return@observe

            binding.bottomBundleMealSelection.addOnsLabel.text = product.data.first().addonLabel
            if (product.data.first().isAddonLabel == 1) {
                binding.bottomBundleMealSelection.addOnsLabel.visible(true)
            } else {
                binding.bottomBundleMealSelection.addOnsLabel.visible(false)
            }
        }
    }

    /**
     * Falls back to "[]" when nothing is stored. The stored entries are appended after what
     * guestCartData already holds, then the whole list is written back.
     */
    private fun saveData() {
        val context: Context? = activity
        val sharedPreferences =
            context?.getSharedPreferences("guest_cart_data", Context.MODE_PRIVATE)
        val defaultArrayList = ArrayList<GuestCartListData>()
        val json =
            Gson().toJson(defaultArrayList)
        val editor = sharedPreferences?.edit()
        val gson = Gson()
        val type = object : TypeToken<ArrayList<GuestCartListData?>?>() {}.type
        guestCartDataSharedPref = gson.fromJson(
            sharedPreferences?.getString(
                "guest",
                json
            ), type
        )
        guestCartData.addAll(guestCartDataSharedPref)
        val updatedJson = gson.toJson(guestCartData)
        editor?.putString("guest", updatedJson)
        editor?.apply()
    }

    /**
     * first {} throws when the cart product is missing from the cached list. That case is caught
     * and logged, and the category name stays empty.
     */
    private fun getProductMealDetails() {
        userPreferences.productListMealsDataResponse.asLiveData()
            .observe(viewLifecycleOwner) {
                it?.let {
                    val response = gson.fromJson<ProductListResponse>(it, typeProductsList)
                    if (response?.data != null && response.data.isNotEmpty()) {
                        val data = response.data
                        try {
                            val product = data.first { product ->
                                product.id == args.guestCartData.foodMenuEntryId
                            }
                            getCategoryNames(product)
                        } catch (e: Exception) {
                            Log.i(
                                "CATEGORY_NAME",
                                "ID  : " + args.guestCartData.foodMenuEntryId + " : " + e.message
                            )
                        }
                    } else {
                        Log.i("CATEGORY_NAME", "product list null")
                    }
                }
            }
    }

    /**
     * A category id with no match in the cached categories is skipped. itemCategoryId ends as the
     * last matched id; names are joined with ", ".
     */
    private fun getCategoryNames(data: ProductListData) {
        val names: ArrayList<String> = arrayListOf()
        try {
            userPreferences.productListCategoryDataResponse.asLiveData()
                .observeOnce(viewLifecycleOwner) {
                    it?.let {
                        val response = gson.fromJson<ProductCategoryResponse>(
                            it, typeProductCategoryResponse
                        )
                        response?.let {
                            data.foodCategory.forEach { category ->
                                try {
                                    val name = response.data.first { it.id == category.categoryId }.name
                                    names.add(name)
                                    itemCategoryId = category.categoryId
                                }catch (e: Exception) { // To avoid if any food category id is in active
                                    Log.i("CATEGORY_NAME", "error not active : $category")
                                }
                            }
                            itemCategoryName = names.joinToString(", ")
                            Log.i("CATEGORY_NAME", "EVENT PARAM : " + itemCategoryName)
                        }
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val typeProductsList: Type = object : TypeToken<ProductListResponse?>() {}.type

    /**
     * Builds a new dialog on every call; the click listener only closes it.
     */
    private fun maxAddOnsReached() {
        val dialog = MaterialModalUtil.showDefaultDialogMaxedWidth(
            resources.getString(R.string.max_add_ons_reached),
            resources.getString(R.string.max_add_ons_reached_details),
            resources.getString(R.string.max_add_ons_reached_button),
            false,
            requireActivity()
        )
        dialog.second.setOnClickListener {
            dialog.first.dismiss()
        }

        modalDialogMaxReached = dialog.first

        if (!modalDialogMaxReached.isShowing) {
            modalDialogMaxReached.show()
        }
    }

    /**
     * Rebuilds the add-on adapter with isProductAvailable false so the rows reflect it. The dialog
     * is built once and reused on later calls.
     */
    private fun productUnavailable() {
        isProductAvailable = false
        binding.minusButton.enable(false)
        binding.updateButton.enable(false)
        binding.addButton.enable(false)
        binding.bottomBundleMealSelection.addOnsRV.enable(false)
        binding.bottomBundleMealSelection.addOnsRV.adapter =
            AddOnsAdapter(requireContext(), this, addOnsItems, isProductAvailable).apply {
                notifyDataSetChanged()
            }
        binding.bottomBundleMealSelection.addOnsRV.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.priceMeal.text =
            resources.getString(R.string.not_available)

        if (!::modalDialog.isInitialized) {
            val dialog = MaterialModalUtil.showDefaultDialog(
                resources.getString(R.string.oops),
                resources.getString(R.string.we_re_sorry_it_seems_this_product_is_currently_unavailable),
                resources.getString(R.string.max_add_ons_reached_button),
                false,
                requireActivity()
            )
            dialog.second.setOnClickListener {
                dialog.first.dismiss()
            }
            modalDialog = dialog.first
        }
        if (!modalDialog.isShowing) {
            modalDialog.show()
        }
    }

    companion object {
        const val REQUEST_KEY = "REQUEST_KEY"
    }
}
