/*
 * Builds the app's modal dialogs. Most methods inflate a layout, fill the views with ids
 * tv_header, tv_description, btn_pos and btn_neg, and create an AlertDialog from a
 * MaterialAlertDialogBuilder themed with modalStyle. They store that dialog in the shared myDialog
 * field and return it with its buttons, so the caller attaches the click handlers. Methods without
 * the show prefix, and showNoAvailablePaymentMethodDialogModal, only create the dialog and leave
 * showing to the caller; most show* methods show it only when ViewHelpers.isDecorViewShown returns
 * true, and several first size the window to a fraction of the activity's visible frame. Three
 * methods hand their text to CustomDialog fragments instead, and the discount pair at the end
 * decides which discount the positive button offers and wires both buttons itself.
 */
package ph.valvato.mcdelivery.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.text.Html
import android.text.Html.FROM_HTML_MODE_COMPACT
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.text.bold
import androidx.fragment.app.FragmentManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import java.math.BigDecimal
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.ViewHelpers
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationResponse
import ph.valvato.mcdelivery.view.dialog.CustomDialog

/**
 * Being a Kotlin object, there is one instance per process, so myDialog is a single field shared
 * by every screen that calls these methods; a dialog created for one activity stays referenced
 * here until the next builder call replaces it.
 */
object MaterialModalUtil {

    /**
     * Assigned by each AlertDialog-building method except createGifModalDialog, so it always holds
     * the most recently created one of those dialogs, shown or not. Reading it before any such
     * call throws UninitializedPropertyAccessException. Callers that must act on a specific dialog
     * should keep the returned reference, because a later call overwrites this one.
     */
    lateinit var myDialog: AlertDialog

    // Error log in modal
    fun displayErrorDialog(title: String?, message: String, bar: ProgressBar?, fragmentManager: FragmentManager, isRetry: Boolean){
        // The title may be null and is forwarded as is, together with isRetry and the optional
        // progress bar; only the button label "Try Again" is fixed. Showing through the
        // FragmentManager adds the CustomDialog fragment under the tag "errorLoginDialog", so this
        // path never touches myDialog.
        val errorLoginDialog = CustomDialog(title,message,"Try Again", isRetry, bar)
        errorLoginDialog.show(fragmentManager, "errorLoginDialog")
    }

    fun displayFacebookAlertDialog(fragmentManager: FragmentManager) {
        // Unlike displayErrorDialog, nothing but the FragmentManager comes from the caller: title,
        // message and label are literals, isRetry is always true and no progress bar is passed.
        val message = "Sorry, we can't proceed since your Facebook account doesn't have an email address. Please retry with another account."
        val customDialog = CustomDialog(
            "Uh-oh, sign-up error",
            message,
            "Try Again",
            true,
            null
        )
        customDialog.show(fragmentManager, "customDialog")
    }

    // Network dialog
    fun displayNetworkDialog(bar: ProgressBar?, fragmentManager: FragmentManager){
        // Both strings are fixed and isRetry is always true; the caller supplies only the optional
        // progress bar handed to CustomDialog and the manager that shows it.
        val title = "No Internet Connection"
        val message = "Please try again when your connection is available"
        val networkCustomDialog = CustomDialog (title,message,"Try Again", true, bar)
        networkCustomDialog.show(fragmentManager, "networkCustomDialog")
    }

