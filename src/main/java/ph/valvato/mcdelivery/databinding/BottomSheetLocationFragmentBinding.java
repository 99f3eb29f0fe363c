/*
 * Exposes the 24 views of R.layout.bottom_sheet_location_fragment as public final fields and
 * offers static inflate and bind factories for that layout. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding's bind, each with the
 * same layout id. Each result is cast to this abstract type, so the object returned is a subclass
 * that carries the binding logic. The constructor is the only writer of the fields, which stay
 * fixed for the life of the binding.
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
 * Abstract: callers depend on these fields, while the concrete subclass returned by the factories
 * handles the rebind cycle.
 */
public abstract class BottomSheetLocationFragmentBinding extends ViewDataBinding {

    /**
     * The layout has six MaterialButton fields: confirmButton, deliveryButton, loginButton,
     * pickUpButton, signUpButton and stmButton.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton confirmButton;
    /**
     * Despite its name, this field is a LinearLayoutCompat, not a ConstraintLayout, so
     * ConstraintLayout-specific calls do not apply to it.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat constraintLayout2;
    /**
     * Guidelines only position other views; they take no space and draw nothing.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline contentMarginLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline contentMarginRight;
    /**
     * Text and suggestion adapters are set on this MaterialAutoCompleteTextView, while hint and
     * error state belong to a TextInputLayout such as dateTextInputLayout.
     */
    @NonNull
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView dateLabel;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout dateTextInputLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton deliveryButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout deliveryPickUpLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView infoLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout locationBottomSheetLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton loginButton;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView orderLabel;
    @NonNull
    public final com.google.android.material.button.MaterialButton pickUpButton;
    /**
     * A RadioGroup keeps at most one child RadioButton checked at a time; radioNow and
     * radioSchedule are the two radio buttons this binding exposes.
     */
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton radioNow;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton radioSchedule;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sendToManyLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton signUpButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton stmButton;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView stmDescription;
    /**
     * stmImg is the only image view in this layout.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView stmImg;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView stmLabel;
    /**
     * timeLabel pairs with timeTextInputLayout the same way dateLabel pairs with
     * dateTextInputLayout.
     */
    @NonNull
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView timeLabel;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout timeTextInputLayout;

    /**
     * Assigns each of the 24 view arguments to its same-named field, in declaration order;
     * _localFieldCount goes to ViewDataBinding, which sizes its observer tracking from it.
     */
    public BottomSheetLocationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton confirmButton,
        androidx.appcompat.widget.LinearLayoutCompat constraintLayout2,
        androidx.constraintlayout.widget.Guideline contentMarginLeft,
        androidx.constraintlayout.widget.Guideline contentMarginRight,
        com.google.android.material.textfield.MaterialAutoCompleteTextView dateLabel,
        com.google.android.material.textfield.TextInputLayout dateTextInputLayout,
        com.google.android.material.button.MaterialButton deliveryButton,
        androidx.constraintlayout.widget.ConstraintLayout deliveryPickUpLayout,
        com.google.android.material.textview.MaterialTextView infoLabel,
        androidx.constraintlayout.widget.ConstraintLayout locationBottomSheetLayout,
        com.google.android.material.button.MaterialButton loginButton,
        com.google.android.material.textview.MaterialTextView orderLabel,
        com.google.android.material.button.MaterialButton pickUpButton, android.widget.RadioGroup radioGroup,
        com.google.android.material.radiobutton.MaterialRadioButton radioNow,
        com.google.android.material.radiobutton.MaterialRadioButton radioSchedule,
        androidx.constraintlayout.widget.ConstraintLayout sendToManyLayout,
        com.google.android.material.button.MaterialButton signUpButton,
        com.google.android.material.button.MaterialButton stmButton,
        com.google.android.material.textview.MaterialTextView stmDescription,
        androidx.appcompat.widget.AppCompatImageView stmImg,
        com.google.android.material.textview.MaterialTextView stmLabel,
        com.google.android.material.textfield.MaterialAutoCompleteTextView timeLabel,
        com.google.android.material.textfield.TextInputLayout timeTextInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.constraintLayout2 = constraintLayout2;
        this.contentMarginLeft = contentMarginLeft;
        this.contentMarginRight = contentMarginRight;
        this.dateLabel = dateLabel;
        this.dateTextInputLayout = dateTextInputLayout;
        this.deliveryButton = deliveryButton;
        this.deliveryPickUpLayout = deliveryPickUpLayout;
        this.infoLabel = infoLabel;
        this.locationBottomSheetLayout = locationBottomSheetLayout;
        this.loginButton = loginButton;
        this.orderLabel = orderLabel;
        this.pickUpButton = pickUpButton;
        this.radioGroup = radioGroup;
        this.radioNow = radioNow;
        this.radioSchedule = radioSchedule;
        this.sendToManyLayout = sendToManyLayout;
        this.signUpButton = signUpButton;
        this.stmButton = stmButton;
        this.stmDescription = stmDescription;
        this.stmImg = stmImg;
        this.stmLabel = stmLabel;
        this.timeLabel = timeLabel;
        this.timeTextInputLayout = timeTextInputLayout;
    }

    @NonNull
    public static BottomSheetLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetLocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetLocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the inflated layout maps to a subclass of this type.
        return (BottomSheetLocationFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_location_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BottomSheetLocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument overload with root null and attachToRoot false.
        return (BottomSheetLocationFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_location_fragment, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static BottomSheetLocationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetLocationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed with the view so that the binding class for this layout is
        // chosen.
        return (BottomSheetLocationFragmentBinding)bind(component, view, R.layout.bottom_sheet_location_fragment);
    }
}
