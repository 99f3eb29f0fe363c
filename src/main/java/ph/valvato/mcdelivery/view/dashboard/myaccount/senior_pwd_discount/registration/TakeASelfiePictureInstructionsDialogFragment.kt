/*
 * Shows the selfie-instructions dialog: onCreateView inflates its data-bound layout, and
 * onViewCreated makes the close icon dismiss it.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMaterialDialog
import ph.valvato.mcdelivery.databinding.DialogSeniorPwdSelfieInstructionsBinding

class TakeASelfiePictureInstructionsDialogFragment : BaseMaterialDialog<Any>() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogSeniorPwdSelfieInstructionsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the returned root is attached by whoever called
        // onCreateView.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_senior_pwd_selfie_instructions, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping the close icon is the only dismissal wired up here.
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

}
