/*
 * Gives typed access to the six views of the modal_add_contact_number layout. It also offers
 * static factories that either inflate that layout or wrap a root view that is already inflated.
 * Each non-deprecated factory adds DataBindingUtil's default component and hands off to a
 * deprecated overload. That overload calls ViewDataBinding.bind or inflateInternal with this
 * layout's id and casts the result to this type. The view references are supplied only through the
 * constructor, which a concrete subclass calls with views it has already located.
 */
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
 * Abstract, so callers get instances only through the factories below, which return whatever
 * binding the library creates for this layout id.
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
     * Views are matched to fields by position, not by type. addNumberDescription and textViewAdd
     * are both MaterialTextView, so swapping them still compiles but binds the wrong view.
     */
    public ModalAddContactNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView addNumberDescription, MaterialButton btnAddMobileNumber, MaterialButton btnAddMobileNumberCancel, AppCompatEditText contactUserAddNumber, TextInputLayout mobileNumberTextLayout, MaterialTextView textViewAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNumberDescription = addNumberDescription;
        this.btnAddMobileNumber = btnAddMobileNumber;
        this.btnAddMobileNumberCancel = btnAddMobileNumberCancel;
        this.contactUserAddNumber = contactUserAddNumber;
        this.mobileNumberTextLayout = mobileNumberTextLayout;
        this.textViewAdd = textViewAdd;
    }

    /**
     * Expects view to be the root of modal_add_contact_number, because the lookup in the
     * two-argument overload is keyed by that layout id.
     */
    public static ModalAddContactNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModalAddContactNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged and only fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModalAddContactNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses component exactly as given, null included. The cast is needed because
        // ViewDataBinding.bind returns the general binding type.
        return (ModalAddContactNumberBinding) ViewDataBinding.bind(component, view, R.layout.modal_add_contact_number);
    }

    @Deprecated
    @NonNull
    public static ModalAddContactNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only supplies layout params.
        return (ModalAddContactNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.modal_add_contact_number, root, attachToRoot, component);
    }

    @NonNull
    public static ModalAddContactNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root gets no layout params from a container
        // until the caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModalAddContactNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument inflate with root null and attachToRoot false, so the
        // returned root view is left detached.
        return (ModalAddContactNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.modal_add_contact_number, null, false, component);
    }
}
