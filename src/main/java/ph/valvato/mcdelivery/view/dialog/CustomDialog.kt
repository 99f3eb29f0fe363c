/*
 * Shows a dialog from the dialog_custom layout with a title, a message and one positive button.
 * onCreateView inflates the layout, then onViewCreated fills in the texts and wires the button.
 * The properties are vars read in onViewCreated, so values set before the view is created are the
 * ones shown.
 */
package ph.valvato.mcdelivery.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMaterialDialog
import ph.valvato.mcdelivery.utils.visible

class CustomDialog(
    var title: String?,
    var message: String,
    var positiveText: String,
    var titleVisible: Boolean,
    var progressBar: ProgressBar?,
) : BaseMaterialDialog<Any>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.dialog_custom, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleView: TextView = view.findViewById(R.id.tvTitle)
        titleView.text = title
        // Only a true flag calls visible. With false, the title keeps whatever visibility the
        // layout gives it.
        if (titleVisible) titleView.visible(titleVisible)
        view.findViewById<TextView>(R.id.tvDescription).text = message
        view.findViewById<Button>(R.id.btnPositive).text = positiveText
        // A click dismisses the dialog and then hides the progress bar passed in, if there is one.
        view.findViewById<Button>(R.id.btnPositive).setOnClickListener {
            dismiss()
            progressBar?.visible(false)
        }
    }
}
