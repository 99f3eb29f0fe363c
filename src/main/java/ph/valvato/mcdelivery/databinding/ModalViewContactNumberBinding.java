/*
 * Gives typed access to the seven views of the modal_view_contact_number layout: two text views,
 * an input layout with its edit text, two MaterialButtons, and a cancel control typed as
 * MaterialTextView. It also provides static factories that inflate the layout or wrap an existing
 * root. The non-deprecated factories add DataBindingUtil's default component and forward to
 * deprecated overloads. Those overloads call ViewDataBinding.bind or inflateInternal with this
 * layout id and cast the result. The view fields are filled once by the constructor, which a
 * concrete subclass calls after locating the views.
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
 * Abstract, so instances come only from the factories, which return whatever binding the library
 * makes for this layout id.
 */
public abstract class ModalViewContactNumberBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView addNumberDescription;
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
     * Views are matched by position, and three parameters are MaterialTextView:
     * addNumberDescription, btnMobileNumberCancel and textViewAdd. A swap among them compiles
     * silently.
     */
    public ModalViewContactNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView addNumberDescription, MaterialTextView btnMobileNumberCancel, MaterialButton btnMobileNumberDelete, MaterialButton btnMobileNumberUpdate, AppCompatEditText contactUserUpdateNumber, MaterialTextView textViewAdd, TextInputLayout updateMobileNumberTextLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNumberDescription = addNumberDescription;
        this.btnMobileNumberCancel = btnMobileNumberCancel;
        this.btnMobileNumberDelete = btnMobileNumberDelete;
        this.btnMobileNumberUpdate = btnMobileNumberUpdate;
        this.contactUserUpdateNumber = contactUserUpdateNumber;
        this.textViewAdd = textViewAdd;
        this.updateMobileNumberTextLayout = updateMobileNumberTextLayout;
    }

    /**
     * Expects view to be the root of modal_view_contact_number, because the lookup in the
     * two-argument overload is keyed by that layout id.
     */
    public static ModalViewContactNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModalViewContactNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only adds the default component. root and attachToRoot reach inflateInternal unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModalViewContactNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes component through as given, even when null. The cast narrows the general type
        // that ViewDataBinding.bind returns.
        return (ModalViewContactNumberBinding) ViewDataBinding.bind(component, view, R.layout.modal_view_contact_number);
    }

    @Deprecated
    @NonNull
    public static ModalViewContactNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view joins root. With attachToRoot false, root only
        // supplies layout params.
        return (ModalViewContactNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.modal_view_contact_number, root, attachToRoot, component);
    }

    @NonNull
    public static ModalViewContactNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container, so the root view carries no parent-supplied layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModalViewContactNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Matches the four-argument inflate called with root null and attachToRoot false, so the
        // returned view is not attached anywhere.
        return (ModalViewContactNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.modal_view_contact_number, null, false, component);
    }
}