    // Error place order
    @SuppressLint("InflateParams")
    fun orderThresholdDialogModal(price: String, context: Context): Triple<AlertDialog, Button, Button> {
        // Creates but does not show the dialog; the caller calls show() and wires both returned
        // buttons. price becomes the entire description text, verbatim. Inflating with a null
        // root, which the InflateParams suppression covers, drops the root element's layout_
        // attributes until setView attaches the view to the dialog.
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.modal_with_defaults, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, R.style.modalStyle)
        builder!!.setView(dialogView)
        val btnContinue: Button = dialogView.findViewById(R.id.btn_pos)
        val btnEdit: Button = dialogView.findViewById(R.id.btn_neg)
        val tvHeader = dialogView.findViewById<MaterialTextView>(R.id.tv_header)
        val tvMessage = dialogView.findViewById<MaterialTextView>(R.id.tv_description)
        // create() takes the builder's settings as they are now; the views found above are the
        // same instances the dialog displays, so assigning their text after create still shows up.
        myDialog = builder.create()
        tvHeader.text = "High order amount"
        tvMessage.text = price
        // Only the positive label is replaced; the negative button keeps whatever text the layout
        // gives it.
        btnContinue.text = "Continue Place Order"
        // Header and negative button are passed true through the visible extension; the positive
        // button's visibility is left as the layout sets it.
        tvHeader.visible(true)
        btnEdit.visible(true)
        return Triple(myDialog, btnContinue, btnEdit)
    }

    // delete dialog
    @SuppressLint("InflateParams")
    fun deleteDialogModal(modalTitle: String, modalMessage: String, context: Context): Triple<AlertDialog, Button, Button> {
        // Same steps as orderThresholdDialogModal, but title and message come from the caller and
        // the positive label is "Delete". The dialog is returned unshown and no click handler is
        // set, so dismissing on Cancel is up to the caller.
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.modal_with_defaults, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, R.style.modalStyle)
        builder!!.setView(dialogView)
        val btnDelete: Button = dialogView.findViewById(R.id.btn_pos)
        val btnCancel: Button = dialogView.findViewById(R.id.btn_neg)
        val tvHeader = dialogView.findViewById<MaterialTextView>(R.id.tv_header)
        val tvMessage = dialogView.findViewById<MaterialTextView>(R.id.tv_description)
        myDialog = builder.create()
        tvHeader.text = modalTitle
        tvMessage.text = modalMessage
        btnDelete.text = "Delete"
        tvHeader.visible(true)
        btnCancel.visible(true)
        return Triple(myDialog, btnDelete, btnCancel)
    }

    // delete address dialog
    @SuppressLint("InflateParams")
    fun deleteAddressDialogModal(modalTitle: String, modalMessage: String, context: Context): Triple<AlertDialog, Button, Button> {
        // Identical to deleteDialogModal apart from the positive label "Yes"; returned unshown,
        // with no handlers, and cancellable by back press since setCancelable is never called.
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.modal_with_defaults, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, R.style.modalStyle)
        builder!!.setView(dialogView)
        val btnYes: Button = dialogView.findViewById(R.id.btn_pos)
        val btnCancel: Button = dialogView.findViewById(R.id.btn_neg)
        val tvHeader = dialogView.findViewById<MaterialTextView>(R.id.tv_header)
        val tvMessage = dialogView.findViewById<MaterialTextView>(R.id.tv_description)
        myDialog = builder.create()
        tvHeader.text = modalTitle
        tvMessage.text = modalMessage
        btnYes.text = "Yes"
        tvHeader.visible(true)
        btnCancel.visible(true)
        return Triple(myDialog, btnYes, btnCancel)
    }

    // replace dialog
    @SuppressLint("InflateParams")
    fun replaceAddressDialogModal(modalTitle: String, modalMessage: String, context: Context): Triple<AlertDialog, Button, Button> {
        // Same pattern with the positive label "Replace"; title and message are placed verbatim
        // and the dialog is returned without being shown.
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.modal_with_defaults, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, R.style.modalStyle)
        builder!!.setView(dialogView)
        val btnReplace: Button = dialogView.findViewById(R.id.btn_pos)
        val btnCancel: Button = dialogView.findViewById(R.id.btn_neg)
        val tvHeader = dialogView.findViewById<MaterialTextView>(R.id.tv_header)
        val tvMessage = dialogView.findViewById<MaterialTextView>(R.id.tv_description)
        myDialog = builder.create()
        tvHeader.text = modalTitle
        tvMessage.text = modalMessage
        btnReplace.text = "Replace"
        tvHeader.visible(true)
        btnCancel.visible(true)
        return Triple(myDialog, btnReplace, btnCancel)
    }

    // delete recipient dialog
    @SuppressLint("InflateParams")
    fun deleteRecipientDialogModal(context: Context): Triple<AlertDialog, Button, Button> {
        // Uses its own layout, dialog_stm_delete_modal, and never calls visible, so header and
        // both buttons keep the layout's visibility. Its fixed texts are set before create(), the
        // reverse of the methods above; both orders work because create reuses the same view.
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_stm_delete_modal, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, R.style.modalStyle)
        builder!!.setView(dialogView)
        val btnDelete: Button = dialogView.findViewById(R.id.btn_pos)
        val btnCancel: Button = dialogView.findViewById(R.id.btn_neg)
        val tvHeader = dialogView.findViewById<MaterialTextView>(R.id.tv_header)
        val tvMessage = dialogView.findViewById<MaterialTextView>(R.id.tv_description)
        tvHeader.text = "Delete Recipient"
        tvMessage.text = "Are you sure you want to remove this recipient?"
        btnDelete.text = "Delete"
        myDialog = builder.create()
        return Triple(myDialog, btnDelete, btnCancel)
    }

    // login error input dialog (incorrect email or password)
    @SuppressLint("InflateParams")
    fun loginDialogModal(context: Context): Triple<AlertDialog, Button, Button> {
        // Fixed header, description and "Try Again" label. The negative button is hidden but still
        // returned so the Triple has the same shape as the other builders. setCancelable is not
        // called, so back press and outside taps can still close it.
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.modal_error_dialog, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, R.style.modalStyle)
        builder!!.setView(dialogView)
        myDialog = builder.create()
        val btnTryAgain: Button = dialogView.findViewById(R.id.btn_pos)
        val btnCancel: Button = dialogView.findViewById(R.id.btn_neg)
        val tvHeader = dialogView.findViewById<MaterialTextView>(R.id.tv_header)
        val tvMessage = dialogView.findViewById<MaterialTextView>(R.id.tv_description)
        tvHeader.text = "Uh-oh, the email or password is incorrect"
        // The escaped quotes put the words forgot password in literal double quotes inside the
        // message.
        tvMessage.text =
            "You need to input the correct email address or password to proceed. Please try again or reset your password by selecting \"forgot password\" in the next screen."
        btnTryAgain.text = "Try Again"
        tvHeader.visible(true)
        btnCancel.visible(false)
        return Triple(myDialog, btnTryAgain, btnCancel)
    }

    /**
     * The header text is fixed and only the description, messageResponse, comes from the caller;
     * just the "OK" button is visible. The dialog cannot be cancelled, so it closes only when the
     * caller's handler on the returned positive button dismisses it.
     */
    @SuppressLint("InflateParams")
    fun loginAccountBlockedDialogModal(
        context: Context,
        messageResponse: String
    ): Triple<AlertDialog, Button, Button> {
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.modal_error_dialog, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, R.style.modalStyle)
        builder!!.setView(dialogView)
        // Builder flags are read when create() runs, so this call has to stay above create for the
        // dialog to become non-cancellable.
        builder.setCancelable(false)
        myDialog = builder.create()
        val btnPos: Button = dialogView.findViewById(R.id.btn_pos)
        val btnNeg: Button = dialogView.findViewById(R.id.btn_neg)
        val tvHeader = dialogView.findViewById<MaterialTextView>(R.id.tv_header)
        val tvDescription = dialogView.findViewById<MaterialTextView>(R.id.tv_description)
        tvHeader.text = "Uh-oh, the email or password is incorrect"
        tvDescription.text = messageResponse
        btnPos.text = "OK"
        tvHeader.visible(true)
        btnNeg.visible(false)
        return Triple(myDialog, btnPos, btnNeg)
    }

    /**
     * Same as loginAccountBlockedDialogModal except that the header text also comes from the
     * caller, through messageTitle; the dialog is non-cancellable, only "OK" is visible, and it is
     * returned unshown.
     */
    @SuppressLint("InflateParams")
    fun loginAccountBlockedDialogModalNew(
        context: Context,
        messageTitle: String,
        messageResponse: String
    ): Triple<AlertDialog, Button, Button> {
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.modal_error_dialog, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, R.style.modalStyle)
        builder!!.setView(dialogView)
        builder.setCancelable(false)
        myDialog = builder.create()
        val btnPos: Button = dialogView.findViewById(R.id.btn_pos)
        val btnNeg: Button = dialogView.findViewById(R.id.btn_neg)
        val tvHeader = dialogView.findViewById<MaterialTextView>(R.id.tv_header)
        val tvDescription = dialogView.findViewById<MaterialTextView>(R.id.tv_description)
        tvHeader.text = messageTitle
        tvDescription.text = messageResponse
        btnPos.text = "OK"
        tvHeader.visible(true)
        btnNeg.visible(false)
        return Triple(myDialog, btnPos, btnNeg)
    }

    @SuppressLint("InflateParams")
    fun showNoAvailablePaymentMethodDialogModal(context: Context): Triple<AlertDialog, Button, Button> {
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.modal_error_dialog, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, R.style.modalStyle)
        // All four texts come from string resources looked up by id. Both buttons are
        // visible. The dialog cannot be cancelled, so it closes only through the caller's button
        // handlers.
        builder!!.setCancelable(false)
        builder.setView(dialogView)
        // Despite the show prefix, this method only creates the dialog; the caller must call
        // show() on the returned dialog.
        myDialog = builder.create()
        val btnPos: Button = dialogView.findViewById(R.id.btn_pos)
        val btnNeg: Button = dialogView.findViewById(R.id.btn_neg)
        val tvHeader = dialogView.findViewById<MaterialTextView>(R.id.tv_header)
        val tvDescription = dialogView.findViewById<MaterialTextView>(R.id.tv_description)
        tvHeader.text = context.getString(R.string.no_payment_method_title)
        tvDescription.text = context.getString(R.string.no_payment_method_message)
        btnPos.text = context.getString(R.string.no_payment_method_positive)
        btnNeg.text = context.getString(R.string.no_payment_method_negative)
        tvHeader.visible(true)
        btnNeg.visible(true)
        return Triple(myDialog, btnPos, btnNeg)
    }

    // remove id modal
    @SuppressLint("InflateParams")
    fun removeIdDialogModal(
        responseTitle: String,
        responseMessage: String,
        positiveButtonText: String,
        context: Context
    ): Triple<AlertDialog, Button, Button> {
        // Inflates modal_remove_id_dialog and returns MaterialButtons, which are Buttons, so the
        // Triple type matches the other builders. Only the positive label is set; the negative
        // button keeps the layout's text and visibility. The dialog is returned unshown and stays
        // cancellable.
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.modal_remove_id_dialog, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, R.style.modalStyle)
        builder!!.setView(dialogView)
        val tvTitle = dialogView.findViewById<MaterialTextView>(R.id.tv_header)
        val tvMessage = dialogView.findViewById<MaterialTextView>(R.id.tv_description)
        // This layout's positive button is R.id.removeButton, not R.id.btn_pos. If the id
        // is not in modal_remove_id_dialog, findViewById returns null and the next line that uses
        // it throws.
        val btnYesRemove = dialogView.findViewById<MaterialButton>(R.id.removeButton)
        val btnCancel = dialogView.findViewById<MaterialButton>(R.id.btn_neg)

        myDialog = builder.create()

        tvTitle.text = responseTitle
        tvMessage.text = responseMessage
        tvTitle.visible(true)
        btnYesRemove.text = positiveButtonText

        return Triple(myDialog, btnYesRemove, btnCancel)
    }

    /**
     * Takes the message as a SpannableStringBuilder so spans such as bold amounts reach the
     * description intact. The header is always made visible, even for an empty title. Each button
     * follows its flag, the window is widened to the activity's full visible width, and show()
     * runs only when ViewHelpers.isDecorViewShown(context) is true; otherwise the caller gets the
     * dialog back unshown.
     */
    internal fun showCustomDefaultBodyOutsideRed(
        responseTitle: String,
        responseMessage: SpannableStringBuilder,
        positiveButtonText: String,
        negativeButtonText: String,
        isPositiveVisible: Boolean,
        isNegativeVisible: Boolean,
        context: Activity
    ): Triple<AlertDialog, Button, Button> {
        val dialogView: View =
            LayoutInflater.from(context).inflate(ph.valvato.mcdelivery.R.layout.modal_with_outside_body_no_title_red, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, ph.valvato.mcdelivery.R.style.modalStyle)
        builder!!.setView(dialogView)

        // The layout's name is written with the full package prefix throughout this method; it is
        // the same R class as the plain R used elsewhere in this object.
        val btnPos: Button = dialogView.findViewById(ph.valvato.mcdelivery.R.id.btn_pos)
        val btnNeg: Button = dialogView.findViewById(ph.valvato.mcdelivery.R.id.btn_neg)

        val tvHeader = dialogView.findViewById<MaterialTextView>(ph.valvato.mcdelivery.R.id.tv_header)
        val tvDescription = dialogView.findViewById<MaterialTextView>(ph.valvato.mcdelivery.R.id.tv_description)

        tvHeader.text = responseTitle
        tvDescription.text = responseMessage
        btnPos.text = positiveButtonText
        btnNeg.text = negativeButtonText

        tvHeader.visible(true)

        btnPos.visible(isPositiveVisible)
        btnNeg.visible(isNegativeVisible)

        // Must run before create(); the dialog built below can then be closed only through the
        // caller's button handlers.
        builder.setCancelable(false)

        // Create the AlertDialog
        myDialog = builder.create()

        // getWindowVisibleDisplayFrame fills the Rect in place with the area of the display the
        // activity's window can use. With the factor 1.0 the dialog gets that whole width: a frame
        // 1080 px wide gives a width of 1080.
        val rect = Rect()
        context.window.decorView.getWindowVisibleDisplayFrame(rect)
        val width = (rect.width() * 1.0f).toInt() // Adjust the width factor as needed
        // The height is kept at the window's current attribute value, so only the width changes.
        // The 0 fallback applies only when the dialog has no window, and then setLayout below is
        // skipped by ?., so 0 is never applied.
        val height = myDialog.window?.attributes?.height ?: 0 // Use the current height


        myDialog.window?.setLayout(width, height)

        // A dialog just returned by create() is not showing, so in practice the decision rests on
        // ViewHelpers.isDecorViewShown(context); when it returns false, nothing is shown, yet
        // myDialog and the returned Triple still point at this dialog.
        if (!myDialog.isShowing) {
            if(ViewHelpers.isDecorViewShown(context)){
                myDialog.show()
            }
        }

        return Triple(myDialog, btnPos, btnNeg)
    }

    /**
     * Plain String variant. The header is hidden only for an empty title: "" hides it, while " "
     * shows a blank header. There is no window resizing and no decor check, so show() is called as
     * soon as the dialog is created. Back press and outside taps do nothing.
     */
    fun showCustomDefaultDialog(
        responseTitle: String,
        responseMessage: String,
        positiveButtonText: String,
        negativeButtonText: String,
        isPositiveVisible: Boolean,
        isNegativeVisible: Boolean,
        context: Activity
    ): Triple<AlertDialog, Button, Button> {
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.modal_with_defaults, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, R.style.modalStyle)
        builder!!.setView(dialogView)

        val btnPos: Button = dialogView.findViewById(R.id.btn_pos)
        val btnNeg: Button = dialogView.findViewById(R.id.btn_neg)

        val tvHeader = dialogView.findViewById<MaterialTextView>(R.id.tv_header)
        val tvDescription = dialogView.findViewById<MaterialTextView>(R.id.tv_description)

        tvHeader.text = responseTitle
        tvDescription.text = responseMessage
        btnPos.text = positiveButtonText
        btnNeg.text = negativeButtonText

        tvHeader.visible(responseTitle.isNotEmpty())
        btnPos.visible(isPositiveVisible)
        btnNeg.visible(isNegativeVisible)

        builder.setCancelable(false)

        // Create the AlertDialog
        myDialog = builder.create()

        if (!myDialog.isShowing) {
            myDialog.show()
        }
        return Triple(myDialog, btnPos, btnNeg)
    }

    /**
     * Uses the modal_with_defaults_max_width layout with a spannable message and hides the header
     * for an empty title. The window takes the full visible width, factor 1.0, and show() is not
     * guarded by ViewHelpers.isDecorViewShown. showDiscountNotAllowed calls this when the response
     * names one discount as higher.
     */
    internal fun showCustomDefaultDialogMaxWidth(
        responseTitle: String,
        responseMessage: SpannableStringBuilder,
        positiveButtonText: String,
        negativeButtonText: String,
        isPositiveVisible: Boolean,
        isNegativeVisible: Boolean,
        context: Activity
    ): Triple<AlertDialog, Button, Button> {
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.modal_with_defaults_max_width, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, R.style.modalStyle)
        builder!!.setView(dialogView)

        val btnPos: Button = dialogView.findViewById(R.id.btn_pos)
        val btnNeg: Button = dialogView.findViewById(R.id.btn_neg)

        val tvHeader = dialogView.findViewById<MaterialTextView>(R.id.tv_header)
        val tvDescription = dialogView.findViewById<MaterialTextView>(R.id.tv_description)

        tvHeader.text = responseTitle
        tvDescription.text = responseMessage
        btnPos.text = positiveButtonText
        btnNeg.text = negativeButtonText

        tvHeader.visible(responseTitle.isNotEmpty())
        btnPos.visible(isPositiveVisible)
        btnNeg.visible(isNegativeVisible)

        builder.setCancelable(false)

        // Create the AlertDialog
        myDialog = builder.create()

        val rect = Rect()
        context.window.decorView.getWindowVisibleDisplayFrame(rect)
        val width = (rect.width() * 1.0f).toInt() // Adjust the width factor as needed
        val height = myDialog.window?.attributes?.height ?: 0 // Use the current height


        myDialog.window?.setLayout(width, height)

        if (!myDialog.isShowing) {
            myDialog.show()
        }

        return Triple(myDialog, btnPos, btnNeg)
    }

    /**
     * Same red layout as showCustomDefaultBodyOutsideRed, but narrower: the width is 0.85 of the
     * visible frame and the show call is guarded by the decor check. The header is always visible
     * and the dialog cannot be cancelled.
     */
    internal fun showCustomDefaultDialogMaxWidthRed(
        responseTitle: String,
        responseMessage: SpannableStringBuilder,
        positiveButtonText: String,
        negativeButtonText: String,
        isPositiveVisible: Boolean,
        isNegativeVisible: Boolean,
        context: Activity
    ): Triple<AlertDialog, Button, Button> {
        val dialogView: View =
            LayoutInflater.from(context).inflate(ph.valvato.mcdelivery.R.layout.modal_with_outside_body_no_title_red, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, ph.valvato.mcdelivery.R.style.modalStyle)
        builder!!.setView(dialogView)

        val btnPos: Button = dialogView.findViewById(ph.valvato.mcdelivery.R.id.btn_pos)
        val btnNeg: Button = dialogView.findViewById(ph.valvato.mcdelivery.R.id.btn_neg)

        val tvHeader = dialogView.findViewById<MaterialTextView>(ph.valvato.mcdelivery.R.id.tv_header)
        val tvDescription = dialogView.findViewById<MaterialTextView>(ph.valvato.mcdelivery.R.id.tv_description)

        tvHeader.text = responseTitle
        tvDescription.text = responseMessage
        btnPos.text = positiveButtonText
        btnNeg.text = negativeButtonText

        tvHeader.visible(true)

        btnPos.visible(isPositiveVisible)
        btnNeg.visible(isNegativeVisible)

        builder.setCancelable(false)

        // Create the AlertDialog
        myDialog = builder.create()


        val rect = Rect()
        context.window.decorView.getWindowVisibleDisplayFrame(rect)
        // toInt truncates toward zero: a 1080 px frame gives 918.0, so 918, and a 1081 px frame
        // gives 918.85, still 918.
        val width = (rect.width() * 0.85f).toInt() // Adjust the width factor as needed
        val height = myDialog.window?.attributes?.height ?: 0 // Use the current height


        myDialog.window?.setLayout(width, height)

        if (!myDialog.isShowing) {
            if(ViewHelpers.isDecorViewShown(context)){
                myDialog.show()
            }
        }

        return Triple(myDialog, btnPos, btnNeg)
    }

    /**
     * Same sizing and guarded show as showCustomDefaultDialogMaxWidthRed, with the layout
     * modal_with_defaults_max_width_white. showDiscountNotAllowed uses it when isHigherDiscount
     * returns neither "coupon" nor "scpwd".
     */
    internal fun showCustomDefaultDialogMaxWidthWhite(
        responseTitle: String,
        responseMessage: SpannableStringBuilder,
        positiveButtonText: String,
        negativeButtonText: String,
        isPositiveVisible: Boolean,
        isNegativeVisible: Boolean,
        context: Activity
    ): Triple<AlertDialog, Button, Button> {
        val dialogView: View =
            LayoutInflater.from(context).inflate(ph.valvato.mcdelivery.R.layout.modal_with_defaults_max_width_white, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, ph.valvato.mcdelivery.R.style.modalStyle)
        builder!!.setView(dialogView)

        val btnPos: Button = dialogView.findViewById(ph.valvato.mcdelivery.R.id.btn_pos)
        val btnNeg: Button = dialogView.findViewById(ph.valvato.mcdelivery.R.id.btn_neg)

        val tvHeader = dialogView.findViewById<MaterialTextView>(ph.valvato.mcdelivery.R.id.tv_header)
        val tvDescription = dialogView.findViewById<MaterialTextView>(ph.valvato.mcdelivery.R.id.tv_description)

        tvHeader.text = responseTitle
        tvDescription.text = responseMessage
        btnPos.text = positiveButtonText
        btnNeg.text = negativeButtonText

        tvHeader.visible(true)

        btnPos.visible(isPositiveVisible)
        btnNeg.visible(isNegativeVisible)

        builder.setCancelable(false)

        // Create the AlertDialog
        myDialog = builder.create()


        val rect = Rect()
        context.window.decorView.getWindowVisibleDisplayFrame(rect)
        val width = (rect.width() * 0.85f).toInt() // Adjust the width factor as needed
        val height = myDialog.window?.attributes?.height ?: 0 // Use the current height


        myDialog.window?.setLayout(width, height)

        if (!myDialog.isShowing) {
            if(ViewHelpers.isDecorViewShown(context)){
                myDialog.show()
            }
        }

        return Triple(myDialog, btnPos, btnNeg)
    }

    /**
     * Like showCustomDefaultDialog, but the header is always visible even for an empty title, the
     * window is set to the full visible width before showing, and show() waits on
     * ViewHelpers.isDecorViewShown.
     */
    fun showCustomDefaultGiftCertificateDialog(
        responseTitle: String,
        responseMessage: String,
        positiveButtonText: String,
        negativeButtonText: String,
        isPositiveVisible: Boolean,
        isNegativeVisible: Boolean,
        context: Activity
    ): Triple<AlertDialog, Button, Button> {
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.modal_with_defaults, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, R.style.modalStyle)
        builder!!.setView(dialogView)

        val btnPos: Button = dialogView.findViewById(R.id.btn_pos)
        val btnNeg: Button = dialogView.findViewById(R.id.btn_neg)

        val tvHeader = dialogView.findViewById<MaterialTextView>(R.id.tv_header)
        val tvDescription = dialogView.findViewById<MaterialTextView>(R.id.tv_description)

        tvHeader.text = responseTitle
        tvDescription.text = responseMessage
        btnPos.text = positiveButtonText
        btnNeg.text = negativeButtonText

        tvHeader.visible(true)
        btnPos.visible(isPositiveVisible)
        btnNeg.visible(isNegativeVisible)

        builder.setCancelable(false)

        // Create the AlertDialog
        myDialog = builder.create()

        val rect = Rect()
        context.window.decorView.getWindowVisibleDisplayFrame(rect)
        val width = (rect.width() * 1.0f).toInt()
        val height = myDialog.window?.attributes?.height ?: 0

        myDialog.window?.setLayout(width, height)

        if (!myDialog.isShowing) {
            if(ViewHelpers.isDecorViewShown(context)){
                myDialog.show()
            }
        }

        return Triple(myDialog, btnPos, btnNeg)
    }

    /**
     * Uses modal_with_outside_body_no_title and hides the header for an empty title. Unlike the
     * other sizing methods, it shows the dialog first, with no decor check, and resizes afterwards
     * to 0.85 of the visible frame, for example 918 px for a 1080 px frame.
     */
    fun showCustomDefaultBodyOutsideTitleDialog(
        responseTitle: String,
        responseMessage: String,
        positiveButtonText: String,
        negativeButtonText: String,
        isPositiveVisible: Boolean,
        isNegativeVisible: Boolean,
        context: Activity
    ): Triple<AlertDialog, Button, Button> {
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.modal_with_outside_body_no_title, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, R.style.modalStyle)
        builder!!.setView(dialogView)

        val btnPos: Button = dialogView.findViewById(R.id.btn_pos)
        val btnNeg: Button = dialogView.findViewById(R.id.btn_neg)

        val tvHeader = dialogView.findViewById<MaterialTextView>(R.id.tv_header)
        val tvDescription = dialogView.findViewById<MaterialTextView>(R.id.tv_description)

        tvHeader.text = responseTitle
        tvDescription.text = responseMessage
        btnPos.text = positiveButtonText
        btnNeg.text = negativeButtonText

        tvHeader.visible(responseTitle.isNotEmpty())
        btnPos.visible(isPositiveVisible)
        btnNeg.visible(isNegativeVisible)

        builder.setCancelable(false)

        // Create the AlertDialog
        myDialog = builder.create()

        // This show happens before the window is resized, so the setLayout call below changes a
        // window that is already attached instead of one waiting to be shown.
        if (!myDialog.isShowing) {
            myDialog.show()
        }

        val rect = Rect()
        context.window.decorView.getWindowVisibleDisplayFrame(rect)
        val width = (rect.width() * 0.85f).toInt() // Adjust the width factor as needed
        val height = myDialog.window?.attributes?.height ?: 0 // Use the current height

        myDialog.window?.setLayout(width, height)

        return Triple(myDialog, btnPos, btnNeg)
    }

    /**
     * Same order as showCustomDefaultBodyOutsideTitleDialog, unguarded show and then resize, but
     * it uses the title-inside-body layout and a factor of 0.95: a 1080 px frame gives 1026 px.
     */
    fun showCustomDefaultBodyInsideTitleDialog(
        responseTitle: String,
        responseMessage: String,
        positiveButtonText: String,
        negativeButtonText: String,
        isPositiveVisible: Boolean,
        isNegativeVisible: Boolean,
        context: Activity
    ): Triple<AlertDialog, Button, Button> {
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.modal_with_title_inside_body, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, R.style.modalStyle)
        builder!!.setView(dialogView)

        val btnPos: Button = dialogView.findViewById(R.id.btn_pos)
        val btnNeg: Button = dialogView.findViewById(R.id.btn_neg)

        val tvHeader = dialogView.findViewById<MaterialTextView>(R.id.tv_header)
        val tvDescription = dialogView.findViewById<MaterialTextView>(R.id.tv_description)

        tvHeader.text = responseTitle
        tvDescription.text = responseMessage
        btnPos.text = positiveButtonText
        btnNeg.text = negativeButtonText

        tvHeader.visible(responseTitle.isNotEmpty())
        btnPos.visible(isPositiveVisible)
        btnNeg.visible(isNegativeVisible)

        builder.setCancelable(false)

        // Create the AlertDialog
        myDialog = builder.create()

        if (!myDialog.isShowing) {
            myDialog.show()
        }

        val rect = Rect()
        context.window.decorView.getWindowVisibleDisplayFrame(rect)
        val width = (rect.width() * 0.95f).toInt() // Adjust the width factor as needed
        val height = myDialog.window?.attributes?.height ?: 0 // Use the current height

        myDialog.window?.setLayout(width, height)
        return Triple(myDialog, btnPos, btnNeg)
    }

    /**
     * Max-width layout, with the header hidden for an empty title. When urlLink is given, that
     * text inside the description becomes clickable. The window is 0.9 of the visible frame, 972
     * px for a 1080 px frame, and show() waits on ViewHelpers.isDecorViewShown.
     */
    fun showCustomDefaultMaxedWidthDialogLinked(
        responseTitle: String,
        responseMessage: String,
        positiveButtonText: String,
        negativeButtonText: String,
        isPositiveVisible: Boolean,
        isNegativeVisible: Boolean,
        context: Activity,
        urlLink : String? = null
    ): Triple<AlertDialog, Button, Button> {
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.modal_with_max_width_defaults, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, R.style.modalStyle)
        builder!!.setView(dialogView)

        val btnPos: Button = dialogView.findViewById(R.id.btn_pos)
        val btnNeg: Button = dialogView.findViewById(R.id.btn_neg)

        val tvHeader = dialogView.findViewById<MaterialTextView>(R.id.tv_header)
        val tvDescription = dialogView.findViewById<MaterialTextView>(R.id.tv_description)

        tvHeader.text = responseTitle
        tvHeader.visible(responseTitle.isNotEmpty())

        tvDescription.text = responseMessage

        // Turn the link text inside the message into a clickable link that opens the browser
        if (!urlLink.isNullOrEmpty()) {
            tvDescription.makeLinks(Pair(urlLink, View.OnClickListener {
                // Starts the viewer from the activity passed in, so no new-task flag is needed; if
                // no installed app handles ACTION_VIEW for the URI, startActivity throws
                // ActivityNotFoundException inside this click handler.
                ContextCompat.startActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse("https://$urlLink")), null)
            }))
        }


        btnPos.text = positiveButtonText
        btnNeg.text = negativeButtonText

        // Set POS and NEG button visibility
        btnPos.visible(isPositiveVisible)
        btnNeg.visible(isNegativeVisible)

        builder.setCancelable(false)

        // Create the AlertDialog
        myDialog = builder.create()

        val rect = Rect()


        context.window.decorView.getWindowVisibleDisplayFrame(rect)


        val width = (rect.width() * 0.9f).toInt()


        val height = myDialog.window?.attributes?.height ?: 0


        myDialog.window?.setLayout(width, height)

        if (!myDialog.isShowing) {
            if(ViewHelpers.isDecorViewShown(context)){
                myDialog.show()
            }
        }

        return Triple(myDialog, btnPos, btnNeg)
    }

    /**
     * Same as showCustomDefaultMaxedWidthDialogLinked without the link step: header hidden for an
     * empty title, width 0.9 of the visible frame, non-cancellable, and show() guarded by the
     * decor check.
     */
    fun showCustomDefaultMaxedWidthDialog(
        responseTitle: String,
        responseMessage: String,
        positiveButtonText: String,
        negativeButtonText: String,
        isPositiveVisible: Boolean,
        isNegativeVisible: Boolean,
        context: Activity
    ): Triple<AlertDialog, Button, Button> {
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.modal_with_max_width_defaults, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, R.style.modalStyle)
        builder!!.setView(dialogView)

        val btnPos: Button = dialogView.findViewById(R.id.btn_pos)
        val btnNeg: Button = dialogView.findViewById(R.id.btn_neg)

        val tvHeader = dialogView.findViewById<MaterialTextView>(R.id.tv_header)
        val tvDescription = dialogView.findViewById<MaterialTextView>(R.id.tv_description)

        tvHeader.text = responseTitle
        tvHeader.visible(responseTitle.isNotEmpty())

        tvDescription.text = responseMessage

        btnPos.text = positiveButtonText
        btnNeg.text = negativeButtonText

        // Set POS and NEG button visibility
        btnPos.visible(isPositiveVisible)
        btnNeg.visible(isNegativeVisible)

        builder.setCancelable(false)

        // Create the AlertDialog
        myDialog = builder.create()

        val rect = Rect()


        context.window.decorView.getWindowVisibleDisplayFrame(rect)


        val width = (rect.width() * 0.9f).toInt()


        val height = myDialog.window?.attributes?.height ?: 0


        myDialog.window?.setLayout(width, height)

        if (!myDialog.isShowing) {
            if(ViewHelpers.isDecorViewShown(context)){
                myDialog.show()
            }
        }

        return Triple(myDialog, btnPos, btnNeg)
    }
    /**
     * Returns only the dialog and its positive button; the negative button's label is never set
     * and the button is not returned, so its visibility follows isNegativeVisible but no handler
     * can be attached through the result.
     */
    fun showDefaultDialog(
        responseTitle: String,
        responseMessage: String,
        positiveButtonText: String,
        isNegativeVisible: Boolean,
        context: Activity
    ): Pair<AlertDialog, Button> {
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.modal_with_defaults, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, R.style.modalStyle)
        builder!!.setView(dialogView)

        val btnPos: Button = dialogView.findViewById(R.id.btn_pos)
        val btnNeg: Button = dialogView.findViewById(R.id.btn_neg)

        val tvHeader = dialogView.findViewById<MaterialTextView>(R.id.tv_header)
        val tvDescription = dialogView.findViewById<MaterialTextView>(R.id.tv_description)

        tvHeader.text = responseTitle
        tvDescription.text = responseMessage
        btnPos.text = positiveButtonText

        tvHeader.visible(true)
        btnNeg.visible(isNegativeVisible)

        builder.setCancelable(false)

        // Create the AlertDialog
        myDialog = builder.create()

        // dismiss() on a dialog that has never been shown has no visible effect; the show check
        // below then decides as usual.
        myDialog.dismiss()

        if (!myDialog.isShowing) {
            if(ViewHelpers.isDecorViewShown(context)){
                myDialog.show()
            }
        }

        return Pair(myDialog, btnPos)
    }

    /**
     * Despite its name, this inflates the regular modal_with_defaults layout and widens the window
     * to the full visible frame, factor 1.0, before the guarded show. Like showDefaultDialog, it
     * returns only the dialog and positive button.
     */
    fun showDefaultDialogMaxedWidth(
        responseTitle: String,
        responseMessage: String,
        positiveButtonText: String,
        isNegativeVisible: Boolean,
        context: Activity
    ): Pair<AlertDialog, Button> {
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.modal_with_defaults, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, R.style.modalStyle)
        builder!!.setView(dialogView)

        val btnPos: Button = dialogView.findViewById(R.id.btn_pos)
        val btnNeg: Button = dialogView.findViewById(R.id.btn_neg)

        val tvHeader = dialogView.findViewById<MaterialTextView>(R.id.tv_header)
        val tvDescription = dialogView.findViewById<MaterialTextView>(R.id.tv_description)

        tvHeader.text = responseTitle
        tvDescription.text = responseMessage
        btnPos.text = positiveButtonText

        tvHeader.visible(true)
        btnNeg.visible(isNegativeVisible)

        builder.setCancelable(false)

        // Create the AlertDialog
        myDialog = builder.create()

        val rect = Rect()
        context.window.decorView.getWindowVisibleDisplayFrame(rect)
        val width = (rect.width() * 1.0f).toInt() // Adjust the width factor as needed
        val height = myDialog.window?.attributes?.height ?: 0 // Use the current height

        myDialog.window?.setLayout(width, height)

        myDialog.dismiss()

        if (!myDialog.isShowing) {
            if(ViewHelpers.isDecorViewShown(context)){
                myDialog.show()
            }
        }

        return Pair(myDialog, btnPos)
    }

    /**
     * Layout modal_tco_completed. imageId is applied as the background of iv_image rather than its
     * source, so the drawable is stretched to the view's bounds. The header is always visible, the
     * dialog is non-cancellable, and it is shown only after the decor check passes.
     */
    @SuppressLint("InflateParams")
    fun showDialogWithImage(
        responseTitle: String,
        responseMessage: String,
        positiveButtonText: String,
        isNegativeVisible: Boolean,
        context: Activity,
        imageId : Int
    ): Pair<AlertDialog, Button> {
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.modal_tco_completed, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, R.style.modalStyle)
        builder!!.setView(dialogView)

        val btnPos: Button = dialogView.findViewById(R.id.btn_pos)
        val btnNeg: Button = dialogView.findViewById(R.id.btn_neg)

        val tvHeader = dialogView.findViewById<MaterialTextView>(R.id.tv_header)
        val tvDescription = dialogView.findViewById<MaterialTextView>(R.id.tv_description)
        val imageView = dialogView.findViewById<ImageView>(R.id.iv_image)

        imageView.setBackgroundResource(imageId)
        tvHeader.text = responseTitle
        tvDescription.text = responseMessage
        btnPos.text = positiveButtonText

        tvHeader.visible(true)
        btnNeg.visible(isNegativeVisible)

        builder.setCancelable(false)

        // Create the AlertDialog
        myDialog = builder.create()


        if (!myDialog.isShowing) {
            if(ViewHelpers.isDecorViewShown(context)){
                myDialog.show()
            }
        }

        return Pair(myDialog, btnPos)
    }

    /**
     * Same as showDialogWithImage with the drawable fixed to img_delivered instead of a
     * caller-supplied id; only the dialog and positive button are returned.
     */
    @SuppressLint("InflateParams")
    fun showTrackOrderCancelModalDialog(
        responseTitle: String,
        responseMessage: String,
        positiveButtonText: String,
        isNegativeVisible: Boolean,
        context: Activity
    ): Pair<AlertDialog, Button> {
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.modal_tco_completed, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, R.style.modalStyle)
        builder!!.setView(dialogView)

        val btnPos: Button = dialogView.findViewById(R.id.btn_pos)
        val btnNeg: Button = dialogView.findViewById(R.id.btn_neg)

        val tvHeader = dialogView.findViewById<MaterialTextView>(R.id.tv_header)
        val tvDescription = dialogView.findViewById<MaterialTextView>(R.id.tv_description)
        val imageView = dialogView.findViewById<ImageView>(R.id.iv_image)
        imageView.setBackgroundResource(R.drawable.img_delivered)

        tvHeader.text = responseTitle
        tvDescription.text = responseMessage
        btnPos.text = positiveButtonText

        tvHeader.visible(true)
        btnNeg.visible(isNegativeVisible)

        builder.setCancelable(false)

        // Create the AlertDialog
        myDialog = builder.create()


        if (!myDialog.isShowing) {
            if(ViewHelpers.isDecorViewShown(context)){
                myDialog.show()
            }
        }

        return Pair(myDialog, btnPos)
    }

    @SuppressLint("InflateParams")
    fun showExistingEmailDialog(
        responseTitle: String,
        responseMessage: String,
        positiveButtonText: String,
        isNegativeVisible: Boolean,
        context: Activity
    ): Pair<AlertDialog, Button> {
        // Uses the plain AppCompat AlertDialog.Builder without modalStyle, so the dialog takes the
        // activity theme's default alert styling rather than the Material theme used elsewhere;
        // layout modal_with_no_icon.
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.modal_with_no_icon, null)
        val builder = AlertDialog.Builder(context)
        builder.setView(dialogView)

        val btnPos: Button = dialogView.findViewById(R.id.btn_pos)
        val btnNeg: Button = dialogView.findViewById(R.id.btn_neg)

        val tvHeader = dialogView.findViewById<MaterialTextView>(R.id.tv_header)
        val tvDescription = dialogView.findViewById<MaterialTextView>(R.id.tv_description)

        tvHeader.text = responseTitle
        tvDescription.text = responseMessage
        btnPos.text = positiveButtonText

        tvHeader.visible(true)
        btnNeg.visible(isNegativeVisible)

        builder.setCancelable(false)

        // Create the AlertDialog
        myDialog = builder.create()


        if (!myDialog.isShowing) {
            if(ViewHelpers.isDecorViewShown(context)){
                myDialog.show()
            }
        }

        return Pair(myDialog, btnPos)
    }

    @SuppressLint("InflateParams")
    fun checkoutDialogModal(
        responseTitle: String,
        responseMessage: String,
        positiveButtonText: String,
        isNegativeVisible: Boolean,
        context: Activity
    ): Pair<AlertDialog, Button> {
        // Same layout and returned pair as showDefaultDialog, but the texts and the negative
        // button's visibility are set only after the guarded show call.
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.modal_with_defaults, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, R.style.modalStyle)
        builder!!.setView(dialogView)

        val btnPos: Button = dialogView.findViewById(R.id.btn_pos)
        val btnNeg: Button = dialogView.findViewById(R.id.btn_neg)

        val tvHeader = dialogView.findViewById<MaterialTextView>(R.id.tv_header)
        val tvDescription = dialogView.findViewById<MaterialTextView>(R.id.tv_description)

        builder.setCancelable(false)

        // Create the AlertDialog
        myDialog = builder.create()

        // Because the views are live, texts set after show() appear at once; when the decor check
        // fails, they are still set on the unshown dialog the caller receives.
        if (!myDialog.isShowing) {

            if(ViewHelpers.isDecorViewShown(context)){
                myDialog.show()
            }
        }

        tvHeader.text = responseTitle
        tvDescription.text = responseMessage
        btnPos.text = positiveButtonText

        tvHeader.visible(true)
        btnNeg.visible(isNegativeVisible)

        return Pair(myDialog, btnPos)
    }

    @SuppressLint("InflateParams")
    fun orderingAsGuestModal(
        context: Context
    ): Triple<AlertDialog, Button, Button> {
        // Reuses the coupon layout, modal_display_coupon, for fixed guest-checkout text and both
        // labels. Visibility is never changed and the dialog is returned unshown and cancellable.
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.modal_display_coupon, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, R.style.modalStyle)
        builder!!.setView(dialogView)
        val btnPos: Button = dialogView.findViewById(R.id.btn_pos)
        val btnNeg: Button = dialogView.findViewById(R.id.btn_neg)
        val tvHeader = dialogView.findViewById<MaterialTextView>(R.id.tv_header)
        val tvDescription = dialogView.findViewById<MaterialTextView>(R.id.tv_description)
        tvHeader.text = "Ordering as a guest?"
        tvDescription.text =
            "You may miss out on deals that’s exclusively available to McDelivery account holders."
        btnPos.text = "Continue"
        btnNeg.text = "Sign up for an account"
        myDialog = builder.create()
        return Triple(myDialog, btnPos, btnNeg)
    }

    @SuppressLint("InflateParams")
    fun createOrderForLaterModal(
        modalTitle: String,
        orderTime: String,
        context: Context
    ): Triple<AlertDialog, Button, Button> {
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.modal_with_defaults, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, R.style.modalStyle)
        builder!!.setView(dialogView)
        val btnContinue: Button = dialogView.findViewById(R.id.btn_pos)
        val btnCancel: Button = dialogView.findViewById(R.id.btn_neg)
        val tvHeader = dialogView.findViewById<MaterialTextView>(R.id.tv_header)
        val tvMessage = dialogView.findViewById<MaterialTextView>(R.id.tv_description)
        // orderTime is placed inside a bold tag without escaping, so it is parsed as HTML too;
        // with orderTime "10:30 AM", the text "10:30 AM." renders bold, including the period.
        val message =
            "You are placing an advanced order for <b>$orderTime.</b> Would you like to continue?"
        myDialog = builder.create()
        tvHeader.text = modalTitle
        // FROM_HTML_MODE_COMPACT turns the markup into a Spanned with a bold span, instead of
        // showing the tags as literal text.
        tvMessage.text = Html.fromHtml(message, FROM_HTML_MODE_COMPACT)
        btnContinue.text = "Continue Order"
        tvHeader.visible(true)
        btnCancel.visible(true)
        // Capturing the dialog in a local means Cancel dismisses this dialog even after a later
        // builder call replaces myDialog; a lambda reading myDialog would look the field up at
        // click time. Continue gets no handler here.
        val orderForLaterDialog = myDialog
        btnCancel.setOnClickListener { orderForLaterDialog.dismiss() }
        return Triple(myDialog, btnContinue, btnCancel)
    }

    @SuppressLint("InflateParams")
    fun accountDeletionDialogModal(context: Context): Triple<AlertDialog, Button, Button> {
        // Inflates dialog_cancel_order_custom. The positive button keeps the account and the
        // negative one deletes it, so the caller must attach the deletion action to the third
        // element of the Triple.
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_cancel_order_custom, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, R.style.modalStyle)
        builder!!.setView(dialogView)
        val btnKeepAccount: Button = dialogView.findViewById(R.id.btn_pos)
        val btnDeleteAccount: Button = dialogView.findViewById(R.id.btn_neg)
        val tvHeader = dialogView.findViewById<MaterialTextView>(R.id.tv_header)
        val tvMessage = dialogView.findViewById<MaterialTextView>(R.id.tv_description)
        // The embedded newline forces the header to break after "want".
        tvHeader.text = "Are you sure you want \n to delete your account?"
        tvMessage.text =
            "All active and pending orders will still be processed after account deletion."
        btnKeepAccount.text = "Keep my account"
        btnDeleteAccount.text = "Delete my account"
        myDialog = builder.create()
        return Triple(myDialog, btnKeepAccount, btnDeleteAccount)
    }

    @SuppressLint("InflateParams")
    fun accountRequiredDialogModal(context: Context): Triple<AlertDialog, Button, Button> {
        // Same layout as accountDeletionDialogModal with fixed log-in text: positive is "Log In"
        // and negative is "Go Back". The dialog is returned unshown with no handlers.
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_cancel_order_custom, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, R.style.modalStyle)
        builder!!.setView(dialogView)
        val btnLogin: Button = dialogView.findViewById(R.id.btn_pos)
        val btnGoBack: Button = dialogView.findViewById(R.id.btn_neg)
        val tvHeader = dialogView.findViewById<MaterialTextView>(R.id.tv_header)
        val tvMessage = dialogView.findViewById<MaterialTextView>(R.id.tv_description)
        tvHeader.text = "Exclusive for McDelivery Login Users"
        tvMessage.text = "Please log in to enjoy this exclusive feature."
        btnLogin.text = "Log In"
        btnGoBack.text = "Go Back"
        myDialog = builder.create()
        return Triple(myDialog, btnLogin, btnGoBack)
    }

    @SuppressLint("InflateParams")
    fun accountRequiredDialogModal2(context: Context): Triple<AlertDialog, Button, Button> {
        // Builds the same dialog as accountRequiredDialogModal, with identical layout, texts and
        // return order.
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_cancel_order_custom, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, R.style.modalStyle)
        builder!!.setView(dialogView)
        val btnLogin: Button = dialogView.findViewById(R.id.btn_pos)
        val btnGoBack: Button = dialogView.findViewById(R.id.btn_neg)
        val tvHeader = dialogView.findViewById<MaterialTextView>(R.id.tv_header)
        val tvMessage = dialogView.findViewById<MaterialTextView>(R.id.tv_description)
        tvHeader.text = "Exclusive for McDelivery Login Users"
        tvMessage.text = "Please log in to enjoy this exclusive feature."
        btnLogin.text = "Log In"
        btnGoBack.text = "Go Back"
        myDialog = builder.create()
        return Triple(myDialog, btnLogin, btnGoBack)
    }

    fun showCustomDefaultDGCDialog(
        responseTitle: String,
        responseMessage: String,
        positiveButtonText: String,
        negativeButtonText: String,
        isPositiveVisible: Boolean,
        isNegativeVisible: Boolean,
        context: Activity
    ): Triple<AlertDialog, Button, Button> {
        // Same as showCustomDefaultGiftCertificateDialog minus the resizing: the header is always
        // visible, each button follows its flag, the dialog is non-cancellable, and show() waits
        // on ViewHelpers.isDecorViewShown.
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.modal_with_defaults, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, R.style.modalStyle)
        builder!!.setView(dialogView)

        val btnPos: Button = dialogView.findViewById(R.id.btn_pos)
        val btnNeg: Button = dialogView.findViewById(R.id.btn_neg)

        val tvHeader = dialogView.findViewById<MaterialTextView>(R.id.tv_header)
        val tvDescription = dialogView.findViewById<MaterialTextView>(R.id.tv_description)

        tvHeader.text = responseTitle
        tvDescription.text = responseMessage
        btnPos.text = positiveButtonText
        btnNeg.text = negativeButtonText

        tvHeader.visible(true)
        btnPos.visible(isPositiveVisible)
        btnNeg.visible(isNegativeVisible)

        builder.setCancelable(false)

        // Create the AlertDialog
        myDialog = builder.create()

        if (!myDialog.isShowing) {
            if(ViewHelpers.isDecorViewShown(context)){
                myDialog.show()
            }
        }

        return Triple(myDialog, btnPos, btnNeg)
    }

    fun showSyncCustomDefaultMaxedWidthDialog(
        responseTitle: String,
        responseMessage: String,
        positiveButtonText: String,
        negativeButtonText: String,
        isPositiveVisible: Boolean,
        isNegativeVisible: Boolean,
        context: Activity
    ): Triple<AlertDialog, Button, Button> {
        // Layout modal_sync_with_max_width. The header is hidden for an empty title and the width
        // is 0.9 of the visible frame, 972 px for a 1080 px frame, applied before the guarded
        // show.
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.modal_sync_with_max_width, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, R.style.modalStyle)
        builder!!.setView(dialogView)

        val btnPos: Button = dialogView.findViewById(R.id.btn_pos)
        val btnNeg: Button = dialogView.findViewById(R.id.btn_neg)

        val tvHeader = dialogView.findViewById<MaterialTextView>(R.id.tv_header)
        val tvDescription = dialogView.findViewById<MaterialTextView>(R.id.tv_description)

        tvHeader.text = responseTitle
        tvHeader.visible(responseTitle.isNotEmpty())

        tvDescription.text = responseMessage

        btnPos.text = positiveButtonText
        btnNeg.text = negativeButtonText

        // Set POS and NEG button visibility
        btnPos.visible(isPositiveVisible)
        btnNeg.visible(isNegativeVisible)

        builder.setCancelable(false)

        // Create the AlertDialog
        myDialog = builder.create()

        val rect = Rect()


        context.window.decorView.getWindowVisibleDisplayFrame(rect)


        val width = (rect.width() * 0.9f).toInt()


        val height = myDialog.window?.attributes?.height ?: 0


        myDialog.window?.setLayout(width, height)

        if (!myDialog.isShowing) {
            if(ViewHelpers.isDecorViewShown(context)){
                myDialog.show()
            }
        }

        return Triple(myDialog, btnPos, btnNeg)
    }

    /**
     * Builds a bare, non-cancellable dialog that shows only the given animated resource. It is
     * neither shown nor stored in myDialog, so the caller owns the returned dialog and must show
     * and dismiss it.
     */
    @SuppressLint("InflateParams")
    fun createGifModalDialog(gif : Int, context: Activity) : AlertDialog{
        val dialogView: View = LayoutInflater.from(context).inflate(R.layout.modal_gif, null)
        val builder: AlertDialog.Builder? = AlertDialog.Builder(context)
        val dialog = builder!!.create()
        // Window features can be requested only before a dialog's content is installed, so this
        // call has to come before setView and before any show.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent decor background leaves only the pixels of the inflated layout visible.
        dialog.window!!.decorView.setBackgroundColor(context.resources.getColor(android.R.color.transparent))

        // setView on the AlertDialog itself, rather than on the builder, still takes effect
        // because the dialog has not been shown yet.
        dialog.setView(dialogView)
        dialog.setCancelable(false)

        val imageView: AppCompatImageView = dialogView.findViewById(R.id.gif)
        // The resource id and target view are handed to GlideUtil.renderImageWithGlide, which
        // loads the image into the view.
        GlideUtil.renderImageWithGlide(context, gif, imageView)

        return dialog
    }

    /**
     * Returns the dialog, the banner image (iv_close), and a Pair of btn_neg with the alert's body
     * (layout_reload, holding the banner and the message). The caller wires all of them, since no
     * click handler is set here.
     */
    fun appAlertDialogModal(
        title: String?,
        modalMessage: String,
        context: Context
    ):  Triple<AlertDialog, AppCompatImageView, Pair<View, ConstraintLayout>> {


        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.modal_webview_alert, null)
        val builder: AlertDialog.Builder? =
            MaterialAlertDialogBuilder(context, R.style.modalStyle)
        builder!!.setView(dialogView)
        val btnNeg: Button = dialogView.findViewById(R.id.btn_neg)
        val header = dialogView.findViewById<MaterialTextView>(R.id.tv_header)
        val tvMessage = dialogView.findViewById<TextView>(R.id.tv_description)
        val webView= dialogView.findViewById<WebView>(R.id.webviewlayout)
        val ivClose: AppCompatImageView = dialogView.findViewById(R.id.iv_close)
        val errorLayout = dialogView.findViewById<ConstraintLayout>(R.id.layout_reload)


        // Created but not shown; the caller calls show() and attaches handlers to the returned
        // views.
        myDialog = builder.create()

        // A null or empty title clears and hides the header; any other title, even whitespace, is
        // shown.
        if(title.isNullOrEmpty()){
            header.text = ""
            header.visible(false)
        }else{
            header.text = title
            header.visible(true)
        }

        // The same HTML string goes to both the WebView and the TextView below; loadData receives
        // it with the MIME type text/html and the UTF-8 encoding argument.
        webView.loadData(modalMessage,  "text/html", "UTF-8")
        webView.setBackgroundColor(Color.TRANSPARENT)

        Log.i("ALERT_UTIL", "SET HTML")
        // Legacy mode separates block elements with blank lines, and img tags are resolved through
        // a GlideImageGetter built on tvMessage.
        tvMessage.text = HtmlCompat.fromHtml(
            modalMessage,
            HtmlCompat.FROM_HTML_MODE_LEGACY, GlideImageGetter(tvMessage), null
        )


        // Set on the dialog after create rather than on the builder; the result matches the
        // builder calls elsewhere, since back press and outside taps no longer dismiss it.
        myDialog.setCancelable(false)
        btnNeg.visible(true)

        return Triple(myDialog, ivClose, Pair(btnNeg, errorLayout))
    }

    /**
     * The negative label is replaced only when isNegativeVisible is true, but visibility itself is
     * never changed here, so a false flag leaves the layout's label and visibility in place. The
     * dialog is returned unshown and cancellable.
     */
    fun couponModal(
        context: Context,
        titleCoupon: String,
        messageCoupon: String,
        positiveText: String,
        negative: String,
        isNegativeVisible: Boolean
    ): Triple<AlertDialog, Button, Button> {
        val dialogView: View = LayoutInflater.from(context).inflate(R.layout.modal_display_coupon, null)
        val builder: AlertDialog.Builder? = MaterialAlertDialogBuilder(context, R.style.modalStyle)
        builder!!.setView(dialogView)

        val btnPositive: Button = dialogView.findViewById(R.id.btn_pos)
        val btnNegative: Button = dialogView.findViewById(R.id.btn_neg)
        val tvDialogTitle = dialogView.findViewById<MaterialTextView>(R.id.tv_header)
        val tvCouponDetails = dialogView.findViewById<MaterialTextView>(R.id.tv_description)

        tvDialogTitle.text = titleCoupon
        tvCouponDetails.text = messageCoupon
        btnPositive.text = positiveText

        if (isNegativeVisible) {
            btnNegative.text = negative
        }

        myDialog = builder.create()
        return Triple(myDialog, btnPositive, btnNegative)
    }

    // Returns "equal" when both discounts match, the response's higher discount when both are non-zero, else null
    internal fun isHigherDiscount(response: CheckoutLoggedComputationResponse): String? {
        // Both amounts go through BigDecimal(String), which throws NumberFormatException for text
        // that is not a number. The coupon value goes through Double first, so "50" becomes
        // "50.0". Kotlin's == and != on BigDecimal call equals, which compares scale as well as
        // value. Example: scpwd 0.0 returns null at once; scpwd 50.0 with coupon 50 returns
        // "equal".
        if ((BigDecimal(response.scpwdDiscount.toString()) != BigDecimal(
                0.0.toString()
            ))
            && (BigDecimal(response.coupondiscount.toString().toDouble().toString()) != BigDecimal(
                0.0.toString()
            ))
        ) {
            val higher: String?
            if (BigDecimal(response.scpwdDiscount.toString()) == BigDecimal(
                    response.coupondiscount.toString().toDouble().toString()
                )
            ) {
                higher = "equal"
            } else {
                // The response's own isHigherDiscount string is passed on unchanged;
                // showDiscountNotAllowed gives special treatment only to "coupon" and "scpwd".
                higher = response.isHigherDiscount
            }
            return higher
        }
        return null
    }

    // Lets the user pick either the SC/PWD discount or the coupon; the higher one goes on the positive button
    internal fun showDiscountNotAllowed(
        activity: Activity,
        response: CheckoutLoggedComputationResponse,
        applyCoupon: () -> Unit,
        applyScpwd: () -> Unit
    ): AlertDialog {
        // Each amount is formatted with %.2f in the default locale, so 50 becomes "50.00", before
        // being inserted into the peso_two_decimals string resource.
        val scpwdAmount = activity.resources.getString(
            R.string.peso_two_decimals,
            String.format("%.2f", BigDecimal(response.scpwdDiscount.toString()))
        )
        val couponAmount = activity.resources.getString(
            R.string.peso_two_decimals,
            String.format("%.2f", BigDecimal(response.coupondiscount.toString().toDouble().toString()))
        )
        val higherDiscount = isHigherDiscount(response)

        val positiveText: String
        val negativeText: String
        val isHigherInvoke: () -> Unit
        val isLowerInvoke: () -> Unit
        // With scpwd 50.00, coupon 80.00 and a response reporting "coupon", the coupon goes on the
        // positive button. "scpwd", "equal", null or any other value gives the SC/PWD choice the
        // positive slot, so the buttons never come out empty.
        when (higherDiscount) {
            "coupon" -> {
                positiveText = activity.resources.getString(R.string.discount_choice_coupon)
                negativeText = activity.resources.getString(R.string.discount_choice_scpwd)
                isHigherInvoke = applyCoupon
                isLowerInvoke = applyScpwd
            }
            "scpwd" -> {
                positiveText = activity.resources.getString(R.string.discount_choice_scpwd)
                negativeText = activity.resources.getString(R.string.discount_choice_coupon)
                isHigherInvoke = applyScpwd
                isLowerInvoke = applyCoupon
            }
            else -> {
                positiveText = activity.resources.getString(R.string.discount_choice_scpwd)
                negativeText = activity.resources.getString(R.string.discount_choice_coupon)
                isHigherInvoke = applyScpwd
                isLowerInvoke = applyCoupon
            }
        }

        // The embedded newlines fix the line breaks, and the bold spans cover only the two
        // formatted amounts; the spannable builders below keep these spans.
        val message = SpannableStringBuilder()
            .append("Would you like to enjoy your \nSC/PWD discount of ")
            .bold { append(scpwdAmount) }
            .append(" or the \nMcDelivery coupon of ")
            .bold { append(couponAmount) }
            .append("?")

        // "coupon" or "scpwd" selects showCustomDefaultDialogMaxWidth, which shows without a decor
        // check; anything else selects the white variant, which shows only after
        // ViewHelpers.isDecorViewShown passes. In both, both buttons are visible and the dialog
        // cannot be cancelled.
        val (modalDialog, btnHigher, btnLower) =
            if (higherDiscount != "coupon" && higherDiscount != "scpwd") {
                val title = activity.resources.getString(R.string.discount_not_allowed_title)
                showCustomDefaultDialogMaxWidthWhite(title, message, positiveText, negativeText, true, true, activity)
            } else {
                val title = activity.resources.getString(R.string.discount_not_allowed_title)
                showCustomDefaultDialogMaxWidth(title, message, positiveText, negativeText, true, true, activity)
            }

        // Each handler runs the chosen apply callback before dismissing, and since the dialog
        // cannot be cancelled, these two buttons are the only way to close it. Any listener a
        // caller sets later on the same buttons replaces these.
        btnHigher.setOnClickListener {
            isHigherInvoke()
            modalDialog.dismiss()
        }
        btnLower.setOnClickListener {
            isLowerInvoke()
            modalDialog.dismiss()
        }
        // The returned dialog may already be showing, or may still be unshown when the white
        // variant's decor check fails.
        return modalDialog
    }
}
