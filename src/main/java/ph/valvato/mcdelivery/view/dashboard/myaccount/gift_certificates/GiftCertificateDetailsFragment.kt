/*
 * Shows the details of one gift certificate and lets the user apply it or remove it; the host
 * activity decides where the certificate data and the starting button state come from.
 * onViewCreated pushes both into GiftCertificateViewModel, and subscribeObservables then binds the
 * view to them. Stored user preferences fill the user, store, coupon and fulfillment fields. When
 * a coupon id arrives, a checkout computation runs through CheckoutSharedViewModel, and its result
 * sets cartTotal for the minimum-order check. Apply and remove responses update the saved gift
 * certificate code, swap the action button and rerun the computation; each response is reset to
 * null once handled, so it is not handled a second time.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentGiftCertificateDetailsBinding
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationBody
import ph.valvato.mcdelivery.models.gift_certificates.ApplyGiftCertificateRequest
import ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateData
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindResponse
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.getProgressDrawable
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.menu.CategoriesMealActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.CategoriesData

class GiftCertificateDetailsFragment : BaseFragment<FragmentGiftCertificateDetailsBinding>() {
    /**
     * Stays null until the first checkout computation result arrives; while it is null, checkMOV
     * returns false.
     */
    private var cartTotal: Int? = null
    /**
     * Zero means no coupon; only coupon ids other than "0" overwrite it.
     */
    private var couponId: Int = 0
    /**
     * Set true for every fulfillment type other than "delivery", including a missing one.
     */
    private var isForPickUp: Boolean = false
    private val giftCertificateViewModel: GiftCertificateViewModel by viewModels()
    private val checkoutVM: CheckoutSharedViewModel by viewModels()
    private val args: GiftCertificateDetailsFragmentArgs by navArgs()
    /**
     * The empty storeId and the "0" userId are defaults that stop
     * refreshCustomerCheckoutLoggedComputation until preferences replace them.
     */
    private var storeId = ""
    private var storeCode = ""
    private var couponCode = ""
    private var userId = "0"
    /**
     * Read from the host activity on first use; any other host gives false.
     */
    private val isRedirectedFromCheckoutScreen: Boolean by lazy {
        when (activity) {
            is GiftCertificatesActivity -> (activity as GiftCertificatesActivity).isRedirectedFromCheckoutScreen
            is GiftCertificateDetailActivity -> (activity as GiftCertificateDetailActivity).isRedirectedFromCheckoutScreen
            else -> false
        }
    }

    companion object {
        /**
         * Bundle key used by the back handler to pass an applied code to the next destination.
         */
        const val SELECTED_GIFTCERTIFICATE_CODE = "SELECTED_GIFTCERTIFICATE_CODE"
    }

    override fun getLayoutId(): Int = R.layout.fragment_gift_certificate_details

    /**
     * Returns true only when a cart total is known and it is below the given amount cut down to an
     * Int. A null amount counts as 0. Before any computation arrives, cartTotal is null and the
     * check always passes. Example: cartTotal 199 and discountAmount 200.5 give 199 < 200, which is
     * true.
     */
    private fun checkMOV(discountAmount: Double?): Boolean {
        if (cartTotal != null) {
            if (cartTotal!! < (discountAmount ?: 0.0).toInt()) {
                return true
            }
        }
        return false
    }

    /**
     * Sends a request only once a user id and a non-"0" store id are known, using an empty item
     * list and the current coupon and pickup flag. For example, while userId is still "0" nothing
     * is sent. The result comes back through the checkoutCustomerLoggedComputation observer.
     */
    private fun refreshCustomerCheckoutLoggedComputation() {
        if (userId != "0" && storeId.isNotEmpty() && storeId != "0") checkoutVM.getPostCustomerCheckoutLoggedComputation(
            CheckoutLoggedComputationBody(
                userId,
                storeId,
                storeCode,
                arrayListOf(),
                couponId,
                couponCode,
                isForPickUp
            )
        )
    }

    override fun onViewCreated() {
        when (activity) {
            is GiftCertificatesActivity -> (activity as GiftCertificatesActivity).showToolbarBackButton(
                false
            )
        }

        // GiftCertificatesActivity supplies the certificate through navigation args, and
        // GiftCertificateDetailActivity supplies it as a JSON intent extra parsed with Gson; any
        // other host gives null.
        val selectedCertificate = when (activity) {
            is GiftCertificatesActivity -> args.giftCertificateData
            is GiftCertificateDetailActivity -> Gson().fromJson(
                (activity as GiftCertificateDetailActivity).intent.getStringExtra("EXTRA_SELECTED_GIFT_CERTIFICATE_DATA"),
                GiftCertificateData::class.java
            )

            else -> {
                null
            }
        }

        // GiftCertificateDetailActivity always starts with the USE_LATER button type, and any host
        // other than the list activity starts with USE_NOW.
        val action = when (activity) {
            is GiftCertificatesActivity -> args.isAvailable
            is GiftCertificateDetailActivity -> GiftCertificateActionButtonUtil.GiftCertificateAvailabiltyType.USE_LATER.type
            else -> GiftCertificateActionButtonUtil.GiftCertificateAvailabiltyType.USE_NOW.type
        }

        // A null certificate is skipped, so selectedGiftCertificate is never set and the details
        // observer never renders anything.
        selectedCertificate?.let {
            giftCertificateViewModel.setSelectedGiftCertificate(it)
        }
        // Set whether or not a certificate was found; the selectedGiftCertificateAvailable
        // observer draws the button from it.
        giftCertificateViewModel.setSelectedGiftCertificateAvailable(action)

        setOnClickListeners()
        subscribeObservables()
    }

    private fun setOnClickListeners() {
        if (activity is GiftCertificatesActivity) {
            // Registered only for the list host and tied to viewLifecycleOwner, so it is dropped
            // when this view is destroyed.
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The bundle carries the code only when the selected code equals this
                    // certificate's own code; otherwise an empty bundle is passed.
                    val bundle = if (giftCertificateViewModel.selectedGiftCertificateCode == args.giftCertificateData.giftCertificateCode) {
                        Bundle().apply {
                            putString(SELECTED_GIFTCERTIFICATE_CODE, giftCertificateViewModel.selectedGiftCertificateCode)
                        }
                    } else {
                        Bundle()
                    }
                    findNavController().navigate(R.id.action_gift_certificatesActivity_fragment_to_fgActivity_fragment, bundle)
                }
            }
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        }
    }

    private fun showGiftCertificateAppliedDialog() {

        // Destructures the returned dialog and its right and left buttons.
        val (d, btnRight, btnLeft) = MaterialModalUtil.showCustomDefaultGiftCertificateDialog(
            resources.getString(R.string.gc_successfully_applied),
            if (isRedirectedFromCheckoutScreen) resources.getString(R.string.gc_successfully_applied_content_checkout) else resources.getString(
                R.string.gc_successfully_applied_content_show_later
            ),
            if (isRedirectedFromCheckoutScreen) resources.getString(R.string.view_my_gift_certificates) else resources.getString(R.string.order_now),
            resources.getString(R.string.proceed_to_checkout),
            true,
            true,
            requireActivity()
        )

        // From checkout, the right button closes the activity so the user returns there; otherwise
        // it opens the menu.
        btnRight.setOnClickListener {
            if (isRedirectedFromCheckoutScreen) {
                requireActivity().finish()
            } else {
                startActivity(Intent(requireActivity(), CategoriesMealActivity::class.java).apply {
                    putExtra("EXTRA_CATEGORY_ID_SELECTED", 0)
                    // These globals are set inside the Intent builder, so they are already in
                    // place when startActivity runs.
                    CategoriesData.itemListId = "1"
                    CategoriesData.itemListName = "Featured"
                })
            }
        }

        // The left button only closes the dialog.
        btnLeft.setOnClickListener { d.dismiss() }

    }

    private fun showInvalidGiftCertificateDialog() {
        val (d, btnRight) = MaterialModalUtil.showDefaultDialog(
            resources.getString(R.string.invalid_gc_modal_header),
            resources.getString(R.string.invalid_gc_modal_content),
            resources.getString(R.string.modal_ok_btn),
            false,
            requireActivity()
        )

        btnRight.setOnClickListener { d.dismiss() }
    }

    private fun showInvalidMovGiftCertificateDialog() {
        val (d, btnRight) = MaterialModalUtil.showDefaultDialogMaxedWidth(
            resources.getString(R.string.invalid_gc_modal_header),
            resources.getString(R.string.invalid_gc_modal_content),
            resources.getString(R.string.modal_ok_btn),
            false,
            requireActivity()
        )

        btnRight.setOnClickListener { d.dismiss() }

        // Shows the dialog only if the helper has not already shown it, which avoids a second show
        // call.
        if (d.isShowing.not()) {
            d.show()
        }
    }

    private fun subscribeObservables() {
        // This observer and the one below drive the same indicator, so whichever loading flag
        // emits last sets its visibility.
        checkoutVM.isLoading.observe(viewLifecycleOwner, Observer {
            binding.progressIndicator.bringToFront()
            binding.progressIndicator visible it
        })

        giftCertificateViewModel.isLoading.observe(viewLifecycleOwner, Observer {
            binding.progressIndicator.bringToFront()
            binding.progressIndicator visible it
        })

        // The store binding JSON is parsed again on every emission, and its store id is copied
        // into both this fragment and the view model.
        userPreferences.userStoreBind.asLiveData().observe(viewLifecycleOwner, Observer {
            userStoreBind =
                gson.fromJson<UserStoreBindResponse>(it, typeStoreBind)
            userStoreBind?.data?.storeBranch?.let {
                giftCertificateViewModel.storeID = it.storeId
                storeId = it.storeId
                storeCode = it.storeCode
            }
            // Example: "Delivery" lowercases to "delivery", which gives false; "pickup" or a
            // missing value gives true.
            isForPickUp =
                (userStoreBind?.data?.deliveryAddress?.fulfillmentType ?: "").lowercase(Locale.getDefault()) != "delivery"
        })

        // Takes only the first value and is tied to the fragment rather than its view; a null
        // value leaves userId at "0".
        userPreferences.userIdData.asLiveData().observeOnce(this) {
            when (it) {
                null -> {
                    //do nothing
                }

                else -> {
                    userId = it
                }
            }
        }

        // A "0" code is ignored, so the last real code is kept.
        userPreferences.couponCode.asLiveData().observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it != "0") {
                    couponCode = it
                }
            }
        })

        // The computation refresh runs on every non-null emission, including "0". It sends nothing
        // until the user and store ids have arrived.
        userPreferences.couponIdData.asLiveData().observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it != "0") {
                    couponId = it.toInt()
                }

                refreshCustomerCheckoutLoggedComputation()
            }
        })

        checkoutVM.checkoutCustomerLoggedComputation.observe(viewLifecycleOwner, Observer {
            it?.let {
                // Cleared straight away, so the same shared result is not processed again.
                checkoutVM.setCheckoutCustomerLoggedComputation(null)
                // cartTotal is total plus dgcDiscountAmount, each cut down to an Int first; for
                // example, 180.9 and 20.5 give 180 + 20 = 200.
                it.let { ccr ->
                    this.cartTotal = (ccr.total as Double).toInt() + (ccr.dgcDiscountAmount as Double).toInt()
                }
            }
        })

        giftCertificateViewModel.applyGiftCertificateResponse.observe(viewLifecycleOwner, Observer {
            it?.let {
                // A resonse_code of 200 saves the code for checkout, switches the button to
                // USE_LATER and shows the success dialog. Any other code clears the saved code and
                // shows the invalid dialog.
                if (it.resonse_code == 200) {
                    val code = giftCertificateViewModel.selectedGiftCertificateCode
                    giftCertificateViewModel.selectedGiftCertificateCode = code
                    checkoutVM.saveGiftCertificateCodeData(code)
                    GiftCertificateActionButtonUtil.updateGiftCertificateButtonType(
                        requireActivity(),
                        GiftCertificateActionButtonUtil.GiftCertificateAvailabiltyType.USE_LATER.type,
                        binding.bottomGiftCertificateDetails.btnGiftCertificateLayout,
                        binding.bottomGiftCertificateDetails.tvGiftCertificateAction
                    )
                    showGiftCertificateAppliedDialog()
                } else {
                    giftCertificateViewModel.selectedGiftCertificateCode = ""
                    checkoutVM.saveGiftCertificateCodeData("")
                    showInvalidGiftCertificateDialog()
                }
                // Reruns the computation after either outcome, then resets the response so the
                // observer does not handle it twice.
                refreshCustomerCheckoutLoggedComputation()
                giftCertificateViewModel.setApplyGiftCertificateResponse(null)
            }
        })

        giftCertificateViewModel.removeGiftCertificateResponse.observe(viewLifecycleOwner, Observer {
            it?.let {
                // Reset before handling, so a repeated emission of the same response is not
                // handled again.
                giftCertificateViewModel.setRemoveGiftCertificateResponse(null)
                giftCertificateViewModel.selectedGiftCertificateCode = ""
                checkoutVM.saveGiftCertificateCodeData("")
                GiftCertificateActionButtonUtil.updateGiftCertificateButtonType(
                    requireActivity(),
                    GiftCertificateActionButtonUtil.GiftCertificateAvailabiltyType.USE_NOW.type,
                    binding.bottomGiftCertificateDetails.btnGiftCertificateLayout,
                    binding.bottomGiftCertificateDetails.tvGiftCertificateAction
                )
                refreshCustomerCheckoutLoggedComputation()
            }
        })

        // Draws the starting button type; later apply and remove responses change the button
        // directly.
        giftCertificateViewModel.selectedGiftCertificateAvailable.observe(viewLifecycleOwner, Observer {
            GiftCertificateActionButtonUtil.updateGiftCertificateButtonType(
                requireActivity(),
                it,
                binding.bottomGiftCertificateDetails.btnGiftCertificateLayout,
                binding.bottomGiftCertificateDetails.tvGiftCertificateAction
            )
        })

        // Renders only when giftCertificateInfo is present, swapping the shimmer for the
        // scrollable description.
        giftCertificateViewModel.selectedGiftCertificate.observe(viewLifecycleOwner, Observer { data ->

            data.giftCertificateInfo?.let { giftCertificateInfo ->
                binding.bottomGiftCertificateDetails.bottomNavShimmer visible false
                binding.bottomGiftCertificateDetails.nsvScrollableDescription visible true
                GlideUtil.renderImageWithGlide(requireContext(),
                    "${giftCertificateInfo.giftCertificateImageBasePath}/${giftCertificateInfo.giftCertificateImagePath}",
                    binding.ivGiftCertificate,
                    requireContext().getProgressDrawable()
                )

                binding.bottomGiftCertificateDetails.tvGiftCertificateTitle.text = giftCertificateInfo.giftCertificateActivityName
                // The amount goes through BigDecimal.valueOf and "%.2f" in the default locale; for
                // example, 150.0 shows as "150.00".
                binding.bottomGiftCertificateDetails.tvGiftCertificateAmount.text = "Amount: ${
                    String.format(
                        "%.2f",
                        BigDecimal.valueOf(giftCertificateInfo.giftCertificateDiscountAmount)
                    )
                }"
                giftCertificateInfo.giftCertificateDescription?.let {
                    binding.bottomGiftCertificateDetails.tvGiftCertificateDetailsText.text = it
                }

                giftCertificateInfo.giftCertificateAvailabilityEndDate?.let {
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    val outputFormat = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
                    val date = inputFormat.parse(it)
                    outputFormat.format(date!!)
                    binding.bottomGiftCertificateDetails.tvGiftCertificateDetailsLabel visible true
                    binding.bottomGiftCertificateDetails.tvGiftCertificateDetailsText visible true
                }

                // The listener is set again on every emission, so it always uses the latest
                // certificate data.
                binding.bottomGiftCertificateDetails.tvGiftCertificateAction.setOnClickListener {
                    if (giftCertificateInfo.isAvailable) {
                        // The action button shows "use now" when the certificate can be applied; otherwise it removes it
                        if (binding.bottomGiftCertificateDetails.tvGiftCertificateAction.text == context?.getString(R.string.use_now)) {
                            // When checkMOV reports the cart total is below the amount, the dialog
                            // is shown and no request is sent.
                            if (checkMOV(giftCertificateInfo.giftCertificateDiscountAmount)) {
                                showInvalidMovGiftCertificateDialog()
                            } else {
                                // Falls back to the child certificate's code when the top-level
                                // code is empty, and to an empty string when there is no child.
                                val code = if (data.giftCertificateCode.isEmpty()) {
                                    (data.giftCertificateChildCode?.giftCertificateCode ?: "")
                                } else {
                                    data.giftCertificateCode
                                }
                                giftCertificateViewModel.selectedGiftCertificateCode = code
                                // Flags are sent as strings: "1" when opened from checkout or for
                                // pickup, "0" otherwise.
                                val request = ApplyGiftCertificateRequest(
                                    code,
                                    storeId,
                                    userId,
                                    if (isRedirectedFromCheckoutScreen) "1" else "0",
                                    if (isForPickUp) "1" else "0",
                                    "",
                                    arrayListOf(),
                                    storeCode,
                                    "",
                                    "0"
                                )

                                giftCertificateViewModel.applyGiftCertificate(request)
                            }
                        } else {
                            // The result is handled by the removeGiftCertificateResponse observer
                            // above.
                            giftCertificateViewModel.removeGiftCertificate()
                        }
                    }
                }
            }
        })

        // Restores a previously saved code once, so the back handler and later checks see a code
        // that was already applied.
        userPreferences.giftCertificateCode.asLiveData().observeOnce(viewLifecycleOwner) {
            when (it) {
                null -> {
                    // do nothing
                }

                else -> {
                    giftCertificateViewModel.selectedGiftCertificateCode = it
                }
            }
        }
    }
}
