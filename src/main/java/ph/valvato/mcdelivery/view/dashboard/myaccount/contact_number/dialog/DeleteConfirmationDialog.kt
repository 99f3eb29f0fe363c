/*
 * Shows a yes/no confirmation before a contact number is removed. It inflates the shared
 * confirmation layout and fills its title, message and button labels from constructor values.
 * Either button reports the same UserContactNumber to the caller's Handler and then dismisses, so
 * the caller decides what deleting or cancelling means. The delete button is disabled when
 * userContactCount is 1.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMaterialDialog
import ph.valvato.mcdelivery.models.user_profile.UserContactNumber
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.visible

class DeleteConfirmationDialog (
    var title : String?,
    var message: String,
    var positiveText: String,
    var negativeText: String,
    var titleVisible: Boolean,
    val item: UserContactNumber,
    val customerUserId: String,
    val handler: Handler,
    private val userContactCount: Int

): BaseMaterialDialog<Any>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_order_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val titleView = view.findViewById<TextView>(R.id.txtTitle)
        titleView.text = title
        // Visibility is only changed when titleVisible is true; otherwise the title keeps whatever
        // visibility the layout gives it.
        if(titleVisible){
            titleView.visible(titleVisible)
        }

        val messageView = view.findViewById<TextView>(R.id.txtMessage)
        messageView.text = message

        // The button ids come from the shared confirmation layout, the same ones the update dialog
        // reuses.
        val deleteButton = view.findViewById<Button>(R.id.btnYesDelete)
        val cancelButton = view.findViewById<Button>(R.id.btnCancelDelete)

        // The last remaining contact number cannot be deleted
        if (userContactCount == 1) {
            deleteButton.enable(false);
        }

        deleteButton.text = positiveText
        cancelButton.text = negativeText

        // The handler runs before dismiss, so it gets the item while the dialog is still showing.
        deleteButton.setOnClickListener { onDeleteConfirmButton(item); dismiss() }
        cancelButton.setOnClickListener { onCancelConfirmButton(item); dismiss() }
    }

    private fun onDeleteConfirmButton(number: UserContactNumber) {
        handler.onDeleteConfirmButton(number)
    }
    private fun onCancelConfirmButton(number: UserContactNumber) {
        handler.onCancelConfirmButton(number)
    }

    /**
     * Implemented by the caller; both methods receive the item passed to the constructor.
     */
    interface Handler {
        fun onDeleteConfirmButton(number: UserContactNumber)
        fun onCancelConfirmButton(number: UserContactNumber)
    }

}
