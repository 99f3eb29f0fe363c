/*
 * Wraps one message dialog and one progress dialog per activity, plus toasts and snackbars, behind
 * a set of show and hide calls. Both dialogs are created once in the constructor from their
 * builders. After that, every show method first reconfigures the shared message builder through a
 * private build method (message, title type, button labels, click callbacks) and then shows the
 * same dialog instance. Each build method dismisses the progress dialog first, and showLoading
 * dismisses the message dialog first, so those paths do not leave both dialogs up. A dialog is
 * shown only while the activity's decor view is shown and that dialog is not already visible.
 */
package ph.valvato.mcdelivery.utils

import android.app.Activity
import android.content.DialogInterface
import android.content.res.Resources
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import com.google.android.material.snackbar.Snackbar
import ph.valvato.mcdelivery.ViewHelpers
import ph.valvato.mcdelivery.base.BaseDialog
import ph.valvato.mcdelivery.view.dialog.MessageDialog
import ph.valvato.mcdelivery.view.dialog.ProgressDialog

/**
 * binding is optional because it is used only as the snackbar anchor; when it is null,
 * showSnackbar does nothing.
 */
class ModalUtil(private val binding: ViewDataBinding?, private val activity: Activity) {
    /**
     * The builders are kept as fields because the build and show methods keep setting message,
     * title, buttons and callbacks on them after the dialogs below were created.
     */
    private val messageBuilder = MessageDialog(activity)
    private val progressBuilder = ProgressDialog(activity)

    /**
     * Created once per ModalUtil and reused by every message path, so at most one message dialog
     * from this instance is visible at a time.
     */
    private val messageDialog = messageBuilder.initView().create()
    private val progressDialog = progressBuilder.initView().create()

    /**
     * Confirm dialog with fixed Yes/No labels and a title chosen by type; when no negative
     * callback is given, the default returns true.
     */
    private fun buildConfirm(
        type: BaseDialog.Type,
        message: CharSequence,
        positive: Function0, negative: Function0 = { true }
    ) {
        hideLoading()
        messageBuilder.setMessage(message)
            .setTitle(type)
            .setPositiveButton("Yes")
            .setNegativeButton("No")
            .onPositiveClicked(positive)
            .onNegativeClicked(negative)
    }

    /**
     * Same as the typed overload, but with free title text and Type.NONE.
     */
    private fun buildConfirm(
        title: CharSequence,
        message: CharSequence,
        positive: Function0, negative: Function0 = { true }
    ) {
        hideLoading()
        messageBuilder.setMessage(message)
            .setTitle(BaseDialog.Type.NONE, title)
            .setPositiveButton("Yes")
            .setNegativeButton("No")
            .onPositiveClicked(positive)
            .onNegativeClicked(negative)
    }

    /**
     * The only buildConfirm that takes caller-chosen button labels; it passes Type.CONFIRM
     * together with the given title.
     */
    private fun buildConfirm(
        title: CharSequence,
        message: CharSequence,
        positiveButton: CharSequence,
        negativeButton: CharSequence,
        positive: Function0, negative: Function0 = { true }
    ) {
        hideLoading()
        messageBuilder.setMessage(message)
            .setTitle(BaseDialog.Type.CONFIRM, title)
            .setPositiveButton(positiveButton)
            .setNegativeButton(negativeButton)
            .onPositiveClicked(positive)
            .onNegativeClicked(negative)
    }

    /**
     * Single-button message whose positive label is "Try Again"; the negative label is set to null
     * and the negative callback just returns true.
     */
    private fun buildMessage(
        type: BaseDialog.Type,
        title: CharSequence?,
        message: CharSequence,
        positive: Function0
    ) {
        hideLoading()
        messageBuilder.setMessage(message)
            .setTitle(type, title)
            .setPositiveButton("Try Again")
            .setNegativeButton(null)
            .onPositiveClicked(positive)
            .onNegativeClicked { true }
    }

    /**
     * Identical to buildMessage except that the positive label is "Okay"; only
     * showErrorCashlessPayment uses it.
     */
    private fun buildMessage2(
        type: BaseDialog.Type,
        title: CharSequence?,
        message: CharSequence,
        positive: Function0
    ) {
        hideLoading()
        messageBuilder.setMessage(message)
            .setTitle(type, title)
            .setPositiveButton("Okay")
            .setNegativeButton(null)
            .onPositiveClicked(positive)
            .onNegativeClicked { true }
    }

    /**
     * Overload of buildMessage where the caller picks the positive label instead of "Try Again".
     */
    private fun buildMessage(
        type: BaseDialog.Type,
        title: CharSequence?,
        message: CharSequence,
        positiveButton: CharSequence,
        positive: Function0
    ) {
        hideLoading()
        messageBuilder.setMessage(message)
            .setTitle(type, title)
            .setPositiveButton(positiveButton)
            .setNegativeButton(null)
            .onPositiveClicked(positive)
            .onNegativeClicked { true }
    }

