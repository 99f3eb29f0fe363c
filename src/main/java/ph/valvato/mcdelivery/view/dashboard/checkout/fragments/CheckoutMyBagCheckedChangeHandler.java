/*
 * Shares one checked-change listener between two screens. Type 0 forwards to
 * CheckoutMyBagFragment.onSeniorPwdCheckedChanged, and any other type forwards to the consent
 * handler of SeniorPwdDiscountRegistration4FormFragment.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments;

import android.widget.CompoundButton;

import ph.valvato.mcdelivery.base.BaseFragment;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration.SeniorPwdDiscountRegistration4FormFragment;

public final class CheckoutMyBagCheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    /**
     * Held as BaseFragment so either screen fits. The cast in onCheckedChanged needs the instance
     * to match the type; for example, type 0 paired with a registration form fragment throws
     * ClassCastException on the first toggle.
     */
    public final BaseFragment fragment;

    public CheckoutMyBagCheckedChangeHandler(BaseFragment baseFragment, int type) {
        this.type = type;
        this.fragment = baseFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0:
                CheckoutMyBagFragment.onSeniorPwdCheckedChanged((CheckoutMyBagFragment) this.fragment, compoundButton, isChecked);
                return;
            default:
                SeniorPwdDiscountRegistration4FormFragment.onConsentCheckedChanged((SeniorPwdDiscountRegistration4FormFragment) this.fragment, compoundButton, isChecked);
                return;
        }
    }
}
