/*
 * Asks the user to confirm replacing a contact number, reusing the confirmation layout and button
 * ids of the delete dialog with its own labels. Confirming passes the newly typed number string
 * and the existing UserContactNumber to the Handler, then dismisses. Cancelling only dismisses and
 * does not notify the handler.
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
import ph.valvato.mcdelivery.utils.visible

class UpdateConfirmationDialog (
    var title : String?,
    var message: String,
    var positiveText: String,
    var negativeText: String,
    var titleVisible: Boolean,
    val customerUserId: String,
    val txtUserNumber: String,
    val item: UserContactNumber,
    val handler: Handler,

):BaseMaterialDialog<Any>(){

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_order_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val titleView = view.findViewById<TextView>(R.id.txtTitle)
        titleView.text = title
        if(titleVisible){
            titleView.visible(titleVisible)
        }

        val messageView = view.findViewById<TextView>(R.id.txtMessage)
        messageView.text = message

        // The layout's delete-named buttons serve here as the update and cancel buttons.
        val updateButton = view.findViewById<Button>(R.id.btnYesDelete)
        val cancelButton = view.findViewById<Button>(R.id.btnCancelDelete)


        updateButton.text = positiveText
        cancelButton.text = negativeText

        // The handler runs before dismiss, with the typed number given to the constructor rather
        // than anything read from this layout.
        updateButton.setOnClickListener { onUpdateConfirmButton(txtUserNumber, item); dismiss() }
        cancelButton.setOnClickListener { dismiss() }
    }

    private fun onUpdateConfirmButton(txtUserNumber: String, number: UserContactNumber) {
        handler.onUpdateConfirmButton(txtUserNumber, number)
    }

    /**
     * Has no cancel callback, because cancel only closes the dialog.
     */
    interface Handler {
        fun onUpdateConfirmButton(txtUserNumber: String, number: UserContactNumber)
    }
}
