/*
 * Lists the signed-in user's own SC/PWD ID with its status and, once that ID is approved, a
 * swipeable list of it together with the secondary IDs stored in user preferences. Records are
 * requested for each new user id. The records response and the stored secondary list both trigger
 * the same render, which waits until the records are in. Swiping a secondary row offers deletion
 * behind a confirm dialog, and registration, renewal and tooltip taps go to a
 * ScPwdListStateListenerImpl. When opened from checkout, an approved user can send the combined
 * list back as a JSON extra and finish the activity.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.gson.Gson
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentSeniorPwdDiscountListingBinding
import ph.valvato.mcdelivery.models.user_sc_pwd_id.GetSeniorPwdListRequest
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetailItem
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetails
import ph.valvato.mcdelivery.models.user_sc_pwd_id.convert
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.adapters.SCPWDAdapter
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.SeniorPwdDiscount.DiscountIdStatus
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners.ScPwdListStateListener
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners.ScPwdListStateListenerImpl

/**
 * Start of the SC/PWD screens: the user's registered ID (or a prompt to register one), with the
 * secondary IDs added by e-mail OTP below it. Opened from checkout, "Use this ID" hands the listed
 * IDs back as EXTRA_SELECTED_DISCOUNT_DETAILS_LIST.
 */
