/*
 * Lets the user edit the variance choices of a meal already in the cart. The shared meals view
 * model's variance model drives the screen: each emission rebuilds the meal layouts, replays the
 * cart item's saved variance picks after a short delay and, for non-alacarte items, recomputes the
 * price. A second observer keeps the customer-tracking cart's total in step with the device cart's
 * summed quantities. The product cart is fetched at the end only when isMealVariance equals 1.
 */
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

/**
 * Acts as the handler for all four adapters it implements, so selection callbacks from the add-on,
 * solo add-on, meal size and layout section lists come back into this fragment's state.
 */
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
    /**
     * Cleared and refilled on every variance emission, so it holds only the variances of the
     * latest model.
     */
    private val foodVarianceItems: ArrayList<FoodVariance> = arrayListOf()
    private val soloAddOnsItems: ArrayList<FoodAlacarteAddon> = arrayListOf()
    private var varianceId = 0
    private val foodAddOnsIdItem: ArrayList<AddFoodAddon> = arrayListOf()
    private val foodVarianceWithItemIdItem: ArrayList<AddFoodVarianceItem> = arrayListOf()
    private val tempFoodVarianceWithItemIdItem: ArrayList<AddFoodVarianceItem> = arrayListOf()
    /**
     * Must be assigned before the variance observer fires, because that observer reads it and an
     * unassigned lateinit property throws.
     */
    private lateinit var cartData: ProductCartListData
    private var computedTotalPrice: Double = 0.0
    /**
     * The activity-scoped view models are shared with sibling fragments, while ctsVM belongs to
     * this fragment alone.
     */
    private val deviceCartVm: DeviceCartViewModel by activityViewModels()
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

    /**
     * setUI and setOnClickListener run before any observer is registered, so the views they
     * prepare exist when emissions arrive.
     */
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
                // The replay starts at least 500 ms after this callback, so it runs after
                // showMealLayouts and after foodVarianceItems has been refilled below.
                lifecycleScope.launch {
                    delay(500)
                    for (items in cartData.foodVarianceWithItem) {
                        updateFoodVarianceWithItem(items)
                    }
                }
            }
            // The list is refilled after showMealLayouts, so that call sees it empty.
            foodVarianceItems.addAll(it.foodVariance)
            if (cartData.isAlacarte == 0) {
                // Both delays start at the same moment, so the price computation is scheduled 200
                // ms after the saved-item replay begins.
                lifecycleScope.launch {
                    delay(700)
                    computeGlobalPrice()
                }
            }
        }
        ctsVM.cart.observe(viewLifecycleOwner) {
            if (it != null) {
                // This observer is registered inside the outer one and replaces the previous
                // one on each non-null cart emission.
                deviceCartVm.cart.removeObservers(viewLifecycleOwner)
                // Each device cart emission recomputes the total from item quantities. For
                // example, quantities 2 and 3 give 5.
                deviceCartVm.cart.observe(viewLifecycleOwner) { carts ->
                    val cartTotal = carts.sumOf { data -> data.quantity }
                    // The cart captured from the outer emission is updated in place and then
                    // saved, so every device cart change re-saves the most recent tracking cart.
                    it.setDeviceId(getDeviceId(requireContext(), getSecureLocalStorage()))
                    it.setCartTotal(cartTotal)
                    ctsVM.saveCart(it)
                }
            }
        }
        if (isMealVariance == 1) {
            getProductCart(deviceId(requireActivity(), getSecuredLocalStorageSupplier(), Build.SERIAL, BuildConfig.BUILD_TYPE))
        }
    }
}
