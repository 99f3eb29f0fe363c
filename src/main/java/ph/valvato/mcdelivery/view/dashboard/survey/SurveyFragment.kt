/*
 * Runs the survey screen for one order: it asks the view model for the survey, restores a locally
 * saved draft for that order, and drives the dialogs that follow loading, submitting and leaving.
 * onViewCreated calls setUI first, which binds the layout, registers the view model and activity
 * with the listener delegate and requests the survey, then subscribeObservables. Each observer
 * forwards to a companion function. The local-draft observer and the remote-state observer share
 * one Ref holder, which the first fills and the second reads. Every path that finishes the
 * activity sets isBackPressed first, so onStop does not save or remove the draft a second time.
 */
package ph.valvato.mcdelivery.view.dashboard.survey

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import kotlin.jvm.internal.Ref
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentSurveyListBinding
import ph.valvato.mcdelivery.models.survey.GetSurveyListRequest
import ph.valvato.mcdelivery.models.survey.SurveyAnswerState
import ph.valvato.mcdelivery.models.survey.SurveyDataLocal
import ph.valvato.mcdelivery.models.survey.SurveyDataResponse
import ph.valvato.mcdelivery.models.survey.SurveyDataState
import ph.valvato.mcdelivery.models.survey.SurveyQuestionData
import ph.valvato.mcdelivery.models.survey.localToResponse
import ph.valvato.mcdelivery.models.survey.responseAddAnswer
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.observeOnce

class SurveyFragment : BaseFragment<FragmentSurveyListBinding>(), SurveyStateListener {

    /**
     * All SurveyStateListener calls at the end of the class go to this delegate, which receives
     * the view model and activity in setUI before the layout can call it.
     */
    private val stateListenerDelegate = SurveyStateListenerImpl()
    internal val surveyViewModel: SurveyViewModel by viewModels()
    /**
     * Read lazily on first access, so the fragment must be attached to its activity by then; a
     * missing activity, intent, extras or key yields 0.
     */
    val userId: Int by lazy { readUserIdExtra(this) }
    private val orderHistoryId: Int by lazy { readOrderHistoryIdExtra(this) }
    /**
     * Each show method below builds its dialog once and keeps it here. Later calls only re-show
     * the cached dialog, so callbacks and texts passed on later calls are ignored.
     */
    private var ongoingSurveyDialog: AlertDialog? = null
    private var backpressedDialog: AlertDialog? = null
    private var surveyPolicy: AlertDialog? = null
    private var surveyFinishedDialog: AlertDialog? = null
    private var couponIncentiveDialog: AlertDialog? = null

    /**
     * onStop checks this flag and skips the draft save or remove when a finish path has already
     * handled it.
     */
    var isBackPressed: Boolean = false

