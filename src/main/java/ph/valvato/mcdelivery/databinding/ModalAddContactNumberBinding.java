package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;

/**
 * Typed holder for the views of R.layout.modal_add_contact_number. Each public field is set once
 * in the constructor and never reassigned.
 */
public abstract class ModalAddContactNumberBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView addNumberDescription;
    @NonNull
    public final MaterialButton btnAddMobileNumber;
    @NonNull
    public final MaterialButton btnAddMobileNumberCancel;
    @NonNull
    public final AppCompatEditText contactUserAddNumber;
    @NonNull
    public final TextInputLayout mobileNumberTextLayout;
    @NonNull
    public final MaterialTextView textViewAdd;

    /**
     * Views are matched to fields by position, not by type. textView becomes addNumberDescription
     * and materialTextView becomes textViewAdd. Both are MaterialTextView, so swapping them still
     * compiles but binds the wrong view.
     */
    public ModalAddContactNumberBinding(Object obj, View view, int i, MaterialTextView textView, MaterialButton materialButton, MaterialButton materialButton2, AppCompatEditText appCompatEditText, TextInputLayout textInputLayout, MaterialTextView materialTextView) {
        super(obj, view, i);
        this.addNumberDescription = textView;
        this.btnAddMobileNumber = materialButton;
        this.btnAddMobileNumberCancel = materialButton2;
        this.contactUserAddNumber = appCompatEditText;
        this.mobileNumberTextLayout = textInputLayout;
        this.textViewAdd = materialTextView;
    }

    public static ModalAddContactNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModalAddContactNumberBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModalAddContactNumberBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast fails if the view was not inflated from modal_add_contact_number.
        return (ModalAddContactNumberBinding) ViewDataBinding.bind(obj, view, R.layout.modal_add_contact_number);
    }

    @Deprecated
    @NonNull
    public static ModalAddContactNumberBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true the root is added to viewGroup. When z is false, viewGroup only supplies
        // layout params.
        return (ModalAddContactNumberBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.modal_add_contact_number, viewGroup, z, obj);
    }

    @NonNull
    public static ModalAddContactNumberBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModalAddContactNumberBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent is given, so the root's layout_* attributes have nothing to resolve against
        // until the view is attached somewhere.
        return (ModalAddContactNumberBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.modal_add_contact_number, null, false, obj);
    }
}
