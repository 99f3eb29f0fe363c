/*
 * Key listener whose base is an EditText for kind 0 or an ScPwdIdViewModel for any other kind.
 * Kind decides both the cast and the behaviour, and returning true consumes the key event.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number.modals;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel;

public final class ContactNumberModalKeyListener
        implements View.OnKeyListener {

    public final Object base;
    public final int kind;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        switch (kind) {
            case 0:
                // Consumes the delete key only when the text is exactly 4 characters long. For
                // example, 5 characters drop to 4 normally, and further delete presses are then
                // swallowed.
                return keyCode == KeyEvent.KEYCODE_DEL && ((EditText) base).getText().toString().length() == 4;
            default:
                ScPwdIdViewModel viewModel = (ScPwdIdViewModel) base;
                // Enter on key-down is always consumed. Validation runs only when the email flag
                // is exactly TRUE, so a null or false flag just swallows the key. Any other key or
                // action returns false.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (Boolean.TRUE.equals(viewModel.getValidEmailAddress().getValue())) {
                        viewModel.setMultipleScpwdValidate("sms", false, true, true, false);
                    }
                    return true;
                }
                return false;
        }
    }

    public ContactNumberModalKeyListener(Object base, int kind) {
        super();
        this.kind = kind;
        this.base = base;
    }
}
