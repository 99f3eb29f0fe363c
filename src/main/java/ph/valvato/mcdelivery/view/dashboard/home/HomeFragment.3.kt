package ph.valvato.mcdelivery.view.dashboard.home

import android.annotation.SuppressLint
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.data.SessionManager
import ph.valvato.mcdelivery.databinding.FragmentHomeBinding
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.models.product_category.ProductCategoryData
import ph.valvato.mcdelivery.models.product_list.ProductListData
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindResponse
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.adapters.FavoritesAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.HomeCarouselAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.HomeMenusAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.HomeSwimLaneProductItemAdapter

class HomeFragment : BaseFragment<FragmentHomeBinding>(), HomeMenusAdapter.Handler,
    FavoritesAdapter.Handler, HomeSwimLaneProductItemAdapter.Handler, HomeCarouselAdapter.Handler {
    private var userID: Int = 0
    private lateinit var sessionManager: SessionManager
    private lateinit var handler: HomeFragment.Handler
    private var isGuestUser = false
    private lateinit var mHandler: android.os.Handler
    private var swimLaneId: Int = 0

    private var productList: List<ProductListData> = emptyList()
    interface Handler {
        fun showConfirmLocation()
        fun showGuestChangeAddressDialog(message: String)
    }

    // Reloads the schedule, store and address data when the home screen is refreshed.
    private fun onRefreshTriggered(this_: HomeFragment) {
        // These are mutable holders shared by the observer lambdas below, so those callbacks can
        // write values that this method reads afterwards.
        val isScheduleLater = Ref.ObjectRef<Boolean?>()
        val orderSchedule = Ref.ObjectRef<String?>()
        this_.userPreferences.isScheduleLater.asLiveData().observe(viewLifecycleOwner) { d ->
            onScheduleLaterChanged(isScheduleLater, d)
        }
        if (isGuestUser) {
            val currentStore = Ref.ObjectRef<String>()
            currentStore.element = ""
            this_.userPreferences.userAssignedStore.asLiveData()
                .observe(viewLifecycleOwner) { s ->
                    onCurrentStoreChanged(currentStore, s)
                }


            this_
                .userPreferences.orderTypeGuest.asLiveData()
                .observe(viewLifecycleOwner) { value ->
                    onAddressConfirmChanged(this_, currentStore, value)
                }
            this_
                .userPreferences.orderSchedule.asLiveData()
                .observe(viewLifecycleOwner) { value ->
                    onScheduleTimeParsed(value, orderSchedule, isScheduleLater)
                }


        } else {
            this_
                .userPreferences.userStoreBind.asLiveData()
                .observe(viewLifecycleOwner) { value ->
                    onUserStoreBindLoaded(this_, orderSchedule, value)
                }

            println("profile and store bind called Homefragment")
            this_
                .profileVM.postGetUserProfile(UserIdBody(userID.toString()))

            this_
                .locationVM.postGetUserStoreBind(UserIdBody(userID.toString()))

            this_.getFavoritesData()
        }
        // The observers above deliver asynchronously, so this check may run before any of them set
        // a value. In that case the schedule falls back to the current time as "HH:mm", for
        // example 14:30.
        if (orderSchedule.element == null){
            val millis: Long = System.currentTimeMillis()
            val date = Date(millis)
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
            val format = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            orderSchedule.element =  format.format(date)
        }

        this_.initApi()

        // The spinner stops as soon as the loads have been started, not when they finish.
        this_.binding.homeRefreshLayout.isRefreshing = false
    }

    private fun onScheduleLaterChanged(isScheduleLater: Ref.ObjectRef<Boolean?>, value: Boolean?) {
        isScheduleLater.element = value
    }

    private fun onCurrentStoreChanged(currentStore: Ref.ObjectRef<String>, value: String?) {
        // A null store becomes the text "null" here, not an empty string.
        currentStore.element = value.toString()
    }

    private fun onAddressConfirmChanged(this_: HomeFragment, currentStore: Ref.ObjectRef<String>, orderType: String?) {
        // Every order-type value adds another observer on the confirmed address, and each one
        // keeps the order type it was created with.
        this_
            .userPreferences.userAddressConfirm.asLiveData()
            .observe(viewLifecycleOwner) { address ->
                onAddressConfirmed(orderType, currentStore, this_, address)
            }
    }

    private fun onAddressConfirmed(orderType: String?, currentStore: Ref.ObjectRef<String>, this_: HomeFragment, address: String?) {
        // Any order type other than "delivery" (ignoring case) is treated as pick-up, and that
        // includes null, which toString turns into "null".
        var target = if (!orderType.toString()
                .equals("delivery", ignoreCase = true)
        ) "Pick-up" else "Deliver"

        // The "{&}" markers stay in the text for the dialog to handle. The pick-up message
        // replaces this one and uses the store name instead of the address.
        var message : String = "You are ordering from {&}${address}{&}Check if this is the right address."
        if (target.equals("Pick-up")) {
            message = "You\u2019re ordering food for pick-up from {&}Example Burgers ${currentStore.element}.{&}Check if this is your preferred branch for pick-up."
        }
        this_.handler.showGuestChangeAddressDialog(message)
    }

    private fun onScheduleTimeParsed(value: String?, orderSchedule: Ref.ObjectRef<String?>, isScheduleLater: Ref.ObjectRef<Boolean?>) {
        // The schedule is converted only if schedule-later was already true when this value
        // arrived, so it depends on that observer having fired first. parse throws ParseException
        // when the value does not match the pattern. A time part of 14:30:00 becomes "14:30".
        if (value != null && isScheduleLater.element == true) {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val parsedDate = inputFormat.parse(value)

            val outputFormat: DateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            parsedDate?.let {
                orderSchedule.element = outputFormat.format(parsedDate)
            }
        }
    }

    private fun onUserStoreBindLoaded(this_: HomeFragment, orderSchedule: Ref.ObjectRef<String?>, value: String?) {
        // Gson returns null for null JSON, and the safe calls below then leave the order type and
        // time null.
        this_.userStoreBind = this_.gson.fromJson(
            value,
            this_.typeStoreBind
        ) as UserStoreBindResponse?

        var orderType: String? = this_.userStoreBind?.data?.deliveryAddress?.orderType
        var preferredTime: String? = this_.userStoreBind?.data?.deliveryAddress?.orderStartDatetime
        // Only "advance" orders take their time from the store bind. Other order types leave the
        // schedule to the current-time fallback.
        if (orderType == "advance") {
            if (preferredTime != null) {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                val parsedDate = inputFormat.parse(preferredTime)

                val outputFormat: DateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                parsedDate?.let {
                    orderSchedule.element = outputFormat.format(parsedDate)
                }
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun setOrderStatus(status: String?, details: String?) {
        binding.trackingOrderStatus.text = status
        binding.trackingOrderLabel.text = details

    }

    private fun setupCategorySwimlanes(categories: List<ProductCategoryData>) {
        visible(binding.shimmerLayout2, false)
        visible(binding.shimmerLayout3, false)
        visible(binding.shimmerLayout4, false)
        // Lanes are found by category name, ignoring case. A name that is not found hides that
        // lane entirely.
        val exclusivesCategoryId = categories.find { it.name.equals("McDelivery Exclusives", ignoreCase = true) }?.id
        val featuredCategoryId = categories.find { it.name.equals("Featured", ignoreCase = true) }?.id
        val newOffersCategoryId = categories.find { it.name.equals("New Offers", ignoreCase = true) }?.id

        setupSwimlane(binding.exclusivesRV, exclusivesCategoryId, "exclusives", binding.labelExclusives, binding.exclusivesTextView)
        setupSwimlane(binding.featuresRV, featuredCategoryId, "featured", binding.labelFeatured, binding.featuresTextView)
        setupSwimlane(binding.newOffersRV, newOffersCategoryId, "new offers", binding.labelNewOffers, binding.newOffersTextView)
    }

    private fun setupRecyclerView(items: List<ProductListData>) {
        // A swimLaneId of 0 means no lane is selected, and the list is left untouched.
        swimLaneId.takeIf { it != 0 }?.let {
            visible(binding.shimmerLayout, false)
            binding.swimLaneRV.layoutManager = LinearLayoutManager(binding.swimLaneRV.context, RecyclerView.HORIZONTAL, false)
            val adapter = HomeSwimLaneProductItemAdapter(requireActivity(), requireContext(), this,
                items.filter { product -> product.foodCategory.any { category -> category.categoryId == swimLaneId } }, "swimLane")
            binding.swimLaneRV.adapter = adapter
        }
    }

    private fun setupSwimlane(recyclerView: RecyclerView, categoryId: Int?, swimlane: String, label: View, textView: View) {
        if (categoryId == null){
            visible(label, false)
            visible(textView, false)
            visible(recyclerView, false)
        }else{
            // This filters the productList field, not the categories passed in, so productList has
            // to be filled before the swimlanes are built.
            val filteredProducs = productList.filter { product -> product.foodCategory.any { category -> category.categoryId == categoryId } }
            if(filteredProducs.isEmpty()){
                visible(label, false)
                visible(textView, false)
                visible(recyclerView, false)
            }else{
                visible(recyclerView, true)
                visible(label, true)
                visible(textView, true)

                recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                val adapter = HomeSwimLaneProductItemAdapter(requireActivity(), requireContext(), this, filteredProducs, swimlane)
                recyclerView.adapter = adapter
            }
        }

    }

    private fun setupUI() {
        Log.e("LIFECYCLE", "onViewCreated")
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), 2131099915)
        // The host activity must be a DashboardHomeActivity, or this cast throws
        // ClassCastException.
        handler = activity as DashboardHomeActivity
        mHandler = android.os.Handler(Looper.getMainLooper())
        sessionManager = SessionManager(requireActivity())
        appAlertVM.getAppAlerts()


        val isSuccessfullySynced = requireActivity().intent?.extras?.getBoolean("KEY_SHOW_SUCCESSFULLY_SYNCED", false) ?: false
        if (isSuccessfullySynced) {
            // The extra is removed so the sync snackbar shows only once for this intent, even if
            // the view is created again.
            requireActivity().intent?.removeExtra("KEY_SHOW_SUCCESSFULLY_SYNCED")
            showSnackBarSync()
        }
    }
}
