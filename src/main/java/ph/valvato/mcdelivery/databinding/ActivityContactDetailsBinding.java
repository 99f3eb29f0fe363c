/*
 * Holds typed references to the views of the activity_contact_details layout. They are created
 * either by inflating that layout through the static inflate overloads or by bind on a view tree
 * that already exists. Both routes reach the data binding library with this layout's id; the
 * library builds the concrete subclass and passes each resolved view to the constructor. The
 * included toolbar comes back as its own nested binding.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;

public abstract class ActivityContactDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline contentMarginLeft;

  @NonNull
  public final Guideline contentMarginRight;

  /**
   * Unlike mobileNumberEditText, this field and lastNameEditText are typed as plain
   * AppCompatEditText, so TextInputEditText-specific methods are not reachable through them.
   */
  @NonNull
  public final AppCompatEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameTextLayout;

  @NonNull
  public final AppCompatEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameTextLayout;

  @NonNull
  public final TextInputEditText mobileNumberEditText;

  @NonNull
  public final MaterialTextView mobileNumberText;

  @NonNull
  public final TextInputLayout mobileNumberTextLayout;

  @NonNull
  public final ConstraintLayout personalDetailsLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final ConstraintLayout titleFNLayout;

  /**
   * This is the nested binding of the included toolbar, not a view; its root is reached through
   * getRoot().
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1, for the toolbar. Parameters follow field-name order, and the subclass's super call must
   * match them position by position.
   */
  public ActivityContactDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline contentMarginLeft, Guideline contentMarginRight,
      AppCompatEditText firstNameEditText, TextInputLayout firstNameTextLayout,
      AppCompatEditText lastNameEditText, TextInputLayout lastNameTextLayout,
      TextInputEditText mobileNumberEditText, MaterialTextView mobileNumberText,
      TextInputLayout mobileNumberTextLayout, ConstraintLayout personalDetailsLayout,
      MaterialButton saveButton, ConstraintLayout titleFNLayout, ToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored as given, with no null check, so the @NonNull annotations depend on the
    // caller having resolved every view.
    this.contentMarginLeft = contentMarginLeft;
    this.contentMarginRight = contentMarginRight;
    this.firstNameEditText = firstNameEditText;
    this.firstNameTextLayout = firstNameTextLayout;
    this.lastNameEditText = lastNameEditText;
    this.lastNameTextLayout = lastNameTextLayout;
    this.mobileNumberEditText = mobileNumberEditText;
    this.mobileNumberText = mobileNumberText;
    this.mobileNumberTextLayout = mobileNumberTextLayout;
    this.personalDetailsLayout = personalDetailsLayout;
    this.saveButton = saveButton;
    this.titleFNLayout = titleFNLayout;
    this.toolbarView = toolbarView;
  }

  /**
   * Supplies the default component, which is null when none was registered. root provides layout
   * params, and attachToRoot decides whether the new tree is also added to it.
   */
  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Ends in inflateInternal with a null parent and attachToRoot false, so the caller must attach
   * the returned root itself.
   */
  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id selects the subclass; the type argument assumes the library returns this
    // class's subclass for it.
    return ViewDataBinding.<ActivityContactDetailsBinding>inflateInternal(inflater, R.layout.activity_contact_details, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactDetailsBinding>inflateInternal(inflater, R.layout.activity_contact_details, root, attachToRoot, component);
  }

  /**
   * The view must be the root of activity_contact_details, since that layout id is what the
   * library uses to choose the binding class.
   */
  public static ActivityContactDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of any other type returned by the base bind would throw ClassCastException at this
    // cast.
    return (ActivityContactDetailsBinding)bind(component, view, R.layout.activity_contact_details);
  }
}
