package ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number.modals;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.databinding.EmailRequestOTPBindingsKt;

public final class ContactNumberModalKeyListener
        implements View.OnKeyListener {

    public final Object base;
    public final int kind;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // The returned boolean tells the view whether the key event was consumed.
        switch (kind) {
            case 0:
                return UpdateContactNumberModal.onBackspaceKey((EditText) base, view, keyCode, event);
            default:
                return EmailRequestOTPBindingsKt.onEmailKeyPressed((ScPwdIdViewModel) base, view, keyCode, event);
        }
    }

    /**
     * base must match kind. It is an EditText for kind 0 and a ScPwdIdViewModel for any other
     * kind, or onKey throws ClassCastException.
     */
    public ContactNumberModalKeyListener(Object base, int kind) {
        super();
        this.kind = kind;
        this.base = base;
    }
}