    fun hideLoading() {
        // Reads activity.window.decorView.isShown directly rather than going through ViewHelpers.
        // Any exception from the check or the dismiss is caught and dropped, so the method returns
        // normally either way.
        try {
            if (progressDialog.isShowing and activity.window.decorView.isShown) {
                progressDialog.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Unlike hideLoading, this has no try/catch around the check and the dismiss.
     */
    fun hideMessage() {
        if (messageDialog.isShowing and ViewHelpers.isDecorViewShown(activity)) {
            messageDialog.dismiss()
        }
    }

    fun showConfirm(message: CharSequence, positive: Function0, negative: Function0) {
        buildConfirm(BaseDialog.Type.CONFIRM, message, positive, negative)

        // Kotlin's infix and evaluates both operands. The dialog is shown only when it is not
        // already showing and the decor view is shown. If it is already open, the builder has
        // still been reconfigured, but show is not called again.
        if (messageDialog.isShowing.not() and ViewHelpers.isDecorViewShown(activity)) {
            messageDialog.show()
        }
    }

    fun showConfirmTypeNoneWithTitle(
        title: CharSequence, message: CharSequence,
        positive: Function0, negative: Function0
    ) {
        buildConfirm(title, message, positive, negative)

        if (messageDialog.isShowing.not() and ViewHelpers.isDecorViewShown(activity)) {
            messageDialog.show()
        }
    }

    fun showConfirmUntitled(message: CharSequence, positive: Function0, negative: Function0) {
        buildConfirm(BaseDialog.Type.NONE, message, positive, negative)

        if (messageDialog.isShowing.not() and ViewHelpers.isDecorViewShown(activity)) {
            messageDialog.show()
        }
    }

    fun showCustomizedConfirmTypeNoneWithTitle(
        title: CharSequence, message: CharSequence,
        positiveButton: CharSequence, negativeButton: CharSequence,
        positive: Function0, negative: Function0
    ) {
        // Configures the builder with the given button labels, then shows the dialog.
        buildConfirm(title, message, positiveButton, negativeButton, positive, negative)

        if (messageDialog.isShowing.not() and ViewHelpers.isDecorViewShown(activity)) {
            messageDialog.show()
        }
    }

    fun showError(message: CharSequence, positive: Function0) {
        buildMessage(BaseDialog.Type.ERROR, null, message, positive)
        if (messageDialog.isShowing.not() and ViewHelpers.isDecorViewShown(activity)) {
            messageDialog.show()
        }
    }

    fun showErrorCashlessPayment(
        message: CharSequence,
        positive: Function0
    ) {
        buildMessage2(BaseDialog.Type.ERROR, null, message, positive)
        if (messageDialog.isShowing.not() and ViewHelpers.isDecorViewShown(activity)) {
            messageDialog.show()
        }
    }

    /**
     * Hides any message dialog first, then resets the progress text, because showNetworkLoading
     * may have left a different text on the shared builder.
     */
    fun showLoading() {
        hideMessage()
        progressBuilder.setMessage("Please wait...")
        if (progressDialog.isShowing.not() and ViewHelpers.isDecorViewShown(activity)) {
            progressDialog.show()
        }
    }

    fun showLoadingAfterUpdate() {
        // Skips the isShowing and decor-view checks that showLoading makes. Any exception from
        // show is caught and dropped.
        try {
            progressBuilder.setMessage("Please wait...")
            progressDialog.show()
        } catch (e: Exception) {
        }
    }

    fun showMessage(message: CharSequence, positive: Function0) {
        buildMessage(BaseDialog.Type.NONE, null, message, positive)

        if (messageDialog.isShowing.not() and ViewHelpers.isDecorViewShown(activity)) {
            messageDialog.show()
            // Resources.getSystem() gives system-wide display metrics, not ones scoped to this
            // activity.
            val dwidth = Resources.getSystem().displayMetrics.widthPixels
            val stupidLayout = WindowManager.LayoutParams()
            stupidLayout.copyFrom(messageDialog.window?.attributes)

            // Example: a 1080 px wide screen gets a 900 px wide dialog. Screens 1000 px wide or
            // narrower keep the width copied from the current attributes. Height is always 600 px
            // here.
            if (dwidth > 1000) {
                stupidLayout.width = 900
            }

            stupidLayout.height = 600

            // Resizing happens only on the branch that shows the dialog, so a dialog that was
            // already open keeps its size.
            messageDialog.window?.attributes = stupidLayout

        }
    }

    fun showMessageWithCancelListener(
        title: CharSequence,
        message: CharSequence,
        positiveButtonText: CharSequence,
        onCancelListener: DialogInterface.OnCancelListener,
        positive: Function0
    ) {
        buildMessage(BaseDialog.Type.NONE, title, message, positive)
        // Overrides the "Try Again" label that buildMessage just set.
        messageBuilder.setPositiveButton(positiveButtonText)
        // None of the build methods in this class set or clear a cancel listener.
        messageBuilder.setOnCancelListener(onCancelListener)

        if (messageDialog.isShowing.not() and ViewHelpers.isDecorViewShown(activity)) {
            messageDialog.show()
        }
    }

    fun showMessageWithCustomButton(message: CharSequence, positiveButton: CharSequence, positive: Function0) {
        buildMessage(BaseDialog.Type.NONE, null, message, positiveButton, positive)

        if (messageDialog.isShowing.not() and ViewHelpers.isDecorViewShown(activity)) {
            messageDialog.show()
        }
    }

    /**
     * Unlike showLoading, this does not hide the message dialog first.
     */
    fun showNetworkLoading() {
        progressBuilder.setMessage("Checking Internet Connection")
        if (progressDialog.isShowing.not() and ViewHelpers.isDecorViewShown(activity)) {
            progressDialog.show()
        }
    }

    fun showSnackbar(message: CharSequence) {
        showSnackbar(message, Snackbar.LENGTH_SHORT)
    }

    fun showSuccess(message: CharSequence, positive: Function0) {
        buildMessage(BaseDialog.Type.SUCCESS, null, message, positive)
        if (messageDialog.isShowing.not() and ViewHelpers.isDecorViewShown(activity)) {
            messageDialog.show()
        }
    }

    fun showToast(message: CharSequence) {
        showToast(message, Toast.LENGTH_SHORT)
    }

    fun showWarning(message: CharSequence, positive: Function0) {
        buildMessage(BaseDialog.Type.WARNING, null, message, positive)

        if (messageDialog.isShowing.not() and ViewHelpers.isDecorViewShown(activity)) {
            messageDialog.show()
        }
    }

    fun showSnackbar(message: CharSequence, duration: Int) {
        // Without a binding there is no view to anchor the snackbar, so the call is a no-op.
        binding?.let { binding ->
            Snackbar.make(binding.root, message, duration).show()
        }
    }

    fun showToast(message: CharSequence, duration: Int) {
        // Uses the activity as the context, so this needs no binding.
        Toast.makeText(activity, message, duration).show()
    }

    fun showError(
        title: CharSequence,
        message: CharSequence,
        positive: Function0
    ) {
        buildMessage(BaseDialog.Type.ERROR, title, message, positive)
        if (messageDialog.isShowing.not() and ViewHelpers.isDecorViewShown(activity)) {
            messageDialog.show()
        }
    }

    fun showSuccess(
        title: CharSequence,
        message: CharSequence,
        positive: Function0
    ) {
        buildMessage(BaseDialog.Type.SUCCESS, title, message, positive)
        if (messageDialog.isShowing.not() and ViewHelpers.isDecorViewShown(activity)) {
            messageDialog.show()
        }
    }

    fun showWarning(
        title: CharSequence,
        message: CharSequence,
        positive: Function0
    ) {
        buildMessage(BaseDialog.Type.WARNING, title, message, positive)

        if (messageDialog.isShowing.not() and ViewHelpers.isDecorViewShown(activity)) {
            messageDialog.show()
        }
    }

    fun showMessage(
        title: CharSequence,
        message: CharSequence,
        positive: Function0
    ) {
        buildMessage(BaseDialog.Type.NONE, title, message, positive)

        // Infix and binds tighter than &&, so this reads as (not showing and decor shown) && not
        // destroyed. This is the only show path that also checks isDestroyed.
        if (messageDialog.isShowing.not() and ViewHelpers.isDecorViewShown(activity) && !activity.isDestroyed) {
            messageDialog.show()
        }
    }

    fun showError(
        title: CharSequence,
        message: CharSequence,
        positiveButton: CharSequence,
        positive: Function0
    ) {
        buildMessage(BaseDialog.Type.ERROR, title, message, positiveButton, positive)
        if (messageDialog.isShowing.not() and ViewHelpers.isDecorViewShown(activity)) {
            messageDialog.show()
        }
    }

    /**
     * The title may be null here, unlike the other titled overloads.
     */
    fun showMessage(
        title: CharSequence?,
        message: CharSequence,
        positiveButton: CharSequence,
        positive: Function0
    ) {
        buildMessage(BaseDialog.Type.NONE, title, message, positiveButton, positive)

        if (messageDialog.isShowing.not() and ViewHelpers.isDecorViewShown(activity)) {
            messageDialog.show()
            val dwidth = Resources.getSystem().displayMetrics.widthPixels
            val stupidLayout = WindowManager.LayoutParams()
            stupidLayout.copyFrom(messageDialog.window?.attributes)

            if (dwidth > 1000) {
                stupidLayout.width = 900
            }

            // Same width rule as the untitled showMessage, but the height is 850 px instead of
            // 600.
            stupidLayout.height = 850

            messageDialog.window?.attributes = stupidLayout

        }
    }

}

/**
 * File-private alias: in this file, Function0 means a no-argument callback returning Boolean.
 */
private typealias Function0 = () -> Boolean
