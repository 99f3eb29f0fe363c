/*
 * Reacts to focus changes on the contact-number field of either the add modal or the update modal.
 * The constructor that was used fixes kind, and kind decides which modal type base is cast to.
 * Both branches rerun the modal's validation against the field, button and layout, mark the mobile
 * field as accessed, and restyle the box stroke to match the focus state.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number.modals;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ph.valvato.mcdelivery.base.BaseMaterialDialog;
import ph.valvato.mcdelivery.utils.UtilsKt;

public final class ContactNumberModalFocusListener
        implements View.OnFocusChangeListener {

    public final BaseMaterialDialog base;
    public final EditText editText;
    public final MaterialButton submitButton;
    public final TextInputLayout inputLayout;
    public final int kind;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            // The add-modal branch validates and restyles on every focus change, whether focus is
            // gained or lost.
            case 0:
                ((AddContactNumberModal) base).checkValidations(editText, submitButton, inputLayout);
                base.setHasAccessedMobile(true);
                UtilsKt.highlightFocusBoxStrokeOf(hasFocus, inputLayout, base.requireContext());
                return;
            default:
                // The update-modal branch acts only when focus is gained; losing focus does
                // nothing.
                if (hasFocus) {
                    UpdateContactNumberModal modal = (UpdateContactNumberModal) base;
                    // Rebuilds the text as the prefix followed by the stored number without its
                    // first character; for example, prefix "P" and stored "0123" give "P123". An
                    // empty stored number throws StringIndexOutOfBoundsException.
                    editText.setText(modal.getPrefix() + modal.getItem().getContactNumber().substring(1));
                    // Puts the cursor at the end of the rebuilt text so that new input is
                    // appended.
                    editText.setSelection(editText.getText().toString().length());
                    modal.checkValidations(editText, submitButton, inputLayout);
                    base.setHasAccessedMobile(true);
                    UtilsKt.highlightFocusBoxStrokeOf(hasFocus, inputLayout, base.requireContext());
                }
                return;
        }
    }

    public ContactNumberModalFocusListener(AddContactNumberModal baseDialog, EditText editText, MaterialButton submitButton, TextInputLayout inputLayout) {
        // Kind 0 ties this listener to the add-modal branch.
        kind = 0;
        this.base = baseDialog;
        this.editText = editText;
        this.submitButton = submitButton;
        this.inputLayout = inputLayout;
    }

    public ContactNumberModalFocusListener(UpdateContactNumberModal baseDialog, EditText editText, MaterialButton submitButton, TextInputLayout inputLayout) {
        // Kind 1 selects the update-modal branch, which also handles any other non-zero value.
        kind = 1;
        this.editText = editText;
        this.base = baseDialog;
        this.submitButton = submitButton;
        this.inputLayout = inputLayout;
    }
}
