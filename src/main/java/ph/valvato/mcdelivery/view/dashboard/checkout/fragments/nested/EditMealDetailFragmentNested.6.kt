package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested

import android.view.View
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.net.HttpURLConnection
import java.util.ArrayList

import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentEditVarianceMealNestedBinding
import ph.valvato.mcdelivery.models.body.ProductIdBody
import ph.valvato.mcdelivery.models.body.cart.AddFoodVarianceItem
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.models.product_details_mobile.Data
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAddon
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAlacarteAddon
import ph.valvato.mcdelivery.models.product_details_mobile.ProductDetailsResponse3New
import ph.valvato.mcdelivery.models.response.CartResponse
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.adapters.AddOnsAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.AddOnsSoloAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.DynamicMealSizeSelectionAdapter

class EditMealDetailFragmentNested : BaseFragment<FragmentEditVarianceMealNestedBinding>(),
    AddOnsAdapter.Handler, AddOnsSoloAdapter.Handler, DynamicMealSizeSelectionAdapter.Handler,
    EditMealLayoutSectionAdapter.Handler {

    private lateinit var cartData: ProductCartListData
    private var changeToSolo = false
    private var customerUserId = 0
    /**
     * This is set to 1 when solo is chosen and 0 when the meal is chosen, always together with
     * changeToSolo.
     */
    private var isMealVariance = 0
    private lateinit var productDetailData: Data
    private val addOnsItems = ArrayList<FoodAddon>()
    private val soloAddOnsItems = ArrayList<FoodAlacarteAddon>()
    private val foodVarianceWithItemIdItem = ArrayList<AddFoodVarianceItem>()
    /**
     * This holds the meal selections while solo is chosen, and is empty otherwise.
     */
    private val tempFoodVarianceWithItemIdItem = ArrayList<AddFoodVarianceItem>()
    private var currentMealSizeSelected: String? = null

    private fun onStoreBindReceived(json: String) {
        userStoreBind = gson.fromJson(json, typeStoreBind)
        // The request is made only when the bound store has an id. observeOnce takes just the
        // first user id that is emitted.
        userStoreBind?.data?.storeBranch?.storeId?.let { storeId ->
            userPreferences.userIdData.asLiveData().observeOnce(viewLifecycleOwner) { userId ->
                onUserIdReceived(storeId, userId)
            }
        }
    }

    // Requests the meal details for the bound store once the user id is known.
    private fun onUserIdReceived(storeId: String, userId: String?) {
        userId?.let {
            // A user id or store id that is not numeric throws NumberFormatException here. A null
            // user id sends no request.
            customerUserId = it.toInt()
            productsVM.getPostProductMealsDetails(
                ProductIdBody(
                    cartData.foodMenuEntryId, Integer.parseInt(storeId), customerUserId
                )
            )
        }
    }

    private fun onProductDetailsReceived(pdrn: ProductDetailsResponse3New) {
        pdrn.data.map {
            // Each entry overwrites the visibility, so the last entry in the data decides it. The
            // changeToSolo branch further down sets it again.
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
            // pdrn.data must not be empty here, because first() throws on an empty list.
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
            if (changeToSolo) {
                binding.bottomMealSelection.addOnsLayout.visible(false)
                binding.bottomMealSelection.soloAddOnsLayout.visible(true)
                // The quantities already saved in the cart are copied onto the freshly loaded
                // add-ons. Cart entries whose id is not in the loaded list are skipped.
                if (cartData.foodAlacarteAddOn.isNotEmpty()) {
                    cartData.foodAlacarteAddOn.forEach { addOnDefault ->
                        val addOnProduct = soloAddOnsItems.find { item -> item.id == addOnDefault.foodAlacarteAddonId }
                        if (addOnProduct != null) {
                            addOnProduct.quantity = addOnDefault.quantity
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
                            onAddButtonItemClicked(addOnProduct, false)
                        }
                    }
                }
            }
        }
    }

    private fun onCartResponseReceived(response: CartResponse) {
        when (response.status) {
            // Status 0 and HTTP 400 are both handled as a product-updated message. Any other
            // status shows the error text instead.
            0 -> {
                productHasBeenUpdated(response.message)
            }
            HttpURLConnection.HTTP_OK -> {
                // The result is set before popping, so the destination that was underneath
                // receives "upsell" when it resumes.
                setFragmentResult("REQUEST_KEY",
                    bundleOf("data" to "upsell"))
                findNavController().popBackStack()
            }
            HttpURLConnection.HTTP_BAD_REQUEST -> {
                productHasBeenUpdated(response.message)
            }
            else -> {
                modal.showMessage("My Bag", response.error) {}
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

    private fun onChangeToSoloChecked(
        radioBtn: CompoundButton,
        checked: Boolean) {
        if (checked) {
            changeToSolo = true
            isMealVariance = 1
            if (productDetailData.foodAlacarte.favorites != null) {
                // A null id gives null, which never equals the à la carte id.
                setFavorite(productDetailData.foodAlacarte.favorites.any { it.foodMenuEntryDefaultAlacarteId?.toInt() == productDetailData.foodAlacarte.id })
            }
            // The quantity is reset first so that the refreshed quantity display starts over for
            // the new option.
            mealsVM.onQuantityReset()
            updateMealQuantity("view created")

            tempFoodVarianceWithItemIdItem.clear()
            // The meal selections are copied aside before being cleared, so switching back to the
            // meal can restore them. Reversing these two steps would leave the copy empty.
            tempFoodVarianceWithItemIdItem.addAll(foodVarianceWithItemIdItem)

            foodVarianceWithItemIdItem.clear()
            mealTypeDetail()
        }
    }

    private fun onChangeToMealChecked(
        radioBtn: CompoundButton,
        checked: Boolean) {
        if (checked) {
            changeToSolo = false
            isMealVariance = 0
            // Only a variance whose size matches the currently selected size counts. A null
            // selected size matches only variances with a null size.
            setFavorite(productDetailData.foodVariance.any { variance ->
                variance.favorites != null && variance.cmsFoodSize == currentMealSizeSelected &&
                    variance.favorites.any { likes ->
                        likes.foodMenuEntryVarianceId?.toInt() == variance.id
                    }
            })
            mealsVM.onQuantityReset()
            updateMealQuantity("view created")

            foodVarianceWithItemIdItem.clear()
            // This restores the selections saved when solo was chosen. The copy is cleared only
            // after it is read back, so switching back and forth repeatedly keeps the last meal
            // choice.
            foodVarianceWithItemIdItem.addAll(tempFoodVarianceWithItemIdItem)

            tempFoodVarianceWithItemIdItem.clear()
            mealTypeDetail()
        }
    }

    private fun setOnClickListener() {
        toolbarBinding.toolbarAction.setOnClickListener { onToolbarActionClicked(it) }
        binding.bottomMealSelection.favoriteButton.setOnClickListener { onFavoriteButtonClicked(it) }
        binding.bottomMealSelection.itemSoloOption.setOnClickListener { onChangeToSoloClicked(it) }
        binding.bottomMealSelection.itemVMOption.setOnClickListener { onChangeToMealClicked(it) }
        binding.addButton.setOnClickListener { onAddButtonClicked(it) }
        binding.minusButton.setOnClickListener { onMinusButtonClicked(it) }
        binding.updateButton.setOnClickListener { onUpdateButtonClicked(it) }
    }

    private fun onChangeToSoloClicked(view: View) {
        changeToSolo = true
        isMealVariance = 1
        mealsVM.onQuantityReset()
        updateMealQuantity("view created")

        // This does the same stash-and-clear as the solo radio handler, but leaves the favourite
        // state as it is.
        tempFoodVarianceWithItemIdItem.clear()
        tempFoodVarianceWithItemIdItem.addAll(foodVarianceWithItemIdItem)

        foodVarianceWithItemIdItem.clear()
        mealTypeDetail()
    }
}
