package ph.valvato.mcdelivery.view.dashboard.home

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentHomeBinding
import ph.valvato.mcdelivery.models.body.AppTypeBodyCategory
import ph.valvato.mcdelivery.models.delivery.DeliveryFeeResponse
import ph.valvato.mcdelivery.models.favorites.FavFoodsItem
import ph.valvato.mcdelivery.models.favorites.GetFavoritesData
import ph.valvato.mcdelivery.models.order_threshold.OrderThresholdResponse
import ph.valvato.mcdelivery.models.product_list.ProductListData
import ph.valvato.mcdelivery.models.product_list.ProductListResponse
import ph.valvato.mcdelivery.models.response.favorites.GetFavoritesResponse
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindResponse
import ph.valvato.mcdelivery.utils.AppAlertUtil
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.adapters.FavoritesAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.HomeCarouselAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.HomeMenusAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.HomeSwimLaneProductItemAdapter
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckOutMyBagActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.ProductsData

class HomeFragment : BaseFragment<FragmentHomeBinding>(), HomeMenusAdapter.Handler,
    FavoritesAdapter.Handler, HomeSwimLaneProductItemAdapter.Handler, HomeCarouselAdapter.Handler {

    private var productList: List<ProductListData> = emptyList()
    private var alias: String? = null

    /**
     * A value of 0 means no swimlane category is selected.
     */
    private var swimLaneId: Int = 0
    private fun setUserProfileFromString(
        fragment: HomeFragment,
        raw: String,
    ) {
        // The greeting is the alias followed by the profile's first name with a trailing "!".
        fragment.userProfile = fragment.gson.fromJson(raw, fragment.typeToken)
        val firstChar = fragment.alias
        val userName = "${fragment.userProfile?.profile?.details?.firstName}!"
        fragment.binding.greetingsJuan.text = "$firstChar $userName"
    }
    private fun onProductListLoaded(
        fragment: HomeFragment,
        product: ProductListResponse?,
    ) {
        if (product == null) return
        // The stored response is cleared before its status is checked. This happens for every
        // status, including ones other than 200 and 400.
        fragment.productsVM.setProductMeals(null)
        if (product.status == 200) {
            if (product.data.isNotEmpty()) {
                fragment.productsVM.saveProductMealListData(
                    product
                )
                fragment.viewModel.saveTimestampForProductFetching(
                    System.currentTimeMillis().toString()
                )
                // The login type, schedule flag and schedule time are passed out of the observers
                // through these holders. The Guest check below reads whatever has been stored by
                // that point, and a holder that is still null takes the non-Guest branch.
                val loginTypeHold = Ref.ObjectRef<String?>()
                fragment.userPreferences.userTypeLogin.asLiveData().observe(
                    fragment.requireActivity()
                ) { setLoginType(loginTypeHold, it) }
                val isScheduleLater = Ref.ObjectRef<Boolean?>()
                val scheduleTime = Ref.ObjectRef<String?>()
                fragment.userPreferences.isScheduleLater.asLiveData().observeOnce(
                    fragment
                ) { setScheduleLater(isScheduleLater, it) }
                if (loginTypeHold.element == "Guest") {
                    fragment.userPreferences.orderSchedule.asLiveData().observe(
                        fragment.requireActivity()
                    ) { formatScheduleTime(isScheduleLater, scheduleTime, it) }
                } else {
                    fragment.userPreferences.userStoreBind.asLiveData().observe(fragment.viewLifecycleOwner) {
                        onUserStoreBindString(fragment, scheduleTime, it)
                    }
                }

                (fragment.activity as DashboardHomeActivity).apply {
                    // The swimlane request goes out at most once per DashboardHomeActivity
                    // instance. After that, the flag keeps later product loads from sending it
                    // again.
                    if (!isSwimlaneApiCalled) {
                        fragment.viewModel.postGetProductCategorySwimLane(
                            AppTypeBodyCategory("mobile")
                        )
                        (fragment.activity as DashboardHomeActivity).isSwimlaneApiCalled = true
                    }
                }

                fragment.productList = product.data
                // A swimLaneId of 0 means no swimlane is selected, so the swimlane list is left
                // untouched. Otherwise the list shows only products whose foodCategory ids include
                // swimLaneId.
                if (fragment.swimLaneId != 0) {
                    fragment.binding.shimmerLayout.visible(false)
                    fragment.binding.swimLaneRV.adapter =
                        HomeSwimLaneProductItemAdapter(
                            fragment.requireActivity(),
                            fragment.requireContext(),
                            fragment,
                            fragment.productList.filter {
                                it.foodCategory.map { category -> category.categoryId }
                                    .contains(fragment.swimLaneId)
                            },
                            "swimLane"
                        )
                    fragment.binding.swimLaneRV.layoutManager =
                        LinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false)
                }
                Log.e("getNewProductList", fragment.productList.toString())
            }
        } else if (product.status == 400) {
            // On a 400 status the user gets the server message. The "Try Again" button only
            // dismisses the dialog and does not request the list again.
            val result = MaterialModalUtil.showDefaultDialog(
                "Oops",
                product.message,
                "Try Again",
                false,
                fragment.requireActivity()
            )
            val modalDialog = result.first
            val tryAgain = result.second
            tryAgain.setOnClickListener { view -> dismissDialog(modalDialog, view) }
        }
    }

    private fun setLoginType(
        loginTypeHold: Ref.ObjectRef<String?>,
        oLoginType: String?,
    ) {
        loginTypeHold.element = oLoginType
    }

    private fun setScheduleLater(
        isScheduleLater: Ref.ObjectRef<Boolean?>,
        oScheduleLater: Boolean,
    ) {
        isScheduleLater.element = oScheduleLater
    }

    private fun formatScheduleTime(
        isScheduleLater: Ref.ObjectRef<Boolean?>,
        scheduleTime: Ref.ObjectRef<String?>,
        scheduleTimes: String?,
    ) {
        if (scheduleTimes != null) {
            // The time is only converted when schedule-later is true. A null flag, meaning no
            // value has been stored yet, also skips the conversion.
            if (isScheduleLater.element == true) {
                // For example, a stored value whose time part is 14:30:05 becomes "14:30", because
                // the date and seconds are dropped. A string that does not match this pattern
                // throws from parse.
                val inputSdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                val outputSdf = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                val date = inputSdf.parse(scheduleTimes)
                if (date != null) {
                    scheduleTime.element = outputSdf.format(date) as String?
                }
            }
        }
    }

    private fun onUserStoreBindString(
        fragment: HomeFragment,
        scheduleTime: Ref.ObjectRef<String?>,
        it: String,
    ) {
        fragment.userStoreBind = fragment.gson.fromJson(it, fragment.typeStoreBind)
        val deliveryAddressTime: String? = fragment.userStoreBind?.data?.deliveryAddress?.orderStartDatetime
        val orderType: String? = fragment.userStoreBind?.data?.deliveryAddress?.orderType
        // Only "advance" orders produce a schedule time. Any other order type leaves the holder
        // unchanged.
        if ((orderType == "advance")) {
            if (deliveryAddressTime != null) {
                val inputSdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                val outputSdf = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                val date = inputSdf.parse(deliveryAddressTime)
                if (date != null) {
                    scheduleTime.element = outputSdf.format(date) as String?
                }
            }
        }
    }

    private fun dismissDialog(
        modalDialog: AlertDialog,
        view: View,
    ) {
        modalDialog.dismiss()
    }

    private fun onUserProfileResponse(
        fragment: HomeFragment,
        it: UserProfileDataResponse?,
    ) {
        if (it == null) return
        // The pending profile response is cleared before it is saved, so it is not processed
        // again.
        fragment.profileVM.setGetUserProfile(
            null
        )
        if (it.status == 200) {
            fragment.profileVM.saveUserProfile(
                it
            )
        }
    }

    private fun onUserStoreBindResponse(
        fragment: HomeFragment,
        it: UserStoreBindResponse,
    ) {
        // Responses with any status other than 200 are ignored, so the previously saved store
        // binding remains.
        if (it.status == 200) {
            fragment.locationVM.saveUserStoreBind(
                it
            )
        }
    }

    private fun onOrderThresholdResponse(
        fragment: HomeFragment,
        it: OrderThresholdResponse,
    ) {
        if (it.status == 200) {
            fragment.viewModel.saveOrderThreshold(
                it
            )
        }
    }

    private fun onDeliveryFeeResponse(
        fragment: HomeFragment,
        it: DeliveryFeeResponse,
    ) {
        // Only the fee value is saved, not the whole response.
        if (it.status == 200) {
            fragment.viewModel.saveDeliveryFee(
                it.data.deliveryFee
            )
        }
    }

    private fun onFavoritesResponse(
        fragment: HomeFragment,
        it: GetFavoritesResponse,
    ) {
        if (it.status == 200) {
            if (it.data.isNotEmpty()) {
                // Favorites are matched against the loaded product list. While that list is empty,
                // this response changes nothing on screen.
                if (fragment.productList.isNotEmpty()) {
                    // This skips building the list when the fragment is detached or its activity
                    // is going away, since requireContext would fail then.
                    if (fragment.isAdded && !fragment.requireActivity().isDestroyed && !fragment.requireActivity().isFinishing) {
                        // A new empty adapter replaces any earlier one. It is filled through
                        // updateList below, and only if some favorite passes the filter.
                        fragment.binding.favoritesRV.adapter =
                            FavoritesAdapter(fragment.requireContext(), fragment, ArrayList<FavFoodsItem>(), true)
                        fragment.binding.favoritesRV.layoutManager = LinearLayoutManager(
                            fragment.requireContext(),
                            RecyclerView.HORIZONTAL,
                            false
                        )
                    }
                    // Keeps favorites whose product is loaded and that still have items to show
                    val filteredFavoritesData = mutableListOf<GetFavoritesData>()
                    // A favorite is kept only if its foodMenuEntryId matches a loaded product.
                    // Bundles and non-à-la-carte items need at least one variance, and à la carte
                    // items need at least one alacarte entry.
                    val productId = it.data.map {
                        val product =
                            fragment.productList.find { result -> result.id == it.foodMenuEntryId }
                        product?.apply {
                            foodCategory.forEach {
                                // Each put overwrites the same key, so after the loop only the
                                // last category id of the last matched product remains. The same
                                // holds for "name".
                                ProductsData.objProductDetails
                                    .put("id", it.categoryId)
                            }
                            ProductsData.objProductDetails
                                .put("name", name)

                            if (it.isBundle == 1) {
                                if (it.favoritesFoodVariance.isNotEmpty()) {
                                    filteredFavoritesData.add(it)
                                }
                            } else if (it.isAlacarte == 1) {
                                if (it.favoritesFoodAlacarte.isNotEmpty()) {
                                    filteredFavoritesData.add(it)
                                }
                            } else {
                                if (it.favoritesFoodVariance.isNotEmpty()) {
                                    filteredFavoritesData.add(it)
                                }
                            }
                        }
                    }

                    // The shared details object is appended once per favorites response, not once
                    // per product.
                    ProductsData.arrProductDetails.put(
                        ProductsData.objProductDetails
                    )
                    Log.e("Array", ProductsData.arrProductDetails.toString())

                    if (filteredFavoritesData.isNotEmpty()) {
                        try {
                            fragment.binding.favoriteEmptyView.visible(false)
                            fragment.binding.favoritesRV.visible(true)
                            fragment.binding.myFavoritesTextView.visible(true)
                            (fragment.binding.favoritesRV.adapter as FavoritesAdapter).updateList(
                                filteredFavoritesData
                            )

                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    } else {
                        fragment.binding.favoriteEmptyView.visible(true)
                        fragment.binding.favoritesRV.visible(false)
                        fragment.binding.myFavoritesTextView.visible(false)
                        fragment.binding.favoriteLayoutHolder.visible(true)
                    }
                }
            } else {
                // An empty favorites list shows the empty view instead of the list and its title.
                fragment.binding.favoriteEmptyView.visible(true)
                fragment.binding.favoritesRV.visible(false)
                fragment.binding.myFavoritesTextView.visible(false)
                fragment.binding.favoriteLayoutHolder.visible(true)
            }
        }
    }

    private fun onRedirectLink(
        fragment: HomeFragment,
        redirectLinks: String?,
    ) {
        // MY_BAG opens checkout and HOME stays on this screen, and both reset the redirect so it
        // is not handled a second time. Any other value is left as it is.
        if (redirectLinks == AppAlertUtil.RedirectLink.MY_BAG.redirectPage) {
            fragment.startActivity(
                Intent(
                    fragment.requireActivity(),
                    CheckOutMyBagActivity::class.java
                )
            )
            fragment.requireActivity().overridePendingTransition(
                R.anim.slide_in_right_to_left,
                R.anim.noanimation
            )
            fragment.appAlertRedirectVm.resetRedirectViewModel()

        } else if (redirectLinks == AppAlertUtil.RedirectLink.HOME.redirectPage) {
            fragment.appAlertRedirectVm.resetRedirectViewModel()
        }
    }

    interface Handler {
        fun showConfirmLocation()
        fun showGuestChangeAddressDialog(bundle: String)
    }
}
