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
 * Typed holder for the views of R.layout.modal_view_contact_number.
 */
public abstract class ModalViewContactNumberBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView addNumberDescription;
    /**
     * Despite the btn prefix, this is a MaterialTextView, not a MaterialButton. Code that treats
     * it as a button needs changing if the layout type changes.
     */
    @NonNull
    public final MaterialTextView btnMobileNumberCancel;
    @NonNull
    public final MaterialButton btnMobileNumberDelete;
    @NonNull
    public final MaterialButton btnMobileNumberUpdate;
    @NonNull
    public final AppCompatEditText contactUserUpdateNumber;
    @NonNull
    public final MaterialTextView textViewAdd;
    @NonNull
    public final TextInputLayout updateMobileNumberTextLayout;

    /**
     * Views are matched by position, and three parameters are MaterialTextView. textView goes to
     * addNumberDescription, textView2 to btnMobileNumberCancel and textView3 to textViewAdd. A
     * swap among them compiles silently.
     */
    public ModalViewContactNumberBinding(Object obj, View view, int i, MaterialTextView textView, MaterialTextView textView2, MaterialButton materialButton, MaterialButton materialButton2, AppCompatEditText appCompatEditText, MaterialTextView textView3, TextInputLayout textInputLayout) {
        super(obj, view, i);
        this.addNumberDescription = textView;
        this.btnMobileNumberCancel = textView2;
        this.btnMobileNumberDelete = materialButton;
        this.btnMobileNumberUpdate = materialButton2;
        this.contactUserUpdateNumber = appCompatEditText;
        this.textViewAdd = textView3;
        this.updateMobileNumberTextLayout = textInputLayout;
    }

    public static ModalViewContactNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModalViewContactNumberBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModalViewContactNumberBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast fails if the view came from any other layout.
        return (ModalViewContactNumberBinding) ViewDataBinding.bind(obj, view, R.layout.modal_view_contact_number);
    }

    @Deprecated
    @NonNull
    public static ModalViewContactNumberBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // With z true the root joins viewGroup. With z false, viewGroup only supplies layout
        // params.
        return (ModalViewContactNumberBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.modal_view_contact_number, viewGroup, z, obj);
    }

    @NonNull
    public static ModalViewContactNumberBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModalViewContactNumberBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflated detached, with no parent for layout params.
        return (ModalViewContactNumberBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.modal_view_contact_number, null, false, obj);
    }
}
