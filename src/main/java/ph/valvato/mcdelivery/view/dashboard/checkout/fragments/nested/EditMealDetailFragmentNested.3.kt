package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested

import android.text.SpannableStringBuilder
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.ArrayList
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.data.Constant
import ph.valvato.mcdelivery.databinding.FragmentEditVarianceMealNestedBinding
import ph.valvato.mcdelivery.models.body.ProductIdBody
import ph.valvato.mcdelivery.models.body.cart.AddFoodAlacarte
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAlacarte
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAlacarteAddon
import ph.valvato.mcdelivery.models.product_details_mobile.FoodVariance
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.ProductUtils
import ph.valvato.mcdelivery.utils.getProgressDrawable
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.adapters.AddOnsAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.AddOnsSoloAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.DynamicMealSizeSelectionAdapter
import z5.NoArgFunction
import ph.valvato.mcdelivery.models.product_cart.FoodVariance as CartFoodVariance

class EditMealDetailFragmentNested : BaseFragment<FragmentEditVarianceMealNestedBinding>(), AddOnsAdapter.Handler,
    AddOnsSoloAdapter.Handler,
    DynamicMealSizeSelectionAdapter.Handler, EditMealLayoutSectionAdapter.Handler {

    private var alertDialog: AlertDialog? = null

    private lateinit var modalDialogProductHasBeenUpdated: AlertDialog

    private lateinit var cartData: ProductCartListData

    private var changeToSolo = false

    private var doNotRefreshProductMealsDetails = false

    private var customerUserId: Int = 0

    private var isAlacarte = 0

    private var isLargeSelected: Boolean = false

    // to determine if price should be updated inside product details
    private var hasDetails: Boolean = true

    private var mFoodSlashedPrice: Int? = null
    private var mFoodSavedPrice: Int? = null
    private var mIsSlashedPrice: Int? = null

    private var generalPrice: Double = 0.0

    private var computedTotalPrice: Double = 0.0

    // price computed depends on what the user selects and unselects
    private var currentVariancePrice: Double = 0.0

    private val foodVarianceItems = ArrayList<FoodVariance>()
    private val addFoodAlacarteItems = ArrayList<FoodAlacarte>()
    private val soloAddOnsItems = ArrayList<FoodAlacarteAddon>()
    private val foodAlacarteIdItem = ArrayList<AddFoodAlacarte>()

    private fun mealTypeDetail() {
        val targetMealBottomSheetBehavior =
            BottomSheetBehavior.from(binding.bottomMealSelection.bottomSheetMealSelection)

        if (changeToSolo) {

            // With no à la carte item, solo mode changes nothing on screen or in price.
            if (addFoodAlacarteItems.isNotEmpty()) {
                addFoodAlacarteItems.first().also { alacarteData ->
                    binding.bottomMealSelection.selectedMealTitle.text = alacarteData.name
                    GlideUtil.renderImageWithGlide(
                        requireContext(),
                        alacarteData.mobileImagePath,
                        binding.productMealImage,
                        requireContext().getProgressDrawable()
                    )

                    generalPrice = alacarteData.price.toDouble()
                    binding.priceMeal.text =
                        resources.getString(R.string.peso, Constant.resultPrice.format(generalPrice))
                    computedTotalPrice = generalPrice
                    // Only one à la carte id is kept, the first item's.
                    foodAlacarteIdItem.clear()

                    foodAlacarteIdItem.add(
                        AddFoodAlacarte(
                            foodAlacarteId = alacarteData.id,
                            menuName = alacarteData.name
                        )
                    )
                    isAlacarte = 1
                    binding.bottomMealSelection.itemVMOption.visible(false)

                    if (soloAddOnsItems.isNotEmpty()) {
                        binding.bottomMealSelection.soloAddOnsLayout.visible(true)
                    }

                    binding.bottomMealSelection.addOnsLayout.visible(false)
                    binding.bottomMealSelection.vMealLayout.visible(false)

                    // The slashed-price fields must be set before computeGlobalSlashedPrice, which
                    // works from the current selection.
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

            val foodVarianceData: CartFoodVariance = if (foodVarianceItems.isNotEmpty())
                ProductUtils.createFoodVarianceDetails(
                    foodVarianceItems.first()
                )
            else {
                // This throws if the cart item has no variance either.
                cartData.foodVariance.first()
            }

            binding.bottomMealSelection.selectedMealTitle.text = foodVarianceData.menuName

            // A zero here means no variance has been picked yet. The price then comes from the
            // variance, but only if it is available. Otherwise generalPrice keeps its previous
            // value, and any parse failure is swallowed for the same effect.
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


            // The running total restarts from the base price, so any add-on amounts must be added
            // again after this call.
            computedTotalPrice = generalPrice
            binding.quantityLabel.text = cartData.quantity.toString()
            Log.i("EDIT_QUANTITY", "meal type detail ${cartData.quantity.toString()}")

            // When hasDetails is false, the price label is left as it is.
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

            // Meal mode carries no à la carte id, so the solo entry added earlier must not be
            // sent.
            foodAlacarteIdItem.clear()

            // The slashed-price fields must be set before computeGlobalSlashedPrice, which works
            // from the current selection.
            mFoodSlashedPrice = foodVarianceData.slashedPrice
            mFoodSavedPrice = foodVarianceData.savedPrice
            mIsSlashedPrice = foodVarianceData.isSlashedPrice
            computeGlobalSlashedPrice()
        }
    }

    private fun minusHandlingComputation() {
        if (changeToSolo) {
            // The label text is the source of truth for quantity, so it must hold a plain integer
            // or toInt throws.
            val quantity = binding.quantityLabel.text.toString().toInt()
            if (quantity > 1) {
                minusQuantity(quantity)
            }
        } else {
            val quantity = binding.quantityLabel.text.toString().toInt()

            // The quantity never drops below 1.
            if (isLargeSelected) {
                // The match is exact and case-sensitive. Each "Large" entry writes the same
                // quantity - 1, so the label falls by one at most. For example, 3 becomes 2 even
                // with two Large entries, and with no Large entry it stays 3.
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

    private fun productHasBeenUpdated(content: String) {
        val (modalDialog, okButton) = MaterialModalUtil.showDefaultDialogMaxedWidth(
            resources.getString(2131952276),
            content,
            resources.getString(2131951728),
            false,
            requireActivity()
        )
        okButton.setOnClickListener {
            modalDialog.dismiss()
        }
        // Reload the product details once the user has acknowledged the update
        modalDialog.setOnDismissListener {
            // Offline, the dismiss leaves the screen as it was and nothing is reloaded.
            if (hasConnectivity()) {
                resetValues()
                setUI()
                // This is set before the request goes out, so the response is handled as this
                // reload.
                doNotRefreshProductMealsDetails = true
                // With no store bound, store id 0 is sent.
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
        // The dialog is shown here only if the util left it hidden.
        if (!modalDialog.isShowing) {
            modalDialogProductHasBeenUpdated.show()
        }
    }

    /**
     * The listeners are bound only when the dialog is first built, so later calls reuse the
     * callbacks from that first call and the new arguments are ignored. Each button runs its
     * callback before dismissing.
     */
    private fun removeItemAndDiscount(functionPositive: NoArgFunction, functionNegative: NoArgFunction) {
        if (isSafe()) {
            val dialog = alertDialog
            if (dialog == null) {
                val (modalDialog, positiveButton, negativeButton) =
                    MaterialModalUtil.showCustomDefaultBodyOutsideRed(
                        resources.getString(2131952279),
                        SpannableStringBuilder(resources.getString(2131951683)),
                        resources.getString(2131951732),
                        resources.getString(2131951717),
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

}