    companion object {

        /**
         * A null result from responseAddAnswer counts as empty, so hasUpdatedData is false then.
         * The ongoing-survey prompt appears only when a local draft with questions exists, the
         * survey is not answered and that result is non-empty; its button just dismisses. A draft
         * that fails the other two conditions is removed, and with no draft nothing more happens.
         */
        fun onSurveyDataState(
            dataResponse: Ref.ObjectRef<SurveyDataResponse?>, fragment: SurveyFragment, state: SurveyDataState
        ) {
            if (state is SurveyDataState.Success) {
                val hasUpdatedData = ((state.data.responseAddAnswer(
                    dataResponse.element
                )) ?: emptyList()).isNotEmpty()
                fragment.surveyViewModel.surveyAnswered = state.data.surveyData.answered
                // The answers-ready flag is the inverse of the server's answered flag.
                fragment.surveyViewModel.setSurveyAnswersReady(!state.data.surveyData.answered)
                if (!dataResponse.element?.surveyData?.questionnaire.isNullOrEmpty() && !state.data.surveyData.answered && hasUpdatedData) {
                    val positiveText = fragment.resources.getString(R.string.yes_start_survey)
                    fragment.haveOngoingSurvey(
                        positiveText
                    ) {
                        returnUnit()
                    }
                } else if (!dataResponse.element?.surveyData?.questionnaire.isNullOrEmpty()) {
                    fragment.surveyViewModel.removeSurveyData()
                }
            }
        }

        /**
         * Keeps only drafts whose orderHistoryId equals the view model's, which setUI sets before
         * this runs. The first match becomes the holder's content; a null list or no match leaves
         * the holder unchanged.
         */
        fun onLocalSurveyDataList(
            dataResponse: Ref.ObjectRef<SurveyDataResponse?>, fragment: SurveyFragment, dataList: ArrayList<SurveyDataLocal>?
        ) {
            dataList?.filter { it.orderHistoryId == fragment.surveyViewModel.orderHistoryId }
                ?.let { filteredList ->
                    if (filteredList.isNotEmpty()) dataResponse.element =
                        filteredList.first().localToResponse()
                }
        }

        private fun readUserIdExtra(fragment: SurveyFragment): Int {
            // getInt returns the supplied default 0 when the key is absent.
            val result = fragment.activity?.intent?.extras?.getInt("EXTRA_USER_ID", 0)

            return result ?: 0
        }

        private fun readOrderHistoryIdExtra(fragment: SurveyFragment): Int {
            val result = fragment.activity?.intent?.extras?.getInt("EXTRA_ORDER_HISTORY_ID", 0)

            return result ?: 0
        }

        /**
         * The callback runs before the dialog is dismissed; the same order holds in each click
         * handler below.
         */
        fun onOngoingSurveyClick(
            onPositive: () -> Unit, dialog: AlertDialog, view: View
        ) {

            onPositive()
            dialog.dismiss()
        }

        fun onAreYouSurePositiveClick(
            onPositive: () -> Unit, dialog: AlertDialog, view: View
        ) {

            onPositive()
            dialog.dismiss()
        }

        fun onAreYouSureNegativeClick(
            onNegative: () -> Unit, dialog: AlertDialog, view: View
        ) {
            onNegative()
            dialog.dismiss()
        }

        fun onSurveyPolicyClick(
            onPositive: () -> Unit, dialog: AlertDialog, view: View
        ) {
            onPositive()
            dialog.dismiss()
        }

        fun onThanksDialogClick(
            onPositive: () -> Unit, dialog: AlertDialog, view: View
        ) {

            onPositive()
            dialog.dismiss()
        }

        /**
         * validateSurveyAnswer returning false is read as changed data, so the draft is saved;
         * true removes it. The flag is set first so the onStop that follows finish() does not
         * repeat this.
         */
        fun onBackPressedFinish(fragment: SurveyFragment) {
            fragment.isBackPressed = true
            val hasUpdatedData = !fragment.surveyViewModel.validateSurveyAnswer()
            if (hasUpdatedData) {
                fragment.surveyViewModel.saveSurveyData()
            } else {
                fragment.surveyViewModel.removeSurveyData()
            }
            fragment.requireActivity().setResult(Activity.RESULT_OK)
            fragment.requireActivity().finish()
        }

        /**
         * Success clears the draft before showing a thank-you dialog, and the coupon variant sends
         * the caller to coupons. Of the failures only code 409 is handled, with the policy dialog.
         * Every other failure and state leaves the screen unchanged.
         */
        fun onSurveyAnswerState(
            fragment: SurveyFragment, state: SurveyAnswerState
        ) {
            if (state is SurveyAnswerState.Success) {
                fragment.surveyViewModel.removeSurveyData()
                if (state.data.data.willReceiveCoupon) {
                    val title = fragment.resources.getString(R.string.survey_thank_you_title)
                    val message =
                        fragment.resources.getString(R.string.you_have_won_a_coupon_please_wait)
                    fragment.thanksForTheFeedBack(message, title) {
                        finishWithCouponsRedirect(fragment)
                    }
                } else {
                    val message = fragment.resources.getString(R.string.thank_you_for_feedback)
                    // This second argument becomes the cancel parameter of thanksForTheFeedBack,
                    // which uses it as the dialog's cancel text rather than its title.
                    val title = fragment.resources.getString(R.string.no_exit)
                    fragment.thanksForTheFeedBack(message, title) {
                        finishAfterSurveyAnswer(fragment)
                    }
                }
            } else if (state is SurveyAnswerState.Failure) {
                if (state.errorCode == 409) {
                    fragment.showSurveyPolicy(
                        state.response.title, state.response.message
                    ) {
                        finishWithResultOk(fragment)
                    }
                }
            }
        }

        private fun finishAfterSurveyAnswer(fragment: SurveyFragment) {
            fragment.isBackPressed = true
            fragment.requireActivity().setResult(Activity.RESULT_OK)
            fragment.requireActivity().finish()
        }

        private fun finishWithResultOk(fragment: SurveyFragment){
            fragment.isBackPressed = true
            fragment.requireActivity().setResult(Activity.RESULT_OK)
            fragment.requireActivity().finish()
        }

        /**
         * The caller receives RESULT_OK with KEY_REDIRECT set to KEY_COUPONS_FRAGMENT in the
         * result intent.
         */
        private fun finishWithCouponsRedirect(fragment: SurveyFragment){
            fragment.isBackPressed = true
            val intent = Intent()
            intent.putExtra("KEY_REDIRECT", "KEY_COUPONS_FRAGMENT")
            fragment.requireActivity().setResult(Activity.RESULT_OK, intent)
            fragment.requireActivity().finish()
        }
        private fun returnUnit() {
            // DO NOTHING
        }

    }

