/*
 * Shows the user's gift certificates for the bound store, looks up a typed code, applies or
 * removes a certificate and opens a details screen for a tapped item. Stored preferences fill the
 * user id, store, coupon and selected code. Once both user id and store are known, a checkout
 * computation is requested. Its result sets the cart total and triggers the list fetch. The
 * fetched list is checked against the typed code and cart total, then marked, sorted and copied
 * into the list the adapter was built with. Apply and remove responses update the selected code
 * kept in the view model, the adapter and checkoutVM.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentGiftCertificateListBinding
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationBody
import ph.valvato.mcdelivery.models.gift_certificates.ApplyGiftCertificateRequest
import ph.valvato.mcdelivery.models.gift_certificates.FetchGiftCertificateRequest
import ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateData
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.menu.CategoriesMealActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.CategoriesData
import java.util.Locale

/**
 * The adapter calls back into the three Handler methods below for item taps and the use-now and
 * use-later buttons.
 */
class GiftCertificateListFragment : BaseFragment<FragmentGiftCertificateListBinding>(),
    GiftCertificateAdapter.Handler {

    override fun getLayoutId(): Int = R.layout.fragment_gift_certificate_list

    /**
     * Both view models come from viewModels(), so both are scoped to this fragment.
     */
    private val giftCertificateViewModel: GiftCertificateViewModel by viewModels()
    private val checkoutVM: CheckoutSharedViewModel by viewModels()
    /**
     * Stays null until the first checkout computation arrives. While it is null, checkMOV returns
     * false and no certificate is flagged as over the cart total.
     */
    private var cartTotal: Int? = null
    private var storeId = ""
    private var storeCode = ""
    private var couponCode: String = ""
    /**
     * Stays 0 until the stored coupon id arrives as a value other than "0".
     */
    private var couponId: Int = 0

    /**
     * "0" means the id has not been read yet, and refreshCustomerCheckoutLoggedComputation skips
     * its request while it holds that value.
     */
    private var customerUserId: String = "0"
    /**
     * The same list instance is handed to the adapter when it is created, and later results clear
     * and refill it in place.
     */
    private val giftCertificateList: ArrayList<GiftCertificateData> = arrayListOf()
    private var isForPickUp: Boolean = false
    /**
     * Code of the item last sent to apply. It is copied into the view model only when the apply
     * response reports success.
     */
    private var selectedGiftCertificateCode: String = ""
    private var discount: String = ""
    private var appliedDGC: Int? = null
    /**
     * Evaluated once, on first read. It takes the flag from either gift-certificate host activity,
     * and any other host counts as coming from checkout.
     */
    private val isRedirectedFromCheckoutScreen: Boolean by lazy {
        when (activity) {
            is GiftCertificatesActivity -> (activity as GiftCertificatesActivity).isRedirectedFromCheckoutScreen
            is GiftCertificateDetailActivity -> (activity as GiftCertificateDetailActivity).isRedirectedFromCheckoutScreen
            else -> true
        }
    }

    /**
     * Returns true when the certificate's discount, truncated to an Int, exceeds the cart total.
     * With cartTotal 300, a discount of 350.0 gives true, and 300.9 truncates to 300 and gives
     * false. A null discount counts as 0, and a null cart total always gives false.
     */
    private fun checkMOV(discountAmount: Double?) : Boolean {
        this.cartTotal?.let { cartTotal ->
            val discountAmt: Int = discountAmount?.toInt() ?: 0
            if (cartTotal < discountAmt) {
                return true
            }
        }
        return false
    }

    private fun refreshCustomerCheckoutLoggedComputation() {
        // Skips the request until both a user id and a store are known; the user-id and store-bind
        // observers each call this again once their value is read.
        if (customerUserId == "0" || storeId.isEmpty() || storeId == "0") return
        // Sends an empty SC/PWD list together with the current coupon and pick-up state. The reply
        // comes back through the checkoutCustomerLoggedComputation observer.
        checkoutVM.getPostCustomerCheckoutLoggedComputation(
            CheckoutLoggedComputationBody(
                userId = customerUserId,
                storeId = storeId,
                storeCode = storeCode,
                scpwdList = arrayListOf(),
                couponId = couponId,
                couponCode = couponCode,
                forPickup = isForPickUp
            )
        )
    }

    /**
     * The first call builds the adapter around the shared list and seeds its selected code from
     * the view model. Later calls pass the list to updateList instead.
     */
    private fun refreshGiftCertificateList() {
        if (binding.rvGiftCertificate.adapter == null) {
            binding.rvGiftCertificate.apply {
                adapter = GiftCertificateAdapter(
                    requireContext(), this@GiftCertificateListFragment, giftCertificateList
                ).apply {
                    selectedGiftCertificateCode =
                        giftCertificateViewModel.selectedGiftCertificateCode
                }
                layoutManager = LinearLayoutManager(
                    requireContext(), RecyclerView.VERTICAL, false
                )
            }
        } else {
            (binding.rvGiftCertificate.adapter as GiftCertificateAdapter).updateList(
                giftCertificateList
            )
        }
    }

    /**
     * Apply reuses the list fetch with the typed code. The fetched-list observer then decides
     * whether the code matched and whether its discount fits the cart.
     */
    private fun setOnClickListeners() {
        binding.btnApply.setOnClickListener {
            giftCertificateViewModel.fetchGiftCertificateList(
                FetchGiftCertificateRequest(
                    binding.etEnterGiftCertificate.text.toString(),
                    storeId
                )
            )
        }
    }

    private fun setOnTextListeners() {
        binding.etEnterGiftCertificate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Apply stays enabled only while the field holds non-blank text.
            override fun afterTextChanged(text: Editable?) {
                binding.btnApply.enable(!binding.etEnterGiftCertificate.text.toString().isBlank())
            }
        })
    }

    /**
     * Draws edge to edge and pads the root view's top by the status bar or cutout height,
     * whichever inset applies. A selected-code argument is honoured only under
     * GiftCertificatesActivity, and the stored-code observer may replace it later.
     */
    private fun setUI() {
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.surface)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root.rootView) { v, insets ->
            val systemBarsInsets = insets.getInsets(
                WindowInsetsCompat.Type.statusBars() or
                        WindowInsetsCompat.Type.displayCutout()
            )
            v.updatePadding(top = systemBarsInsets.top)
            insets
        }
        if (activity is GiftCertificatesActivity) {
            (activity as GiftCertificatesActivity).showToolbarBackButton(false)
            if (arguments?.containsKey("SELECTED_GIFTCERTIFICATE_CODE") == true) {
                arguments?.getString("SELECTED_GIFTCERTIFICATE_CODE")?.let {
                    giftCertificateViewModel.selectedGiftCertificateCode = it
                }
            }
        }
    }

    /**
     * From checkout, the dialog shows a fixed applied message and its action finishes the host
     * activity. Otherwise it shows the server message, and its action opens CategoriesMealActivity
     * on category 0 with the Featured category values set just before the start.
     */
    private fun showGiftCertificateAppliedDialog(data: String, title: String) {
        val message = if (isRedirectedFromCheckoutScreen) {
            this.resources.getString(R.string.gift_certificate_dialog_applied_message)
        } else {
            data
        }
        val okButtonText = if (isRedirectedFromCheckoutScreen) {
            resources.getString(R.string.gift_certificate_dialog_applied_ok_button_text)
        } else {
            resources.getString(R.string.se_body_okay)
        }
        val closeButtonText =
            resources.getString(R.string.gift_certificate_dialog_applied_close_button_text)
        val dialogResult = MaterialModalUtil.showCustomDefaultGiftCertificateDialog(
            title,
            message,
            okButtonText,
            closeButtonText,
            true,
            true,
            requireActivity()
        )
        val dg: AlertDialog = dialogResult.first
        val btn_action = dialogResult.second
        val iv_close_button = dialogResult.third

        btn_action.setOnClickListener {
            if (isRedirectedFromCheckoutScreen) {
                requireActivity().finish()
            } else {
                val intent =
                    Intent(requireActivity(), CategoriesMealActivity::class.java)
                intent.putExtra("EXTRA_CATEGORY_ID_SELECTED", 0)
                CategoriesData.itemListId = "1"
                CategoriesData.itemListName = "Featured"
                startActivity(intent)
            }
        }

        // Only the close icon dismisses the dialog here. The action button leaves or opens a
        // screen instead.
        iv_close_button.setOnClickListener {
            dg.dismiss()
        }
    }

    /**
     * Switches between the list and the empty layout, brings whichever is visible to the front,
     * and always hides the progress indicator.
     */
    private fun showGiftCertificateList(shouldShow: Boolean) {
        if (shouldShow) {
            binding.rvGiftCertificate.bringToFront()
        }
        binding.rvGiftCertificate.visible(shouldShow)
        binding.progressIndicator.visible(false)
        if (!shouldShow) {
            binding.layoutEmptyGiftCertificates.bringToFront()
        }
        binding.layoutEmptyGiftCertificates.visible(!shouldShow)

    }

    private fun showInvalidGiftCertificateDialog() {
        val title = this.resources.getString(R.string.gift_certificate_dialog_invalid_cert_title)
        val message = this.resources.getString(R.string.gift_certificate_dialog_invalid_cert_message)
        val okButtonText =
            this.resources.getString(R.string.gift_certificate_dialog_invalid_cert_ok_button_text)
        val dialogResult = MaterialModalUtil.showDefaultDialog(
            responseTitle = title,
            responseMessage = message,
            positiveButtonText = okButtonText,
            isNegativeVisible = false,
            context = requireActivity()
        )
        val dg = dialogResult.first
        val btn_ok_field = dialogResult.second
        btn_ok_field.setOnClickListener {
            dg.dismiss()
        }
        // The dialog is shown only if it is not already on screen.
        if (!dg.isShowing) {
            dg.show()
        }
    }

    /**
     * Uses the same strings as the invalid-certificate dialog, but through the maxed-width dialog
     * variant.
     */
    private fun showInvalidMovGiftCertificateDialog() {
        val title = this.resources.getString(R.string.gift_certificate_dialog_invalid_cert_title)
        val message = this
            .resources
            .getString(R.string.gift_certificate_dialog_invalid_cert_message)
        val okButtonText =
            this.resources.getString(R.string.gift_certificate_dialog_invalid_cert_ok_button_text)
        val dialogResult = MaterialModalUtil.showDefaultDialogMaxedWidth(
            responseTitle = title,
            responseMessage = message,
            positiveButtonText = okButtonText,
            isNegativeVisible = false,
            context = requireActivity()
        )
        val dg = dialogResult.first
        val btn_ok_field = dialogResult.second
        btn_ok_field.setOnClickListener {
            dg.dismiss()
        }
        if (!dg.isShowing) {
            dg.show()
        }
    }
    /**
     * The copy is shallow, so setting isAvailable changes the same certificate objects the caller
     * holds. From checkout, an available certificate whose discount exceeds the cart total becomes
     * unavailable before sortOrder runs. For example, with cartTotal 200, a 250 discount is marked
     * unavailable.
     */
    private fun sortList(giftCertificateLists: List<GiftCertificateData>)
    : List<GiftCertificateData> {
        val giftCertificateDataList = mutableListOf<GiftCertificateData>()
        giftCertificateDataList.addAll(giftCertificateLists)
        if (isRedirectedFromCheckoutScreen) {
            giftCertificateDataList
                .forEach { giftCertificateData: GiftCertificateData ->
                    val giftCertificateDiscountAmount =
                        giftCertificateData.giftCertificateInfo?.giftCertificateDiscountAmount
                    if (giftCertificateData
                            .giftCertificateInfo != null &&
                        giftCertificateData
                            .giftCertificateInfo?.isAvailable!! &&
                        checkMOV(discountAmount = giftCertificateDiscountAmount)
                    ) {
                        giftCertificateData.giftCertificateInfo!!.isAvailable = false
                    }
                }
        }
        return GiftCertificateConditions.sortOrder(giftCertificateDataList)
    }

    private fun subscribeObservables() {
        // Seeds the selected code from preferences a single time, ignoring null.
        userPreferences.giftCertificateCode.asLiveData().observeOnce(
            viewLifecycleOwner
        ) {
            if (it != null) {
                giftCertificateViewModel.selectedGiftCertificateCode = it
            }
        }

        // The stored value is reset to null after reading, so a redelivery does not refetch. The
        // cart total adds the DGC discount back onto the total: total 450.0 with dgcDiscountAmount
        // 50.0 gives 500. Certificates are therefore compared against the cart before any
        // gift-certificate discount. The fetch then asks for the full list with an empty code.
        checkoutVM.checkoutCustomerLoggedComputation.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            checkoutVM.setCheckoutCustomerLoggedComputation(null)
            val total = (it.total as Double).toInt()
            val discountAmount = (it.dgcDiscountAmount as Double).toInt()
            val totalBeforeDiscounts = total + discountAmount
            cartTotal = totalBeforeDiscounts
            giftCertificateViewModel.fetchGiftCertificateList(
                FetchGiftCertificateRequest("", storeId)
            )
        }
        // Keeps couponCode in step with preferences for later computation requests, skipping null.
        userPreferences.couponCode
            .asLiveData().observe(
                viewLifecycleOwner
            ) {
                if (it == null) return@observe
                couponCode = it
            }
        // Read once. Whichever of this and the store bind arrives last actually sends the
        // computation request.
        userPreferences.userIdData.asLiveData().observeOnce(
            this
        ) {
            if (it != null) {
                customerUserId = it
                // the stored store bind may have been read first
                refreshCustomerCheckoutLoggedComputation()
            }
        }
        userPreferences.couponIdData.asLiveData().observe(
            viewLifecycleOwner
        ) {
            // "0" is treated as no coupon, so couponId keeps its previous value in that case.
            if (it != null && it != "0") {
                couponId = it.toInt()
            }
        }
        // Both loading flags drive the same indicator, so whichever emits last decides whether it
        // is visible.
        checkoutVM.isLoading.observe(viewLifecycleOwner) {
            binding.progressIndicator.bringToFront()
            binding.progressIndicator.visible(it)

        }
        giftCertificateViewModel.isLoading.observe(viewLifecycleOwner) {
            binding.progressIndicator.bringToFront()
            binding.progressIndicator.visible(it)
        }
        // A 401 from the gift-certificate calls hands off to accountLoginExpired.
        giftCertificateViewModel.is401.observe(viewLifecycleOwner) {
            if (it) {
                accountLoginExpired()
            }
        }

        // Resetting to null consumes the result, so it is handled only once. With a typed code
        // that matches no item, the invalid dialog shows and the displayed list is left as it was.
        // A match whose discount exceeds the cart shows the MOV dialog instead, which takes
        // precedence. Otherwise the whole fetched list is displayed, not just the match. With an
        // empty field, the list is always replaced.
        giftCertificateViewModel.fetchedGiftCertificateLists.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            giftCertificateViewModel.setFetchedGiftCertificateLists(null)

            var invalidCertificateDialog = false
            var invalidMOV = false

            if (binding.etEnterGiftCertificate.text.toString().isNotBlank()) {
                val matchingCertificates = it.filter { certificate ->
                    certificate.giftCertificateCode ==
                            binding.etEnterGiftCertificate.text.toString()
                }
                invalidCertificateDialog = matchingCertificates.isEmpty()
                if (matchingCertificates.isNotEmpty() &&
                    matchingCertificates.first().giftCertificateInfo != null
                ) {
                    invalidMOV = checkMOV(
                        matchingCertificates.first().giftCertificateInfo!!.giftCertificateDiscountAmount
                    )
                }
            } else {
                invalidCertificateDialog = false
            }
            if (invalidMOV) {
                showInvalidMovGiftCertificateDialog()
            } else if (it.isEmpty() && binding.etEnterGiftCertificate.text.toString().isNotBlank()
                || invalidCertificateDialog
            ) {
                showInvalidGiftCertificateDialog()
            } else {
                // The list is refilled in place so the adapter keeps referring to the same list
                // object.
                giftCertificateList.clear()
                val newList = sortList(it)
                giftCertificateList.addAll(newList)
                // An empty result shows the empty layout instead of the list.
                showGiftCertificateList(it.isNotEmpty())
                refreshGiftCertificateList()
            }
        }

        // A status of "Success" in any letter case saves the code through checkoutVM, sets it as
        // the view-model selection and pushes it to the adapter before the dialog shows the server
        // message and title. Any other status shows the invalid-certificate dialog.
        giftCertificateViewModel.applyGiftCertificateResponse.observe(
            viewLifecycleOwner
        ) {
            if (it == null) return@observe
            giftCertificateViewModel.setApplyGiftCertificateResponse(null)
            val response = it.data!!
            if (response.status.equals("Success", ignoreCase = true)) {
                checkoutVM.saveGiftCertificateCodeData(
                    this.selectedGiftCertificateCode
                )
                giftCertificateViewModel.selectedGiftCertificateCode = this.selectedGiftCertificateCode
                updateGiftCertificateList()
                showGiftCertificateAppliedDialog(
                    it.data!!.message.toString(),
                    it.data?.title.toString()
                )
            } else {
                showInvalidGiftCertificateDialog()
            }
        }

        // Any non-null response clears the selection, both locally and in checkoutVM, without
        // checking its content.
        giftCertificateViewModel.removeGiftCertificateResponse.observe(
            viewLifecycleOwner
        ) {
            if (it == null) return@observe
            giftCertificateViewModel.setRemoveGiftCertificateResponse(null)
            giftCertificateViewModel.selectedGiftCertificateCode = ""
            checkoutVM.saveGiftCertificateCodeData("")
            updateGiftCertificateList()
        }
        userPreferences.userStoreBind
            .asLiveData().observeOnce(
                viewLifecycleOwner
            ) {
                userStoreBind = gson.fromJson(it, typeStoreBind)

                // Pick-up is true whenever the fulfillment type is not "delivery" in any case,
                // including when it is missing.
                isForPickUp =
                    userStoreBind?.data?.deliveryAddress?.fulfillmentType
                        ?.lowercase(Locale.getDefault()) != "delivery"

                // Without a store branch, storeId stays empty and the computation request keeps
                // being skipped.
                userStoreBind?.data?.storeBranch?.let {
                    storeId = it.storeId
                    storeCode = it.storeCode
                }

                refreshCustomerCheckoutLoggedComputation()
        }
        // Only under GiftCertificatesActivity does back finish the whole activity. The callback is
        // tied to the view's lifecycle.
        if (activity is GiftCertificatesActivity) {
            val callback: OnBackPressedCallback =
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        requireActivity().finish()
                    }
                }
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner, callback
            )
        }
    }

    /**
     * Updates only the adapter's selected code and leaves the list contents unchanged.
     */
    private fun updateGiftCertificateList() {
        if (binding.rvGiftCertificate.adapter != null) {
            (binding.rvGiftCertificate.adapter as GiftCertificateAdapter)
                .selectedGiftCertificateCode = giftCertificateViewModel.selectedGiftCertificateCode
        }
    }

    /**
     * Chooses the action type passed to the details screen, checking in this order. A discount
     * over the cart gives UNAVAILABLE from checkout and USE_NOW elsewhere. Otherwise the currently
     * selected item gets USE_LATER and any other item gets USE_NOW. For example, with cartTotal
     * 100, a 150 discount opened from checkout is UNAVAILABLE.
     */
    override fun onGiftCertificateItemClicked(
        item: GiftCertificateData
    ) {
        val code = if (checkMOV(
                discountAmount =
                item.giftCertificateInfo?.giftCertificateDiscountAmount
            ) && isRedirectedFromCheckoutScreen) {
            GiftCertificateActionButtonUtil.GiftCertificateAvailabiltyType.UNAVAILABLE.type
        } else if (checkMOV(
                discountAmount =
                item.giftCertificateInfo?.giftCertificateDiscountAmount
            ) && !isRedirectedFromCheckoutScreen) {
            GiftCertificateActionButtonUtil.GiftCertificateAvailabiltyType.USE_NOW.type
        } else if (giftCertificateViewModel.selectedGiftCertificateCode
            == item.giftCertificateCode) {
            GiftCertificateActionButtonUtil.GiftCertificateAvailabiltyType.USE_LATER.type
        } else {
            GiftCertificateActionButtonUtil.GiftCertificateAvailabiltyType.USE_NOW.type
        }

        val navDirection = GiftCertificateListFragmentDirections
            .actionGiftCertificateListFragment2ToGiftCertificateDetailsFragment(
                item,
                code
            )
        findNavController().navigate(navDirection)
    }

    /**
     * The item becomes the view-model selection just before the removal call. The remove observer
     * then clears the selection to an empty code.
     */
    override fun onUseLaterGiftCertificateItemClicked(
        item: GiftCertificateData
    ) {
        giftCertificateViewModel.selectedGiftCertificateCode = item.giftCertificateCode
            giftCertificateViewModel.removeGiftCertificate()
    }

    /**
     * A discount over the cart total only shows the MOV dialog. An available certificate is
     * applied, while an unavailable one or one without info triggers removal. Because
     * isFreeDessert is fixed to false, discountSelected is always "0". The coupon fields are sent
     * empty here, while the computation request sends the stored ones.
     */
    override fun onUseNowGiftCertificateItemClicked(item: GiftCertificateData) {
        val isFreeDessert = false

        if (checkMOV(
                discountAmount =
                item.giftCertificateInfo?.giftCertificateDiscountAmount
            )) {
            showInvalidMovGiftCertificateDialog()
        } else {
            // Set before the request because the apply observer reads it on success.
            selectedGiftCertificateCode = item.giftCertificateCode
            if (item.giftCertificateInfo != null && item.giftCertificateInfo!!.isAvailable) {

                giftCertificateViewModel.applyGiftCertificate(
                    ApplyGiftCertificateRequest(
                        giftCertificateCode = selectedGiftCertificateCode,
                        storeId = storeId,
                        userId = customerUserId,
                        isCheckout = if (isRedirectedFromCheckoutScreen) {
                            "1"
                        } else {
                            "0"
                        },
                        isForPickup = if (isForPickUp) {
                            "1"
                        } else {
                            "0"
                        },
                        couponId = "",
                        scpwdList = arrayListOf(),
                        storeCode = storeCode,
                        couponCode = "",
                        discountSelected = if (isFreeDessert) "1" else "0"
                    )
                )
            } else {
                giftCertificateViewModel.removeGiftCertificate()
            }
        }

    }

    /**
     * setUI runs before the observers, so an argument code is set before the stored code can
     * replace it. The final refresh returns early while the user id or store is unknown. These
     * fields live on the fragment, so on a recreated view they can already be filled and the
     * request goes out at once.
     */
    override fun onViewCreated() {
        setUI()
        setOnClickListeners()
        setOnTextListeners()
        subscribeObservables()
        refreshCustomerCheckoutLoggedComputation()
    }
}
