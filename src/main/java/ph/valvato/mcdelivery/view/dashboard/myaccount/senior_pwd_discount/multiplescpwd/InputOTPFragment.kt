/*
 * Drives an OTP entry screen from a ScPwdIdViewModel scoped to the activity, so its state is
 * shared with other screens of that activity. onViewCreated binds the view model and this fragment
 * to the layout, passes them to the delegated InputOTPStateListener, then attaches observers. The
 * observers react to stored preferences and to postMultipleScpwdValidate results. Pending validate
 * details are converted, saved and then cleared. Status 472 goes to onOtpResendLimit, and true
 * isScpwdAdded or is401 values go to the listener's handlers.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController

import com.google.gson.Gson

import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.ViewHelpers
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentInputOtpBinding
import ph.valvato.mcdelivery.models.user_sc_pwd_id.MultiScPwdDataState
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdEmailValidateDetails
import ph.valvato.mcdelivery.models.user_sc_pwd_id.convert
import ph.valvato.mcdelivery.utils.SnackBarUtil
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners.InputOTPStateListener
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners.InputOTPStateListenerImpl

class InputOTPFragment : BaseFragment<FragmentInputOtpBinding>(),InputOTPStateListener by InputOTPStateListenerImpl() {

    val scPwdVM: ScPwdIdViewModel by activityViewModels()

    private var alertExpiredDiscountDialog: AlertDialog? = null
    private var alertDialog: AlertDialog? = null



    override fun getLayoutId(): Int
        = R.layout.fragment_input_otp

    override fun onViewCreated() {

        // Draws edge to edge with a white status bar, and pads the root's top by the status-bar
        // inset so content starts below it.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.White)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root.rootView){ v, windowInsets ->

            val insets = ViewHelpers.getStatusBarInsets(v, "v", windowInsets, "insets")

            v.updatePadding(top = insets.top)

            windowInsets
        }

        binding.viewModel = scPwdVM
        binding.state = this
        binding.fragment = this
        // These registrations must run before setObservers, because the observer callbacks call
        // listener methods.
        registerScPwdIdViewModel(scPwdVM)
        registerActivity(requireActivity())
        registerFragment(this)
        registerAlertExpiredDiscountDialog(alertExpiredDiscountDialog)
        registerAlertDialog(alertDialog)
        setObservers()
    }

    private fun setObservers() {

        // The callback is tied to viewLifecycleOwner, so it is removed with the view. It resets
        // the shared state to Default before popping, so a returning screen does not re-handle an
        // old Failure or Success.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                scPwdVM.setMultipleScpwdValidate(MultiScPwdDataState.Default)
                findNavController().popBackStack()
            }
        })

        // This observer stays attached. Each time this preference emits, it saves any pending
        // details stashed by the Success branch. It then nulls the pending details so the same
        // data is not saved twice.
        userPreferences.seniorPwdEmailValidateDetailLisUseNow.asLiveData().observe(viewLifecycleOwner) {

            scPwdVM.seniorPwdEmailValidateDetailsData?.let { data ->
                data.convert()?.let {
                    scPwdVM.saveSeniorPwdEmailValidateDetailsList(it)
                    scPwdVM.setMultipleScpwdValidate(MultiScPwdDataState.Default)
                    scPwdVM.seniorPwdEmailValidateDetailsData = null
                }
            }
        }

        // Reads stored JSON once, restores it into the view model, and clears it afterwards so it
        // is not restored again on the next visit. A null or empty value is skipped.
        userPreferences.seniorPwdDetail.asLiveData().observeOnce(viewLifecycleOwner){
            if(!it.isNullOrEmpty()){

                val data = Gson().fromJson(it, SeniorPwdEmailValidateDetails::class.java)

                scPwdVM.setSeniorPwdEmailValidateDetails(data)

                if(data.status == 472){
                    onOtpResendLimit()
                }

                scPwdVM.clearSeniorPwdDetail()
            }
        }

        // Only a true value with isSafe() passing reaches inputOTPFragmentResult.
        userPreferences.isScpwdAdded.asLiveData().observe(viewLifecycleOwner){
            if(it){
                if(!isSafe()){
                    return@observe
                }

                inputOTPFragmentResult(this)
            }
        }

        // False values are ignored, so only a true value triggers accountLoginExpired.
        scPwdVM.is401.observe(viewLifecycleOwner){
            if(!it){
                return@observe
            }

            accountLoginExpired()
        }

        scPwdVM.postMultipleScpwdValidate.observe(viewLifecycleOwner){

            when(it){
                MultiScPwdDataState.Default->{

                }

                is MultiScPwdDataState.Failure-> {

                    // Status 471 shows the expired-discount dialog only when errorType is
                    // "multiple_scpwd"; a null title or message becomes "". Any other status is
                    // ignored.
                    when(it.response?.status){
                        471 -> {
                            if(it.response.errorType == "multiple_scpwd"){
                                onExpiredDiscountId(it.response.title.orEmpty(), it.response.message.orEmpty())
                            }
                        }

                        472 -> {
                            onOtpResendLimit()
                        }
                    }

                }
                is MultiScPwdDataState.Success->{

                    when(it.data.status){
                        200 -> {

                            // Check if isOTP is triggered or ReSend OTP
                            val isOTPTriggerd = it.data.isSubmitOtp

                            if(isOTPTriggerd){
                                scPwdVM.seniorPwdEmailValidateDetailsData = it.data.data
                                // If the stored list is non-empty, it is cleared and saving is
                                // left to the observer above, which runs on the preference's next
                                // emission. If the list is empty, the details are saved here
                                // directly.
                                userPreferences.seniorPwdEmailValidateDetailLisUseNow.asLiveData().observeOnce(viewLifecycleOwner){
                                    if(!it.isNullOrEmpty()) {
                                        scPwdVM.clearSeniorPwdEmailValidateDetailListUseNow()
                                        return@observeOnce
                                    }

                                    scPwdVM.seniorPwdEmailValidateDetailsData?.let { data ->
                                        data.convert()?.let {
                                            scPwdVM.saveSeniorPwdEmailValidateDetailsList(it)
                                            scPwdVM.setMultipleScpwdValidate(MultiScPwdDataState.Default)
                                            scPwdVM.seniorPwdEmailValidateDetailsData = null
                                        }
                                    }
                                }
                            }
                            else{
                                // A resend that came from an email request shows no toast and
                                // leaves the details unchanged.
                                if(!it.data.fromEmailRequest){
                                    SnackBarUtil.customToast(requireActivity(), binding.btnSeniorPwdRegistrationNext, 20f, "OTP resent").show()
                                    scPwdVM.setSeniorPwdEmailValidateDetails(it.data)
                                }
                            }


                        }

                        472 -> {
                            onOtpResendLimit()
                        }
                    }
                }
                // Loading needs no handling on this screen.
                MultiScPwdDataState.Loading -> Unit
            }

        }
    }

}
