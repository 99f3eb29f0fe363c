/*
 * Lets the user request an OTP by e-mail for a senior or PWD discount. It binds its layout to an
 * activity-scoped ScPwdIdViewModel and hands dialogs and OTP steps to an
 * EmailRequestStateListenerImpl. onViewCreated gives that delegate the view model, dialog and
 * activity before any observer is attached, so callbacks that reach the delegate run after
 * registration. Observers then restore a saved list from preferences, start OTP submission
 * whenever a stored detail appears, and react to the validation result the view model posts.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd

import android.annotation.SuppressLint
import android.app.Activity

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData

import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentEmailRequestOtpBinding
import ph.valvato.mcdelivery.models.user_sc_pwd_id.MultiScPwdDataState
import ph.valvato.mcdelivery.utils.SnackBarUtil
import ph.valvato.mcdelivery.utils.defaultFieldBoxStroke
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.SeniorPwdDiscountActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners.EmailRequestStateListener
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners.EmailRequestStateListenerImpl

class EmailRequestOTPFragment : BaseFragment<FragmentEmailRequestOtpBinding>(),
    EmailRequestStateListener {

    override fun getLayoutId(): Int
        = R.layout.fragment_email_request_otp

    /**
     * Scoped to the hosting activity, so other fragments of that activity see the same instance
     * and state.
     */
    val scPwdVM: ScPwdIdViewModel by activityViewModels()

    private var alertDialog: AlertDialog? = null

    private val emailRequestStateListenerImpl =
        EmailRequestStateListenerImpl()


    override fun onViewCreated() {
        scPwdVM.clearSeniorPwdDetail()
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireActivity(), R.color.status_bar_red)
        (activity as SeniorPwdDiscountActivity).updateToolbarTitle("Discounts")
        // The layout gets the view model and this fragment as both fragment and state listener, so
        // data-binding expressions can call the delegating methods below.
        binding.viewModel = scPwdVM
        binding.fragment = this
        binding.state = this
        registerScPwdIdViewModel(scPwdIdViewModel = scPwdVM)
        registerAlertDialog(alertDialog)
        registerActivity(activity = requireActivity())
        setObservers()
    }

    @SuppressLint("SetTextI18n")
    private fun setObservers() {

        // observeOnce takes only the first emission, so the saved list is copied into the view
        // model once per view, and a null value is skipped.
        userPreferences.seniorPwdEmailValidateDetailsList.asLiveData()
            .observeOnce(viewLifecycleOwner, Observer {
                if (it != null) {
                    scPwdVM.setSeniorPwdDiscountRegisteredDetailList(it)
                }
            })

        userPreferences.seniorPwdDetail.asLiveData()
            .observe(viewLifecycleOwner, Observer {
                // Each non-empty detail emission starts OTP submission only while isSafe() holds.
                // The callback then clears the e-mail in the view model and the field, resets the
                // box stroke and disables Next.
                if (!it.isNullOrEmpty() && isSafe()) {
                    startSubmitOTP(this) {
                        // reset the e-mail field once the OTP submission is done
                        scPwdVM.setEmailAddress("")
                        binding.etEmailAddress.setText("")
                        defaultFieldBoxStroke(false, binding.tilEmailAddress)
                        binding.btnAddScPwdNext.enable(isEnable = false)
                    }
                }
            })

        scPwdVM.is401.observe(viewLifecycleOwner, Observer {
            if (it) {
                accountLoginExpired()
            }
        })
        // Only statuses 200 and 472 are handled; any other status, and any state other than
        // Success, leaves the screen unchanged.
        scPwdVM.postMultipleScpwdValidate.observe(
            viewLifecycleOwner,
            Observer { data ->
                when (data) {
                    MultiScPwdDataState.Default -> Unit

                    is MultiScPwdDataState.Success -> {
                        when (data.data.status) {
                            200 -> {
                                // When emailChecker is true, the state is reset to Default after
                                // the OTP options show, so a new observer does not get the same
                                // Success again and show the options unprompted.
                                if (data.data.emailChecker) {
                                    showSelectOTPOptions()
                                    scPwdVM.setMultipleScpwdValidate(MultiScPwdDataState.Default)
                                } else {
                                    // Without an e-mail match the returned data is saved as the
                                    // senior/PWD detail instead, and the state is reset to Default
                                    // for the same reason as above.
                                    scPwdVM.saveSeniorPwdDetail(data.data)
                                    scPwdVM.setMultipleScpwdValidate(MultiScPwdDataState.Default)
                                }
                            }
                            // For 472 a snackbar with the OTP request error shows, and the state
                            // is not reset, so a new observer receives this Success again.
                            472 -> {
                                if (isSafe()) {
                                    SnackBarUtil.showGenericSnackbar(
                                        binding.root,
                                        requireContext(),
                                        null,
                                        resources.getString(R.string.otp_request_error_message),
                                        R.color.snackbar_info_bg
                                    ) {}
                                }
                            }
                        }
                    }

                    else -> Unit
                }
            })
    }

    /**
     * Each listener method forwards to the one delegate created with the fragment, so later calls
     * act on the state registered in onViewCreated.
     */
    override fun registerActivity(activity: Activity) =
        emailRequestStateListenerImpl.registerActivity(activity = activity)

    override fun registerAlertDialog(dialog: AlertDialog?) =
        emailRequestStateListenerImpl.registerAlertDialog(dialog)

    override fun registerScPwdIdViewModel(scPwdIdViewModel: ScPwdIdViewModel) =
        emailRequestStateListenerImpl.registerScPwdIdViewModel(scPwdIdViewModel = scPwdIdViewModel)

    override fun onValidateEmailAddress() =
        emailRequestStateListenerImpl.onValidateEmailAddress()

    override fun startSubmitOTP(
        emailRequestOTPFragment: EmailRequestOTPFragment,
        function: () -> Unit
    ) =
        emailRequestStateListenerImpl.startSubmitOTP(
            emailRequestOTPFragment = emailRequestOTPFragment,
            function = function
        )

    override fun showSelectOTPOptions() =
        emailRequestStateListenerImpl.showSelectOTPOptions()

    companion object {
        const val REQUEST_KEY = "EmailRequestOTPFragment"
    }
}