    /**
     * Registration must precede any binding callback that reaches the delegate. setOrderHistoryId
     * must precede the local-draft filter, which compares against it.
     */
    private fun setUI() {
        binding.state = this
        binding.fragment = this
        binding.viewModel = surveyViewModel
        registerSurveyViewModel(surveyViewModel)
        val activity = requireActivity()
        registerActivity(activity)
        surveyViewModel.setOrderHistoryId(orderHistoryId)
        surveyViewModel.getSurveyList(GetSurveyListRequest(orderHistoryId))

        (activity as? SurveyActivity)?.showToolbarBackButton(true)
    }

    internal fun haveOngoingSurvey(
        singleAction: String,
        onPositive: () -> Unit
    ) {
        // Nothing is shown while the fragment is detached or its activity is destroyed; the same
        // guard opens each dialog method.
        if (activity != null && !requireActivity().isDestroyed) {
            if (ongoingSurveyDialog == null) {
                val cancel = resources.getString(R.string.no_exit)
                val title = ""
                val message = singleAction
                // Destructuring keeps only the first two components, the dialog and its positive
                // button.
                val (dialog, buttonPositive) = MaterialModalUtil.showCustomDefaultMaxedWidthDialog(
                    title, message,
                    cancel, resources.getString(
                        R.string.lets_go
                    ), true, false, requireActivity()
                )

                buttonPositive.setOnClickListener { dialogView ->
                    onOngoingSurveyClick(onPositive, dialog, dialogView)
                }

                ongoingSurveyDialog = dialog
            } else {
                // Re-shows the cached dialog only when it is neither showing nor has a visible
                // window, so repeated calls never stack it.
                if (!ongoingSurveyDialog!!.isShowing && ongoingSurveyDialog!!.window?.decorView?.isShown != true) {
                    ongoingSurveyDialog?.show()
                }
            }
        }
    }

