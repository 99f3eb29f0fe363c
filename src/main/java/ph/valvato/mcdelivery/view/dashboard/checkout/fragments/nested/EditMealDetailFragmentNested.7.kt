package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested

import android.os.Build
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

import ph.valvato.mcdelivery.BuildConfig
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.data.Constant
import ph.valvato.mcdelivery.databinding.FragmentEditVarianceMealNestedBinding
import ph.valvato.mcdelivery.models.body.cart.AddFoodAddon
import ph.valvato.mcdelivery.models.body.cart.AddFoodVarianceItem
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAlacarteAddon
import ph.valvato.mcdelivery.models.product_details_mobile.FoodVariance
import ph.valvato.mcdelivery.models.product_details_mobile.ProductDetailsResponse3New
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.getProgressDrawable
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.adapters.AddOnsAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.AddOnsSoloAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.DynamicMealSizeSelectionAdapter

class EditMealDetailFragmentNested : BaseFragment<FragmentEditVarianceMealNestedBinding>(),
    AddOnsAdapter.Handler, AddOnsSoloAdapter.Handler, DynamicMealSizeSelectionAdapter.Handler,
    EditMealLayoutSectionAdapter.Handler {

    private var mIsSlashedPrice: Int? = null
    private var mFoodSlashedPrice: Int? = null
    private var mFoodSavedPrice: Int? = null
    private var changeToSolo = false
    private var generalPrice = 0.0
    private var isAlacarte: Int = 0
    private var isMealVariance: Int = 0
    private val foodVarianceItems: ArrayList<FoodVariance> = arrayListOf()
    private val soloAddOnsItems: ArrayList<FoodAlacarteAddon> = arrayListOf()
    private var varianceId = 0
    private val foodAddOnsIdItem: ArrayList<AddFoodAddon> = arrayListOf()
    private val foodVarianceWithItemIdItem: ArrayList<AddFoodVarianceItem> = arrayListOf()
    private val tempFoodVarianceWithItemIdItem: ArrayList<AddFoodVarianceItem> = arrayListOf()
    /**
     * Must be assigned before postOnCreateView runs. setUI and the observers read it, and an unset
     * value throws UninitializedPropertyAccessException.
     */
    private lateinit var cartData: ProductCartListData
    private var computedTotalPrice: Double = 0.0
    private val deviceCartVm: DeviceCartViewModel by activityViewModels()
    /**
     * Scoped to this fragment. The other view models are shared with the activity.
     */
    private val ctsVM: CustomerTrackStatusViewModel by viewModels()
    private val scpwdViewModel: ScPwdIdViewModel by activityViewModels()
    private val mealsVM: MealsSharedViewModel by activityViewModels()

    override fun viewToBind(): Int {
        return R.layout.fragment_edit_variance_meal_nested
    }

    override fun toolbar(): ViewBinding {
        return binding.toolbarView
    }

    override fun viewModel(): HandlerViewModel? {
        return null
    }

    override fun postOnCreateView() {
        /** Set UI **/
        setUI()
        setOnClickListener()
        /** Load Variance **/
        mealsVM.modelVariance.observe(viewLifecycleOwner) {
            mealTypeDetail()
            foodVarianceItems.clear()
            showMealLayouts(it)
            if (cartData.foodVarianceWithItem.isNotEmpty()) {
                // These coroutines run in the fragment's lifecycleScope, not the view's. The 500
                // ms wait lets the adapter exist before the cart's saved selections are replayed
                // into it.
                lifecycleScope.launch {
                    delay(500)
                    for (items in cartData.foodVarianceWithItem) {
                        updateFoodVarianceWithItem(items)
                    }
                }
            }
            foodVarianceItems.addAll(it.foodVariance)
            if (cartData.isAlacarte == 0) {
                // Meal prices are recomputed after 700 ms, after the 500 ms selection replay, so
                // the total includes the restored choices. Solo items skip this step.
                lifecycleScope.launch {
                    delay(700)
                    computeGlobalPrice()
                }
            }
        }
        ctsVM.cart.observe(viewLifecycleOwner) {
            if (it != null) {
                // This observer is registered inside the outer one, once per non-null cart
                // emission.
                deviceCartVm.cart.observe(viewLifecycleOwner) { carts ->
                    val cartTotal = carts.sumOf { data -> data.quantity }
                    it.setDeviceId(getDeviceId(requireContext(), getSecureLocalStorage()))
                    it.setCartTotal(cartTotal)
                    ctsVM.saveCart(it)
                }
            }
        }
        // Fetched only for solo items, because isMealVariance was copied from isAlacarte in setUI.
        if (isMealVariance == 1) {
            getProductCart(deviceId(requireActivity(), getSecuredLocalStorageSupplier(), Build.SERIAL, BuildConfig.BUILD_TYPE))
        }
    }

    private fun setOnClickListener() {
        getToolbarBinding().toolbarAction.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.bottomMealSelection.favoriteButton.setOnClickListener {
            updateFavorite()
        }
        binding.bottomMealSelection.radioChangeToMeal1.setOnClickListener {
            changeToSolo = false
            mealTypeDetail()
            isMealVariance = 0
            foodVarianceWithItemIdItem.clear()
            // Switching back to meal restores the selections held in the temp list, then empties
            // it so they are not restored twice.
            foodVarianceWithItemIdItem.addAll(tempFoodVarianceWithItemIdItem)
            tempFoodVarianceWithItemIdItem.clear()
            computeGlobalPrice()
        }
        binding.addButton.setOnClickListener {
            /** Logic for Add **/
            addHandlingComputation()
            // Solo and meal items use different price computations. The slashed price is refreshed
            // first in both cases.
            if (changeToSolo) {
                computeGlobalSlashedPrice()
                computeSoloPrice()
            } else {
                computeGlobalSlashedPrice()
                computeGlobalPrice()
            }
        }
        binding.minusButton.setOnClickListener {
            /** Logic for Minus **/
            minusHandlingComputation()
            if (changeToSolo) {
                computeGlobalSlashedPrice()
                computeSoloPrice()
            } else {
                computeGlobalSlashedPrice()
                computeGlobalPrice()
            }
        }
        binding.updateButton.setOnClickListener {
            val cartQuantity = cartData.cartItemCount ?: 0
            val initialQuantity = cartData.quantity
            val totalTotal = cartQuantity - initialQuantity
            // Quantity the cart would hold after the update. Example: the cart has 5 items, this
            // line had 2, and the label now shows 1, so 1 + (5 - 2) = 4. toInt() throws if the
            // label is not numeric.
            val afterUpdateQuantity = (binding.quantityLabel.text.toString().toInt() + totalTotal)
            // A null list counts as no registered discounts.
            val isDiscountedItem = scpwdViewModel.seniorPwdDiscountRegisteredDetailList.value ?: emptyList()
            val updateItem = {
                if (hasConnection()) {
                    binding.updateButton.enable(false)
                    if (isMealVariance == 1) {
                        // Add-on ids are cleared before a solo update, so no ids from earlier
                        // edits are sent.
                        foodAddOnsIdItem.clear()
                        updateToCartAlacarte()
                    } else {
                        updateToCartVariance()
                    }
                } else {
                    displayNoInternetConnection()
                }
                binding.updateButton.enable(true)
            }
            /** Fewer items than registered discounts: remove the discount before updating **/
            if (isDiscountedItem.isNotEmpty() && afterUpdateQuantity < isDiscountedItem.size) {
                // The update runs only as the success callback of the discount removal. The
                // failure callback does nothing, so the item stays unchanged.
                removeItemAndDiscount({ updateItem.invoke() }, {})
            } else {
                updateItem.invoke()
            }
        }
    }

    private fun setUI() {
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        requireActivity().window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.tintTransparent)
        /** Note: This is for fixing edge to edge UI **/
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarView.root) { v: View, insets: WindowInsetsCompat ->
            applyToolbarInsets(v, insets)
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view: View, compat: WindowInsetsCompat ->
            applyBottomInsets(view, compat)
        }
        getToolbarBinding().toolbarAction.visible(true)
        /** Set Title on toolbar **/
        getToolbarBinding().toolbarTitle.visible(true)
        getToolbarBinding().toolbarTitle.text = "Orders"
        getToolbarBinding().toolbarTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        /** Adjust View **/
        binding.editCategoryMealDetail.viewTreeObserver.addOnGlobalLayoutListener {
            adjustSheetHeight()
        }
        /** Bind View Model (MealSharedVM) **/
        binding.mealViewModel = mealsVM
        /** Hide Favorites if Edit Page **/
        binding.bottomMealSelection.favoriteButton.isClickable = false
        binding.bottomMealSelection.favoriteButton.isFocusable = false
        binding.bottomMealSelection.favoriteButton.visible(false)
        /** Load Details in View **/
        try {
            // If reading the price or quantity throws, the labels keep their layout defaults and
            // the error is only logged.
            binding.priceMeal.text = resources.getString(R.string.format_price, Constant.resultPrice.format(cartData.totalPrice.toDouble()))
            Log.i("EDIT_QUANTITY", "try catch ${cartData.totalPrice}")
            binding.quantityLabel.text = cartData.quantity.toString()
        } catch (e: Exception) {
            Log.i("EDIT_QUANTITY", "try catch error : ${e.message}  ===== $cartData")
        }
        // isMealVariance mirrors cartData.isAlacarte, so 1 here means a solo item, not a meal.
        isMealVariance = cartData.isAlacarte
        if (cartData.isAlacarte == 1) {
            isAlacarte = 1
            changeToSolo = true
            binding.bottomMealSelection.radioChangeToSolo1.isChecked = true
            /** Set in Solo **/
            binding.bottomMealSelection.vMealLayout.visible(false)
            /** Solo Mods **/
            val prodDet = cartData.foodAlacarte.first()
            /** Load Image **/
            GlideUtil.renderImageWithGlide(requireContext(), cartData.mobileImagePath, binding.productMealImage, getProgressDrawable(requireContext()))
            // Each pass overwrites the title, so the last entry's name is the one shown.
            cartData.foodAlacarte.forEach { addon ->
                /** Handle Title **/
                binding.bottomMealSelection.selectedMealTitle.text = addon.name
            }
            binding.bottomMealSelection.itemVMOption.visible(false)
            binding.bottomMealSelection.vMealLayout.visible(false)
            try {
                // The price is used only when present and available. Otherwise, or if conversion
                // throws, generalPrice keeps its previous value, 0.0 at start.
                if (prodDet.price != null && prodDet.isAvailable == 1) {
                    generalPrice = prodDet.price.toDouble()
                }
            } catch (_: Throwable) {
            }
            computedTotalPrice = generalPrice
            Log.i("EDIT_QUANTITY", "view created ${resources.getString(R.string.format_price, Constant.resultPrice.format(generalPrice))}")
            /** Set Default Quantity **/
            binding.quantityLabel.text = cartData.quantity.toString()
            Log.i("EDIT_QUANTITY", "view created ${cartData.quantity}")
            /** Display Add Ons only if not empty **/
            if (soloAddOnsItems.isNotEmpty()) {
                binding.bottomMealSelection.soloAddOnsLayout.visible(true)
            }
            /** Handle Meal Alacarte Price **/
            mFoodSlashedPrice = prodDet.slashedPrice
            mFoodSavedPrice = prodDet.savedPrice
            mIsSlashedPrice = prodDet.isSlashedPrice
            computeGlobalSlashedPrice()
        } else {
            mealTypeDetail()
            /** Set in Meal **/
            binding.bottomMealSelection.radioChangeToMeal1.isChecked = true
            if (cartData.foodVarianceWithItem.isNotEmpty()) {
                // Rebuilds the selected variance item ids from the cart, so the update sends what
                // the cart currently holds.
                foodVarianceWithItemIdItem.clear()
                for (item in cartData.foodVarianceWithItem) {
                    foodVarianceWithItemIdItem.add(AddFoodVarianceItem(item.foodVarianceWithItemId))
                }
            }
            mealTypeDetail()
        }
    }

    /** Applies the system bars' top inset as top padding **/
    private fun applyToolbarInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The insets are returned unconsumed, so child views still receive them.
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(v.paddingLeft, systemBarsInsets.top, v.paddingRight, v.paddingBottom)
        return insets
    }

    private fun applyBottomInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Only the bottom padding is replaced. The other sides keep their current padding.
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBarsInsets.bottom)
        v.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.lab_tertiary_bg
            )
        )
        return insets
    }

    private fun adjustSheetHeight() {
        val mealSheet = BottomSheetBehavior.from(binding.bottomMealSelection.bottomSheetMealSelection)
        binding.productMealImage.layoutParams.height =
            (binding.editCategoryMealDetail.height / 2.3).roundToInt()
        mealSheet.peekHeight = (binding.editCategoryMealDetail.height / 2.3).roundToInt()
    }

    private fun showMealLayouts(responseData: ProductDetailsResponse3New) {
        // The adapter is built only when variances are loaded. It uses the layout sections of the
        // first variance.
        if (foodVarianceItems.isNotEmpty()) {
            binding.bottomMealSelection.mealLayoutSectionRv.adapter =
                EditMealLayoutSectionAdapter(requireContext(), this, foodVarianceItems.first().mealLayout.layoutSection)
                    .apply {
                        isVarianceChange(false)
                        setTextVarianceSize(varianceId)
                        setProductMealDetails(responseData)
                        setFoodVarianceWithItem(cartData.foodVarianceWithItem)
                        notifyDataSetChanged()
                    }
            binding.bottomMealSelection.mealLayoutSectionRv.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
    }
}
