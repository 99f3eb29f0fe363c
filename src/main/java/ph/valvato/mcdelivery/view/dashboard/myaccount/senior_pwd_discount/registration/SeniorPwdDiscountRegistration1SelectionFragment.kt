/*
 * The first step of SC/PWD ID registration, where the user picks a senior-citizen ID or a PWD ID.
 * Two checkable cards act as a mutually exclusive choice, and tapping either one enables Next.
 * Next navigates to the form step with a boolean that is true for senior. A "Privacy Policy" link
 * in the data-privacy text opens the terms screen. The fragment also sets the toolbar of its host
 * activity.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentSeniorPwdDiscountRegistration1SelectionBinding
import ph.valvato.mcdelivery.utils.makeLinks
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.SeniorPwdDiscount
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.SeniorPwdDiscountActivity
import ph.valvato.mcdelivery.view.terms_and_condition.TermsAndConditionActivity

class SeniorPwdDiscountRegistration1SelectionFragment: BaseFragment<FragmentSeniorPwdDiscountRegistration1SelectionBinding>() {
    override fun getLayoutId(): Int =
        R.layout.fragment_senior_pwd_discount_registration1_selection

    /**
     * Stays null until a card is tapped. Next's handler checks for null, so a press before any
     * choice does nothing.
     */
    private var selectedDiscountIdType: SeniorPwdDiscount.DiscountIdType? = null

    private fun setOnClickListeners() {
        binding.apply {
            // Each card handler checks its own card, unchecks the other and records the type, so
            // at most one card is checked at a time.
            cvSeniorPwdRegistrationSelectionSeniorId.setOnClickListener {
                cvSeniorPwdRegistrationSelectionSeniorId.isChecked = true
                cvSeniorPwdRegistrationSelectionPwdId.isChecked = false
                btnSeniorPwdRegistrationNext.isEnabled = true
                selectedDiscountIdType = SeniorPwdDiscount.DiscountIdType.SENIOR
            }

            cvSeniorPwdRegistrationSelectionPwdId.setOnClickListener {
                cvSeniorPwdRegistrationSelectionSeniorId.isChecked = false
                cvSeniorPwdRegistrationSelectionPwdId.isChecked = true
                btnSeniorPwdRegistrationNext.isEnabled = true
                selectedDiscountIdType = SeniorPwdDiscount.DiscountIdType.PWD
            }


            // makeLinks receives the "Privacy Policy" text together with its click handler. The
            // handler starts TermsAndConditionActivity with userSelected set to 1.
            txtSeniorPwdDataPrivacy.makeLinks(
                Pair(
                    "Privacy Policy",
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val intent = Intent(requireActivity(), TermsAndConditionActivity::class.java)
                            intent.putExtra("userSelected", 1)
                            startActivity(intent)
                        }
                    }
                ),
            )

            btnSeniorPwdRegistrationNext.setOnClickListener {

                selectedDiscountIdType?.let {
                    // The navigation argument is true for SENIOR and false for PWD.
                    val action =
                        SeniorPwdDiscountRegistration1SelectionFragmentDirections
                            .actionFragmentSeniorPwdDiscountRegistration1SelectionToFragmentSeniorPwdDiscountRegistration2Form(it == SeniorPwdDiscount.DiscountIdType.SENIOR)
                    findNavController().navigate(action)
                }
            }
        }
    }


    override fun onViewCreated() {

        activity?.let { act ->
            val discountActivity = act as SeniorPwdDiscountActivity
            discountActivity.updateToolbarTitle("Register SC/PWD ID")
            // This first step of the registration sets the title and hides the toolbar's back
            // button.
            discountActivity.showToolbarBackButton(false)
        }
        setOnClickListeners()
    }


}