    internal fun showAreYouSure(
        onPositive:  () -> Unit,
        onNegative: () -> Unit
    ) {
        if (activity != null && !requireActivity().isDestroyed) {
            if (backpressedDialog == null) {
                val title = resources.getString(R.string.exclamation)
                val message = resources.getString(R.string.backpress_message)
                val cancel = resources.getString(R.string.cancel_underlined)
                val yesExit = resources.getString(R.string.yes_exit)
                // Here three components are taken, the dialog, then the negative and positive
                // buttons, since this dialog wires both.
                val (dialog, negativeButton , postiveButton) = MaterialModalUtil.showCustomDefaultMaxedWidthDialog(
                    title, message,
                    cancel, yesExit, true,
                    true, requireActivity()
                )

                negativeButton.setOnClickListener { dialogView ->
                    onAreYouSureNegativeClick(onNegative, dialog, dialogView)
                }

                postiveButton.setOnClickListener { dialogView ->
                    onAreYouSurePositiveClick(onPositive, dialog, dialogView)
                }
                backpressedDialog = dialog
            } else {
                if (!backpressedDialog!!.isShowing && backpressedDialog!!.window?.decorView?.isShown != true) {
                    backpressedDialog?.show()
                }
            }
        }
    }

    internal fun showSurveyPolicy(
        title: String?, message: String?, onPositive: () -> Unit
    ) {
        if (activity != null && !requireActivity().isDestroyed) {
            if (surveyPolicy == null) {
                // Known titles and messages get line breaks after fixed word positions
                val formattedTitle = if (title == "Uh-oh, submission cannot be granted!") {
                    // Example: the words "Uh-oh," "submission" "cannot" "be" "granted!" become
                    // "Uh-oh, submission cannot \nbe granted!", since index 3 starts a new line.
                    title.split(" ").foldIndexed("") { index, acc, s ->
                        when (index) {
                            0 -> "$s"
                            3 -> "$acc \n$s"
                            else -> "$acc $s"
                        }
                    }
                } else {
                    title
                }
                val formattedMessage = if (title == "Uh-oh, submission cannot be granted!") {
                    // Breaks fall before the seventh and eleventh words, indices 6 and 10. A null
                    // message becomes an empty string, so the default at the dialog call is not
                    // used.
                    message?.split(" ")?.foldIndexed("") { index, acc, s ->
                        when (index) {
                            0 -> "$s"
                            6, 10 -> "$acc \n$s"
                            else -> "$acc $s"
                        }
                    } ?: ""
                } else if (title == "Survey Policy") {
                    // For this title only one break is added, before the seventh word.
                    message?.split(" ")?.foldIndexed("") { index, acc, s ->
                        when (index) {
                            0 -> "$s"
                            6 -> "$acc \n$s"
                            else -> "$acc $s"
                        }
                    } ?: ""
                } else {
                    message
                }
                // The defaults apply only when title or message is null; for the known title the
                // message is never null here.
                val (dialog, buttonPositive) = MaterialModalUtil.showCustomDefaultMaxedWidthDialog(
                    formattedTitle ?: "Uh-oh, submission cannot be granted!",
                    formattedMessage ?: "We ecountered an issue with your survey submission. Please review, check and resubmit.",
                    resources.getString(R.string.review_edit),
                    resources.getString(R.string.dismiss),
                    true,
                    false,
                    requireActivity()
                )

                buttonPositive.setOnClickListener { dialogView ->
                    onSurveyPolicyClick(onPositive, dialog, dialogView)
                }

                surveyPolicy = dialog
            } else {
                if (!surveyPolicy!!.isShowing && surveyPolicy!!.window?.decorView?.isShown != true) {
                    surveyPolicy!!.show()
                }
            }
        }
    }

    /**
     * Both buttons get texts here: cancel is whatever the caller passes, the positive text comes
     * from resources.
     */
    internal fun thanksForTheFeedBack(
        message: String, cancel: String, onPositive: () -> Unit
    ) {
        if (activity != null && !requireActivity().isDestroyed) {
            if (surveyFinishedDialog == null) {
                val title = resources.getString(R.string.thank_you)
                val yesExit = resources.getString(R.string.lets_go)
                val (dialog, buttonPositive) = MaterialModalUtil.showCustomDefaultMaxedWidthDialog(
                    title, message,
                    cancel, yesExit, true, false, requireActivity()
                )

                buttonPositive.setOnClickListener { dialogView ->
                    onThanksDialogClick(onPositive, dialog, dialogView)
                }

                surveyFinishedDialog = dialog
            } else {
                if (!surveyFinishedDialog!!.isShowing && surveyFinishedDialog!!.window?.decorView?.isShown != true) {
                    surveyFinishedDialog!!.show()
                }
            }
        }
    }

