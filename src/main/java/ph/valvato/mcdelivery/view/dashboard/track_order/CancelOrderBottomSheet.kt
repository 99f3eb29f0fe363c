/*
 * Shows a bottom sheet that loads cancel reasons through CheckoutSharedViewModel, lists them as
 * radio buttons and reports the chosen one. onCreateView requests the list and observes the
 * response. Each 200 response makes populateReasons rebuild the radio group, with the sheet as
 * each button's click listener. onClick records the tapped button's id and label in
 * selectedReasonId and cancelReason. The cancel button dismisses the sheet and sends those two
 * values to the handler. If no reason was tapped, they stay 0 and "".
 */
package ph.valvato.mcdelivery.view.dashboard.track_order

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.databinding.BottomSheetCancelOrderOptionsFragmentBinding
import ph.valvato.mcdelivery.models.order_cancel.OrderCancelReasonListResponse
import ph.valvato.mcdelivery.models.order_cancel.Reason
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel

/**
 * handler receives the chosen reason id and label, with gid passed back unchanged. When the system
 * rebuilds the sheet (rotation, process restore) it has no handler and closes itself.
 */
class CancelOrderBottomSheet constructor(private val handler: Handler? = null, context: Context? = null, val gid: String = "") : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Holds the reasons from the latest 200 response, cleared and refilled on each one.
     */
    private val reasonsList = arrayListOf<Reason>()
    /**
     * Label of the last radio button clicked, later sent to the handler as the reason text.
     */
    var cancelReason =""

    /**
     * viewModels() scopes this view model to the fragment, so each sheet instance fetches its own
     * reason list.
     */
    private val checkoutVM: CheckoutSharedViewModel by viewModels()


    lateinit var userRepository: UserRepository

    init {
        // userRepository is assigned only when a context is passed, and reading it otherwise
        // throws UninitializedPropertyAccessException.
        if (context != null) userRepository = UserRepository(context)
    }

    interface Handler {
        fun onOrderCancelClicked(reasonId: Int, reason: String, gid: String)
    }

    /**
     * Holds the view id of the last clicked radio button. populateReasons sets that id from
     * reasonId, so a reason with id 3 gives selectedReasonId 3.
     */
    var selectedReasonId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (handler == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bottomSheetBinding =
                DataBindingUtil.inflate<BottomSheetCancelOrderOptionsFragmentBinding>(
                        inflater,
                        R.layout.bottom_sheet_cancel_order_options_fragment,
                        null,
                        true
                )

        // The request is sent each time the view is created, and its result arrives through the
        // observed LiveData below.
        checkoutVM.postGetCancelOrderReasonList()

        checkoutVM.cancelOrderReasonListResponse.observe(this) {
            populateReasons(bottomSheetBinding, this, it)
        }

        bottomSheetBinding.cancelOrderButton.setOnClickListener {
            onCancelButtonClicked(this)
        }

        return bottomSheetBinding.root
    }


    override fun onClick(v: View) {
        selectedReasonId = v.id
        // A click from a view that is not a RadioButton fails the cast and the exception is
        // swallowed. The id still updates, but cancelReason keeps its previous label.
        try {
            val text = v as RadioButton
            cancelReason = text.text.toString()
            Log.i("CANCEL_ORDER_TAGS", cancelReason)
        } catch (e : Exception){

        }

    }

    private fun onOrderCancelClicked(reasonId: Int, gid: String){
        // The reason text is the stored cancelReason from onClick, not a lookup of reasonId in
        // reasonsList.
        handler?.onOrderCancelClicked(reasonId, cancelReason, gid)

    }

    companion object{

        private fun onCancelButtonClicked(selectedCancelOrderReasonBottomSheet: CancelOrderBottomSheet) {
            // Dismissing first is fine because selectedReasonId and gid stay on the instance for
            // the handler call.
            selectedCancelOrderReasonBottomSheet.dismiss()
            selectedCancelOrderReasonBottomSheet.onOrderCancelClicked(selectedCancelOrderReasonBottomSheet.selectedReasonId, selectedCancelOrderReasonBottomSheet.gid)
        }

        private fun populateReasons(
                bottomSheetBinding: BottomSheetCancelOrderOptionsFragmentBinding,
                selectedCancelOrderReasonBottomSheet: CancelOrderBottomSheet,
                cancelOrderReasonListResponse: OrderCancelReasonListResponse) {

            // Any status other than 200 leaves the shimmer and any earlier buttons as they are.
            if (cancelOrderReasonListResponse.status == 200) {
                bottomSheetBinding.shimmerReasonsLayout.visible(false)
                selectedCancelOrderReasonBottomSheet.reasonsList.clear()
                selectedCancelOrderReasonBottomSheet.reasonsList.addAll(cancelOrderReasonListResponse.reasons)

                //set options
                val radioGroupId = bottomSheetBinding.radioGroup
                // Clearing first keeps a repeated response from adding duplicate buttons.
                radioGroupId.removeAllViews()
                for (index in 0 until selectedCancelOrderReasonBottomSheet.reasonsList.size) {

                    // If building a button throws, for example when the id conversion fails, the
                    // catch skips only that reason and the loop continues.
                    try {
                        val radioBtn = RadioButton(selectedCancelOrderReasonBottomSheet.requireContext())
                        radioBtn.text = selectedCancelOrderReasonBottomSheet.reasonsList[index].reason.toString()
                        radioBtn.id = selectedCancelOrderReasonBottomSheet.reasonsList[index].reasonId.toInt()
                        radioGroupId.addView(
                                radioBtn,
                                RadioGroup.LayoutParams(
                                        RadioGroup.LayoutParams.WRAP_CONTENT,
                                        RadioGroup.LayoutParams.WRAP_CONTENT
                                )
                        )
                        // Routes each button's taps to this sheet's onClick.
                        radioBtn.setOnClickListener(selectedCancelOrderReasonBottomSheet)
                    }catch (e : Exception){}


                }

            }
        }
    }


}
