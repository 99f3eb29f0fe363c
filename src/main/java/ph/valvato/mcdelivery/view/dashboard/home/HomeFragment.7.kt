package ph.valvato.mcdelivery.view.dashboard.home

import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentHomeBinding
import ph.valvato.mcdelivery.models.order_status_history_logged_user.OngoingOrder
import ph.valvato.mcdelivery.models.product_category.ProductCategoryResponse
import ph.valvato.mcdelivery.models.product_list.ProductListData
import ph.valvato.mcdelivery.models.response.CustomerDeliveryStatusResponse
import ph.valvato.mcdelivery.models.swim_lane.SwimLaneReponse
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.adapters.FavoritesAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.HomeCarouselAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.HomeMenusAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.HomeSwimLaneProductItemAdapter

class HomeFragment : BaseFragment<FragmentHomeBinding>(),
    HomeMenusAdapter.Handler,
    FavoritesAdapter.Handler,
    HomeSwimLaneProductItemAdapter.Handler,
    HomeCarouselAdapter.Handler {

    private var alias: String = ""
    private var swimLaneLabel: String = ""
    private var swimLaneId: Int = 0
    private var isGuestUser: Boolean = false
    private var getCategoryExclusives: Int = 0
    private var getCategoryAfterDinnerHours: Int = 0
    private var getCategoryMidnightHours: Int = 0
    private var riderUrl: String? = null
    private var snackBarSync: Snackbar? = null

    interface Handler {
        fun showConfirmLocation()

        fun showGuestChangeAddressDialog(address: String)
    }

    private fun onCategoryResponse(
        response: ProductCategoryResponse?
    ) {
        // A null response changes nothing, so the shimmers and rows keep their current state.
        if (response == null) {
            return
        }
        // The posted categories are cleared before the new response is saved.
        productsVM.setPostProductCategories(null)
        productsVM.saveProductCategoriesListData(response)
        if (response.status == 200) {
            binding.shimmerCategoryLayout.visible(false)
            (activity as DashboardHomeActivity).categoryData.clear()
            (activity as DashboardHomeActivity).categoryData.addAll(
                response.data.filter { it.name != "McDelivery Exclusives" }
                    .filter { it.name != "AFTER DINNER HOURS" }
            )
            // This runs after categoryData is refilled, so the redirect sees this response's
            // categories.
            if ((activity as DashboardHomeActivity).shouldRedirectToCategory) {
                (activity as DashboardHomeActivity).processPassedIntentData()
            }
            // These ids stay 0 when the category name is absent. Filtering on 0 then matches only
            // products listed under category id 0.
            getCategoryExclusives = response.data.firstOrNull {
                it.name == "McDelivery Exclusives"
            }?.id ?: 0
            getCategoryAfterDinnerHours = response.data.firstOrNull {
                it.name == "AFTER DINNER HOURS"
            }?.id ?: 0
            getCategoryMidnightHours = response.data.firstOrNull {
                it.name == "MIDNIGHT HOURS"
            }?.id ?: 0

            binding.menusRV.adapter = HomeMenusAdapter(
                requireContext(),
                this@HomeFragment,
                (activity as DashboardHomeActivity).categoryData
            )
            binding.menusRV.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

            // Every product row waits for productList to be non-empty. With no products, their
            // shimmers are left as they were.
            if (productList.isNotEmpty()) {
                binding.shimmerLayout2.visible(false)
                // The exclusives labels appear only when that category exists. The row itself is
                // filled either way.
                if (getCategoryExclusives != 0) {
                    binding.exclusivesTextView.visible(true)
                    binding.labelExclusives.visible(true)
                }
                binding.exclusivesRV.adapter = HomeSwimLaneProductItemAdapter(
                    requireActivity(), requireContext(), this@HomeFragment,
                    productList.filter { product ->
                        product.foodCategory.map {
                            it.categoryId
                        }.contains(getCategoryExclusives)
                    },
                    "exclusives"
                )
                binding.exclusivesRV.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            }

            if (productList.isNotEmpty()) {
                binding.shimmerLayout3.visible(false)
                (activity as DashboardHomeActivity).categoryData.firstOrNull {
                    it.name.equals("Featured", ignoreCase = true)
                }?.id.apply {
                    val productData = productList.filter { product ->
                        product.foodCategory.map {
                            it.categoryId
                        }.contains(this)
                    }
                    if (productData.isEmpty()) {
                        binding.labelFeatured.visible(false)
                        binding.featuresTextView.visible(false)
                        binding.featuresRV.visible(false)
                    } else {
                        binding.featuresRV.adapter = HomeSwimLaneProductItemAdapter(
                            requireActivity(), requireContext(), this@HomeFragment,
                            productData,
                            "featured"
                        )
                        binding.featuresRV.layoutManager =
                            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    }
                }

            }

            if (productList.isNotEmpty()) {
                binding.shimmerLayout4.visible(false)
                (activity as DashboardHomeActivity).categoryData.firstOrNull {
                    it.name.equals("new offers", ignoreCase = true)
                }?.id.apply {
                    val productData = productList.filter { product ->
                        product.foodCategory.map {
                            it.categoryId
                        }.contains(this)
                    }
                    if (productData.isEmpty()) {
                        binding.newOffersTextView.visible(false)
                        binding.labelNewOffers.visible(false)
                        binding.newOffersRV.visible(false)
                    } else {
                        binding.newOffersRV.adapter = HomeSwimLaneProductItemAdapter(
                            requireActivity(), requireContext(), this@HomeFragment,
                            productData,
                            "new offers"
                        )
                        binding.newOffersRV.layoutManager =
                            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    }
                }
            }
        }
    }

    private fun onDeliveryStatusResponse(
        response: CustomerDeliveryStatusResponse
    ) {
        if (response.status == 200) {
            updateOrderStatusCard(response.orderStatus)
            riderUrl = response.riderTrackerUrl
            // The track-order control changes only for a guest or a user with ongoing orders, and
            // only while the status is neither Closed nor Cancelled. For a guest this passes
            // false.
            if ((isGuestUser || onGoingOrders.isNotEmpty()) && (response.orderStatus != "Closed" && response.orderStatus != "Cancelled")) {
                // This is skipped while the sync snackbar is showing.
                if (snackBarSync == null || snackBarSync?.isShown == false) {
                    onTrackOrderVisibilityChange(!isGuestUser)
                }
            } else if (response.orderStatus == "Closed" || response.orderStatus == "Cancelled") {
                onTrackOrderVisibilityChange(false)
            }
        }
    }

    private val onGoingOrders: ArrayList<OngoingOrder> = arrayListOf()
    private var productList: List<ProductListData> = arrayListOf()

    private fun onSwimLaneResponse(
        response: SwimLaneReponse
    ) {
        if (response.status == 200) {
            binding.shimmerCarouselLayout.visible(false)
            binding.shimmerGreetingLayout.visible(false)
            // Only the first swim lane entry is used for the alias, id, label and message.
            if (response.data.isNotEmpty()) {
                alias = response.data.first().aliasName
                swimLaneId = response.data.first().id
                swimLaneLabel = response.data.first().name
                binding.labelJuan.text = response.data.first().message
            }
        }
        // When the response fails or is empty, alias falls back to greetingMessage, and the
        // greeting shimmer is still hidden.
        if (alias.isBlank()) {
            alias = greetingMessage
            binding.shimmerGreetingLayout.visible(false)
        }
        // A blank label means no lane message arrived, so the default swimLaneMessage is shown.
        if (swimLaneLabel.isBlank()) {
            binding.labelJuan.text = swimLaneMessage
        }

        // Products for the swim lane
        if (productList.isNotEmpty()) {
            // A swimLaneId of 0 means the response gave no lane, so the row falls back to the
            // MIDNIGHT HOURS category.
            if (swimLaneId != 0) {
                binding.shimmerLayout.visible(false)
                binding.swimLaneRV.adapter = HomeSwimLaneProductItemAdapter(
                    requireActivity(), requireContext(), this@HomeFragment,
                    productList.filter { product ->
                        product.foodCategory.map {
                            it.categoryId
                        }.contains(swimLaneId)
                    },
                    "swimLane"
                )
                binding.swimLaneRV.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            } else {
                binding.shimmerLayout.visible(false)
                binding.swimLaneRV.adapter = HomeSwimLaneProductItemAdapter(
                    requireActivity(), requireContext(), this@HomeFragment,
                    productList.filter { product ->
                        product.foodCategory.map {
                            it.categoryId
                        }.contains(getCategoryMidnightHours)
                    },
                    "swimLane"
                )
                binding.swimLaneRV.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            }
        }

        // Guests see the swim lane alias. Signed-in users get a greeting from their profile, plus
        // favorites.
        if (isGuestUser) {
            binding.greetingsJuan.text = "${alias}!"
        } else {
            //user details
            userPreferences.userProfile.asLiveData().observe(viewLifecycleOwner) {
                // The observer runs on every profile change for the view's lifetime, and null
                // profiles are ignored.
                if (it != null) {
                    binding.greetingsJuan.text = "${it.messageForContext}! ðŸ‘‹"
                    alias = "${it.userAliasName}! ðŸ‘‹"
                }
            }

            //favorites data
            getFavoritesData()
        }
    }
}