    /**
     * The holder lets the one-shot local-draft observer hand its result to the remote-state
     * observer. If remote state arrives first, onSurveyDataState sees a null draft and neither
     * prompts nor removes anything.
     */
    private fun subscribeObservables() {
        val dataResponse: Ref.ObjectRef<SurveyDataResponse?> = Ref.ObjectRef()
        surveyViewModel.userPreference.surveyData.asLiveData().observeOnce(
            viewLifecycleOwner
        ) { mutableList ->
            onLocalSurveyDataList(dataResponse, this, mutableList)
        }

        surveyViewModel.getSurveyDataResponse.observe(
            viewLifecycleOwner
        ) { state ->
            onSurveyDataState(dataResponse, this, state)

        }
        surveyViewModel.surveyAnswerResponse.observe(
            viewLifecycleOwner
        ) { state ->
            onSurveyAnswerState(this, state)
        }

        val activity = activity
        // The back callback is added only when hosted by SurveyActivity. Because it is tied to
        // viewLifecycleOwner, it is removed when the view is destroyed.
        if (activity is SurveyActivity) {
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // An answered survey exits at once with RESULT_OK; otherwise the user must
                    // confirm. Confirming saves or removes the draft first, and cancelling only
                    // closes the dialog.
                    if (surveyViewModel.surveyAnswered) {
                        isBackPressed = true
                        requireActivity().setResult(Activity.RESULT_OK)
                        requireActivity().finish()
                    } else {
                        showAreYouSure({ onBackPressedFinish(this@SurveyFragment) },
                            { returnUnit() })
                    }
                }
            }
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        }
    }

    /**
     * Leaving the screen without a finish path, for example by moving to the background, autosaves
     * a changed draft or removes an unchanged one. Answered surveys are skipped, and all of this
     * runs before super.onStop.
     */
    override fun onStop() {
        if (!isBackPressed && !surveyViewModel.surveyAnswered) {
            val hasUpdatedData = !surveyViewModel.validateSurveyAnswer()
            if (hasUpdatedData) {
                surveyViewModel.saveSurveyData()
            } else {
                surveyViewModel.removeSurveyData()
            }
        }
        super.onStop()
    }

    /**
     * setUI must run first, since subscribeObservables needs the order id set and the delegate
     * registered.
     */
    override fun onViewCreated() {
        setUI()
        subscribeObservables()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_survey_list
    }

    /**
     * This and the remaining listener methods forward to stateListenerDelegate unchanged.
     */
    override fun onSubmitSurvey() {
        stateListenerDelegate.onSubmitSurvey()
    }

    override fun onSurveyRatingChanged(surveyQuestionData: SurveyQuestionData, rating: Int) {
        stateListenerDelegate.onSurveyRatingChanged(surveyQuestionData, rating)
    }

    override fun onSurveyTextChanged(surveyQuestionData: SurveyQuestionData, text: CharSequence?) {
        stateListenerDelegate.onSurveyTextChanged(surveyQuestionData, text)
    }

    override fun registerActivity(activity: Activity) {
        stateListenerDelegate.registerActivity(activity)
    }

    override fun registerSurveyViewModel(surveyViewModel: SurveyViewModel) {
        stateListenerDelegate.registerSurveyViewModel(surveyViewModel)
    }

    override fun registerLaunchSurveyActivity(activityResultLauncher: ActivityResultLauncher<Intent>) {
        stateListenerDelegate.registerLaunchSurveyActivity(activityResultLauncher)
    }

    override fun startSurveyActivity(introOrCoupon: Boolean) {
        stateListenerDelegate.startSurveyActivity(introOrCoupon)
    }
}
