/*
 * Builds and shows a Material bottom sheet of upload choices over the given activity. It inflates
 * the data-bound layout, sets it as the dialog's content and shows the dialog, and each of the
 * three buttons closes the sheet.
 */
package ph.valvato.mcdelivery.view.signup.widget

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.databinding.BottomSheetUploadOptionsFragmentBinding

@SuppressLint("InflateParams")
fun showUploadBottomSheetDialog(activity: Activity) {
    val binding: BottomSheetUploadOptionsFragmentBinding =
        DataBindingUtil.inflate(activity.layoutInflater, R.layout.bottom_sheet_upload_options_fragment, null, false)

    val bottomSheetDialog = BottomSheetDialog(activity)
    bottomSheetDialog.setContentView(binding.root)
    bottomSheetDialog.show()

    binding.takePhoto.setOnClickListener {
        bottomSheetDialog.dismiss()
    }

    binding.chooseLibrary.setOnClickListener {
        bottomSheetDialog.dismiss()
    }

    binding.cancel.setOnClickListener {
        bottomSheetDialog.dismiss()
    }
}
