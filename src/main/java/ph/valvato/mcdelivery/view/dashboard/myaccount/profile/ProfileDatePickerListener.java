/*
 * Receives the confirmed selection from a Material date picker and hands it, with the stored
 * one-argument function, to the screen the type code names. The function is held as a plain
 * Function1 and cast to the concrete callback class that code expects. The code and the function
 * passed to the constructor must therefore match.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.profile;

import I.a_2;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration.SeniorPwdDiscountRegistration2FormFragment;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration.SeniorPwdDiscountRegistration3FormFragment;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration.SeniorPwdRegistration2Callback;

import kotlin.jvm.functions.Function1;

public final class ProfileDatePickerListener implements MaterialPickerOnPositiveButtonClickListener {
    public final int type;
    public final Function1 function;

    public ProfileDatePickerListener(int i, Function1 oneArgFunction) {
        this.type = i;
        this.function = oneArgFunction;
    }

    @Override // com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
    public final void onPositiveButtonClick(Object obj) {
        // 0 belongs to the profile screen and 1 to the second senior/PWD registration form; any
        // other value goes to the third form. A function of another class than the branch expects
        // throws ClassCastException here.
        switch (this.type) {
            case 0:
                ProfileActivity.invokeFunction((ProfileLambda) this.function, obj);
                break;
            case 1:
                SeniorPwdDiscountRegistration2FormFragment.onDatePickerResult((SeniorPwdRegistration2Callback) this.function, obj);
                break;
            default:
                SeniorPwdDiscountRegistration3FormFragment.invokeCallback((a_2) this.function, obj);
                break;
        }
    }
}
