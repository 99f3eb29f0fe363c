package ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number.modals;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ph.valvato.mcdelivery.base.BaseMaterialDialog;

/**
 * Forwards focus changes of a contact number input to the owning modal, using the field, submit
 * button and layout captured at construction.
 */
public final class ContactNumberModalFocusListener
        implements View.OnFocusChangeListener {

    public final BaseMaterialDialog base;
    public final EditText editText;
    public final MaterialButton submitButton;
    public final TextInputLayout inputLayout;
    public final int kind;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Only the constructor overload sets kind, so base always has the type cast here.
        switch (kind) {
            case 0:
                AddContactNumberModal.onInputFocusChanged((AddContactNumberModal) base,
                        editText,
                        submitButton,
                        inputLayout,
                        view,
                        hasFocus);
                return;
            default:
                // The update modal's handler takes the EditText before the modal, which is the
                // reverse of the add modal's order.
                UpdateContactNumberModal.onInputFocusChanged(editText,
                        (UpdateContactNumberModal) base,
                        submitButton,
                        inputLayout,
                        view,
                        hasFocus);
                return;
        }
    }

    public ContactNumberModalFocusListener(AddContactNumberModal baseDialog, EditText editText, MaterialButton submitButton, TextInputLayout inputLayout) {
        kind = 0;
        this.base = baseDialog;
        this.editText = editText;
        this.submitButton = submitButton;
        this.inputLayout = inputLayout;
    }

    public ContactNumberModalFocusListener(UpdateContactNumberModal baseDialog, EditText editText, MaterialButton submitButton, TextInputLayout inputLayout) {
        kind = 1;
        this.editText = editText;
        this.base = baseDialog;
        this.submitButton = submitButton;
        this.inputLayout = inputLayout;
    }
}
