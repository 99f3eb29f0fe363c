/*
 * Shows a closed-store notice whose text starts with the store name, styled with a
 * CustomTypefaceSpan built from a font in the app's assets. The rest of the text keeps the
 * layout's styling. The single button calls the handler's openChangeStore and then closes the
 * dialog.
 */
package ph.valvato.mcdelivery.view.dashboard.dialog

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMaterialDialog
import ph.valvato.mcdelivery.utils.CustomTypefaceSpan

/**
 * message is the store name, placed at the start of the closed-store text. When the system
 * rebuilds the dialog (rotation, process restore) it has no handler and closes itself.
 */
class StoreNotAvailableDialog(
    var message: String = "",
    var activity: Activity? = null,
    val handler: Handler? = null
) :
    BaseMaterialDialog<Any>() {

    /**
     * This is set in onViewCreated, and reading it before then throws because it is lateinit.
     */
    lateinit var font : Typeface
    interface Handler {
        fun openChangeStore()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (handler == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_store_not_available, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        font = Typeface.createFromAsset(resources.assets, "font/speedee_bold.ttf" )
        val textMessage = "$message is currently closed. But don't worry, we have other stores that can satisfy your hunger!"
        val spannable = SpannableString(textMessage)
        // The span covers exactly the store name because the text begins with it: for "Alpha" it
        // covers 0 to 5 and leaves " is currently closed..." unstyled, while an empty name gives a
        // zero-length span.
        spannable.setSpan(CustomTypefaceSpan("",font),0,message.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        view.findViewById<TextView>(R.id.dialogMessage).text = spannable
        // Unlike ChangeAddressDialog, this dialog calls the handler before dismiss.
        view.findViewById<Button>(R.id.positiveButton).setOnClickListener {
            openChangeStore()
            dismiss()
        }
    }

    /**
     * With a null handler, the click only closes the dialog.
     */
    private fun openChangeStore(){
        handler?.openChangeStore()
    }
}
