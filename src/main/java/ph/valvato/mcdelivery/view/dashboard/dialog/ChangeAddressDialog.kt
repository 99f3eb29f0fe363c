/*
 * Shows a confirmation dialog built from four strings and a flag, which onAttach copies out of the
 * fragment arguments before onViewCreated fills the views. The message argument carries three
 * texts joined by a separator, and each goes to its own text view. Either button closes the dialog
 * and writes "true" to a shared preference, and only the positive button also calls the handler's
 * openLocation. The activity passed in is used only for that preference write.
 */
package ph.valvato.mcdelivery.view.dashboard.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMaterialDialog
import ph.valvato.mcdelivery.utils.visible

/**
 * Confirmation dialog whose text comes from fragment arguments; the caller implements Handler to
 * open the location screen. When the system rebuilds it (rotation, process restore) it has no
 * handler and closes itself.
 */
class ChangeAddressDialog(var activity: Activity? = null, val handler: Handler? = null) :
    BaseMaterialDialog<Any>() {

    /**
     * The caller implements this; its openLocation runs from the positive button after the dialog
     * has been dismissed.
     */
    interface Handler {
        fun openLocation()
    }

    /**
     * These fields are filled in onAttach, which runs before onViewCreated reads them.
     */
    private var title: String = ""
    private var message: String = ""
    private var positiveText: String = ""
    private var negativeText: String = ""
    private var titleVisible: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (handler == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_change_address, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If a key is missing, getString gives null and toString turns it into the text "null",
        // which is then shown as is.
        title = arguments?.getString("changeAddressDialogTitle").toString()
        message = arguments?.getString("changeAddressDialogMessage").toString()
        positiveText = arguments?.getString("changeAddressDialogPositive").toString()
        negativeText = arguments?.getString("changeAddressDialogNegative").toString()
        // This stays null only when there are no arguments at all; with arguments but no key it is
        // false.
        titleVisible = arguments?.getBoolean("isToChangeStore", false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvCancel: Button = view.findViewById(R.id.negativeButton)
        val tvYes: Button = view.findViewById(R.id.positiveButton)
        val titles: TextView = view.findViewById(R.id.title)

        titles.text = title
        // Visibility is set only when the flag is true; when it is false, the title keeps whatever
        // visibility the layout gives it.
        if (titleVisible!!) {
            titles.visible(titleVisible!!)
        }

        // The message holds three parts separated by "{&}"
        val splitMessage = message.split("{&}")
        view.findViewById<TextView>(R.id.dialogMessage).text = splitMessage[0]
        view.findViewById<TextView>(R.id.dialogDescription).text = splitMessage[1]
        view.findViewById<TextView>(R.id.dialogNote).text = splitMessage[2]

        tvYes.text = positiveText
        tvCancel.text = negativeText

        // Both buttons store the same value, so the preference records that the dialog was
        // answered, not which choice was made.
        tvYes.setOnClickListener {
            dismiss()
            openLocation()
            saveConfirmLocationState(true)
        }

        tvCancel.setOnClickListener {
            dismiss()
            saveConfirmLocationState(true)
        }
    }

    private fun openLocation() {
        handler?.openLocation()
    }

    // Stores whether the location confirmation has been handled
    private fun saveConfirmLocationState(value: Boolean) {
        // When activity is null, each safe call short-circuits and nothing is stored; the value is
        // saved as the string "true", not as a boolean.
        val sharedPreferences = activity?.getSharedPreferences("confirmLocationStatus", 0)
        val editor = sharedPreferences?.edit()
        editor?.putString("confirm_location", value.toString())
        editor?.apply()
    }
}
