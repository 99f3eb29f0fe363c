/*
 * Callbacks for an OTP edit field: a general update, pasted text and a pasted OTP code.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners;

public interface GoEditTextListener {

    void onUpdate();

    void onPaste(CharSequence value);

    void onOTPCodePasted(String code);
}
