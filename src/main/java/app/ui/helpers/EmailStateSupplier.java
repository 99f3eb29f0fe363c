/*
 * Defers one of two static calls on a stored EmailRequestStateListenerImpl until invoke runs,
 * chosen by the int given at construction. Case 0 calls selectEmailOtp; any other value calls
 * selectSmsOtp. The result is returned unchanged.
 */
package app.ui.helpers;

import app.callbacks.NoArgFunction;

import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners.EmailRequestStateListenerImpl;

public final /* synthetic */ class EmailStateSupplier implements NoArgFunction {
    public final int constant1;
    public final EmailRequestStateListenerImpl constant2;

    public EmailStateSupplier(EmailRequestStateListenerImpl impl, int i) {
        this.constant1 = i;
        this.constant2 = impl;
    }

    @Override // app.callbacks.NoArgFunction
    public final Object invoke() {
        switch (this.constant1) {
            case 0:
                return EmailRequestStateListenerImpl.selectEmailOtp(this.constant2);
            default:
                return EmailRequestStateListenerImpl.selectSmsOtp(this.constant2);
        }
    }
}
