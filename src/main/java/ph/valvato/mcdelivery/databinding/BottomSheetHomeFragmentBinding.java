/*
 * Exposes the eleven views of R.layout.bottom_sheet_home_fragment as public final fields and
 * provides static factories to inflate or bind that layout. Every factory path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding's bind with that layout id and casts the
 * result to this type. A subclass built from the mapped views supplies the binding behaviour. The
 * fields are set once in the constructor and never reassigned.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ph.valvato.mcdelivery.R;

/**
 * Abstract: callers program against these fields while the concrete subclass returned by the
 * factories handles rebinding.
 */
public abstract class BottomSheetHomeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomSheetLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView changeOrderType;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView changeStoreAddress;
    /**
     * homeBottomCancel is the only MaterialButton in this layout; the change links next to it are
     * text views.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton homeBottomCancel;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView orderTypeLabel;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView orderTypeLocationLabel;
    /**
     * pinIcon and storeIcon are AppCompatImageView, which supports image tinting on older platform
     * versions.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView pinIcon;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView storeAddressLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView storeIcon;
    /**
     * A separate ConstraintLayout from the root bottomSheetLayout; in the subclass it comes from
     * slot 1 while the root comes from slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout storeInfo;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView storeLabel;

    /**
     * Assigns each view argument to its same-named field; the subclass passes 0 for
     * _localFieldCount because it observes nothing.
     */
    public BottomSheetHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout bottomSheetLayout,
        com.google.android.material.textview.MaterialTextView changeOrderType,
        com.google.android.material.textview.MaterialTextView changeStoreAddress,
        com.google.android.material.button.MaterialButton homeBottomCancel,
        com.google.android.material.textview.MaterialTextView orderTypeLabel,
        com.google.android.material.textview.MaterialTextView orderTypeLocationLabel,
        androidx.appcompat.widget.AppCompatImageView pinIcon,
        com.google.android.material.textview.MaterialTextView storeAddressLabel,
        androidx.appcompat.widget.AppCompatImageView storeIcon,
        androidx.constraintlayout.widget.ConstraintLayout storeInfo,
        com.google.android.material.textview.MaterialTextView storeLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetLayout = bottomSheetLayout;
        this.changeOrderType = changeOrderType;
        this.changeStoreAddress = changeStoreAddress;
        this.homeBottomCancel = homeBottomCancel;
        this.orderTypeLabel = orderTypeLabel;
        this.orderTypeLocationLabel = orderTypeLocationLabel;
        this.pinIcon = pinIcon;
        this.storeAddressLabel = storeAddressLabel;
        this.storeIcon = storeIcon;
        this.storeInfo = storeInfo;
        this.storeLabel = storeLabel;
    }

    @NonNull
    public static BottomSheetHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when this layout id maps to a subclass of this type.
        return (BottomSheetHomeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_home_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BottomSheetHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BottomSheetHomeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_home_fragment, null, false, component);
    }

    /**
     * Binds an existing view inflated from this layout instead of creating a new one.
     */
    public static BottomSheetHomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed with the view so the lookup resolves the binding class for this
        // layout.
        return (BottomSheetHomeFragmentBinding)bind(component, view, R.layout.bottom_sheet_home_fragment);
    }
}
