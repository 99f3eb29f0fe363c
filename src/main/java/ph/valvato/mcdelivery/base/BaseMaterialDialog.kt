/*
 * A DialogFragment that builds a Material alert dialog around the view from its own
 * onCreateView(). It calls onViewCreated() itself and keeps that view so getView() returns it.
 */
package ph.valvato.mcdelivery.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

open class BaseMaterialDialog<T> : DialogFragment() {

    private var dialogView: View? = null
    var hasAccessedMobile: Boolean = false

    /**
     * Returns the dialog's content view, so subclass code that reads view sees what onCreateView()
     * produced.
     */
    override fun getView(): View? = dialogView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = MaterialAlertDialogBuilder(requireContext(), theme)

        dialogView = onCreateView(LayoutInflater.from(requireContext()), null, savedInstanceState)

        dialogView?.let {

            onViewCreated(it, savedInstanceState)
        }

        // Every dialog from this class is non-cancelable, so it has to be closed explicitly.
        isCancelable = false

        /**
         * Setting the dialog's contentView to the view retrieved from onCreateView()
         **/
        builder.setView(dialogView)

        return builder.create()
    }
}