class SeniorPwdDiscountListingFragment : BaseFragment<FragmentSeniorPwdDiscountListingBinding>(),
    ScPwdListStateListener {

    /**
     * Scoped to the activity, so other fragments of SeniorPwdDiscountActivity see the same records
     * and list.
     */
    val seniorPwdDiscountIdViewModel: ScPwdIdViewModel by activityViewModels()

    private val scPwdListStateListenerImpl = ScPwdListStateListenerImpl()

    private var userId = ""
    private var registeredDetails: SeniorPwdDiscountRegisteredDetails? = null
    /**
     * Replaced wholesale on each preference emission; null becomes an empty list.
     */
    private var secondaryIds = arrayListOf<SeniorPwdDiscountRegisteredDetailItem>()

    /**
     * Read once on first use; a missing intent or extra counts as false.
     */
    private val isFromCheckout by lazy {
        requireActivity().intent?.getBooleanExtra(SeniorPwdDiscountActivity.EXTRA_FROM_CHECKOUT_SCREEN, false) ?: false
    }

    override fun getLayoutId(): Int = R.layout.fragment_senior_pwd_discount_listing

    override fun onViewCreated() {
        (activity as? SeniorPwdDiscountActivity)?.apply {
            updateToolbarTitle("My Senior Citizen/PWD ID")
            showToolbarBackButton(true, true)
        }
        // Registered before any click listener is set, so the delegate has this fragment before a
        // renew or tooltip tap is forwarded to it.
        registerFragment(this)
        // Both layouts stay hidden until the records response decides which one applies.
        binding.layoutSeniorPwdIdEmpty.visible(false)
        binding.layoutSeniorPwdIdListing.visible(false)
        // Swiping rows of the ID list goes through SwipeDeleteHelper, which is given this
        // fragment.
        ItemTouchHelper(SwipeDeleteHelper(this, binding.rvMultipleSCPWDList))
            .attachToRecyclerView(binding.rvMultipleSCPWDList)
        setOnClickListeners()
        setObservers()
    }

    private fun setOnClickListeners() {
        // Adding a first ID and renewing a denied or expired one use the same handler.
        binding.btnAddScPwdIdButton.setOnClickListener { onRenewNowClicked() }
        binding.btnSeniorPwdAction.setOnClickListener { onRenewNowClicked() }
        binding.ivSeniorPwdAStatusTooltip.setOnClickListener { onToolTipClicked() }
        binding.btnAddAnotherSCPWD.setOnClickListener {
            // Further IDs are added through the e-mail OTP screen and come back through the stored
            // secondary list.
            findNavController().navigate(R.id.fragmentEmailRequestOTPFragment)
        }
        binding.btnScPwdActionButton.setOnClickListener { useListedIds() }
    }

    private fun setObservers() {
        seniorPwdDiscountIdViewModel.isLoading.observe(viewLifecycleOwner) {
            binding.progressIndicator.visible(it == true)
        }
        seniorPwdDiscountIdViewModel.is401.observe(viewLifecycleOwner) {
            if (it) accountLoginExpired()
        }
        userPreferences.userIdData.asLiveData().observe(viewLifecycleOwner) { id ->
            if (!id.isNullOrEmpty() && id != userId) {
                userId = id
                id.toIntOrNull()?.let {
                    seniorPwdDiscountIdViewModel.postSeniorPwdDiscountIdRecords(GetSeniorPwdListRequest(it))
                }
            }
        }
        seniorPwdDiscountIdViewModel.userSeniorPwdDiscountIdRecords.observe(viewLifecycleOwner) {
            registeredDetails = it
            showRegisteredDetails()
        }
        userPreferences.seniorPwdEmailValidateDetailsList.asLiveData().observe(viewLifecycleOwner) {
            secondaryIds = it ?: arrayListOf()
            // The view model receives the same list that is rendered here.
            seniorPwdDiscountIdViewModel.setSeniorPwdDiscountRegisteredDetailList(secondaryIds)
            showRegisteredDetails()
        }
    }

    private fun showRegisteredDetails() {
        // Renders nothing until records arrive, so a secondary list that is emitted first waits.
        val details = registeredDetails ?: return
        // An empty status means no ID is registered, which shows the empty layout instead.
        val hasId = details.status.isNotEmpty()
        binding.layoutSeniorPwdIdEmpty.visible(!hasId)
        binding.layoutSeniorPwdIdListing.visible(hasId)
        if (!hasId) return

        val isApproved = details.status == DiscountIdStatus.APPROVED.statusText
        // Any type other than PWD is labelled as a Senior Citizen ID.
        binding.tvScPwdType.text = if (details.discountIdType == SeniorPwdDiscount.DiscountIdType.PWD.discountIdType) "PWD ID" else "Senior Citizen ID"
        binding.tvSeniorPwdIdTypeLabel.text = details.supportingGovtIdType
        binding.tvSeniorPwdIdNumber.text = details.submittedGovtIdNumber
        binding.tvSeniorPwdAStatusText.text = details.status
        binding.tvSeniorPwdApprovedExpiryDate.text = details.expirationDate?.let { "Expiry: $it" } ?: ""
        binding.tvSeniorPwdAStatusTitleText.text = details.title ?: ""
        // A denial reason takes precedence over the general message.
        binding.tvSeniorPwdAStatusBodyText.text = details.deniedReason ?: details.message ?: ""
        // A denied or expired ID is registered again through the same steps as a new one
        binding.btnSeniorPwdAction.visible(
            details.status == DiscountIdStatus.DENIED.statusText || details.status == DiscountIdStatus.EXPIRED.statusText
        )
        binding.btnGoGetCoupons.visible(false)
        // The info block and the ID list exclude each other: pending or rejected IDs show info,
        // approved ones show the list.
        binding.layoutSeniorPwdIdListingInfo.visible(!isApproved)
        binding.rvMultipleSCPWDList.visible(isApproved)
        binding.btnAddAnotherSCPWD.visible(isApproved)
        // Handing IDs back is offered only when approved and when the activity was opened from
        // checkout.
        binding.btnScPwdActionButton.visible(isApproved && isFromCheckout)

        if (isApproved) {
            // The adapter is rebuilt on every render, so rows follow the current records and
            // secondary list.
            binding.rvMultipleSCPWDList.adapter = SCPWDAdapter(requireContext(), this, getSeniorPwdDiscountList())
        }
    }

    /** The user's own approved ID first, then the secondary IDs in the order they were added. */
    private fun getSeniorPwdDiscountList(): ArrayList<SeniorPwdDiscountRegisteredDetailItem> {
        val list = arrayListOf<SeniorPwdDiscountRegisteredDetailItem>()
        // The converted own ID always sits at index 0, which deleteButton relies on to withhold
        // deletion.
        registeredDetails?.let { list.add(it.convert()) }
        list.addAll(secondaryIds)
        return list
    }

    private fun useListedIds() {
        val list = getSeniorPwdDiscountList()
        // The same list is saved through the view model and returned to the caller.
        seniorPwdDiscountIdViewModel.saveSeniorPwdEmailValidateDetailListUseNow(list)
        val resultIntent = Intent()
        // Sent as a JSON string under this extra name.
        resultIntent.putExtra("EXTRA_SELECTED_DISCOUNT_DETAILS_LIST", Gson().toJson(list))
        requireActivity().setResult(Activity.RESULT_OK, resultIntent)
        requireActivity().finish()
    }

    /** The button uncovered by swiping a row; the user's own ID (row 0) has nothing to delete. */
    fun deleteButton(position: Int): SwipeHelper.UnderlayButton =
        SwipeHelper.UnderlayButton(
            requireContext(),
            "Delete",
            14f,
            R.color.red,
            if (position > 0) DeleteButtonClickListener(this) else object : SwipeHelper.UnderlayButtonClickListener {
                // Row 0 gets a listener that ignores taps, so the user's own ID can't be removed.
                override fun onClick(position: Int?) {}
            }
        )

    /** Asks before a secondary ID is removed; the list follows the stored IDs once deleted. */
    fun removeDiscount(delete: () -> Unit, refresh: () -> Unit) {
        val (dialog, positiveButton, negativeButton) = MaterialModalUtil.showCustomDefaultDialog(
            "Remove ID",
            "Do you want to remove this SC/PWD ID?",
            "Remove",
            "Cancel",
            true,
            true,
            requireActivity()
        )
        // Removal runs delete before refresh, then closes the dialog.
        positiveButton.setOnClickListener {
            delete()
            refresh()
            dialog.dismiss()
        }
        // Cancelling still runs refresh; delete runs only on Remove.
        negativeButton.setOnClickListener {
            refresh()
            dialog.dismiss()
        }
    }

    /**
     * This and the following overrides forward to scPwdListStateListenerImpl, which holds the
     * dialog and fragment registered through them.
     */
    override fun registerAlertDialog(alertDialog: AlertDialog?) =
        scPwdListStateListenerImpl.registerAlertDialog(alertDialog)

    override fun registerFragment(fragment: Fragment) =
        scPwdListStateListenerImpl.registerFragment(fragment)

    override fun onRenewNowClicked() = scPwdListStateListenerImpl.onRenewNowClicked()

    override fun onToolTipClicked() = scPwdListStateListenerImpl.onToolTipClicked()
}
