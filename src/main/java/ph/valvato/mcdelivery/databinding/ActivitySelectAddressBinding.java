/*
 * Gives the address-selection code typed, final access to the views of the activity_select_address
 * layout. These are the root ConstraintLayout, a RecyclerView list, a progress bar, an empty-state
 * group, four buttons, four guidelines and the nested toolbar binding. An instance comes from one
 * of the inflate overloads, which create the views, or from bind, which wraps an existing
 * hierarchy. Every path calls a ViewDataBinding helper with the same layout id, and the binding it
 * produces passes the located views into the constructor, after which the fields never change.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public abstract class ActivitySelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addNewAddressButton;

  @NonNull
  public final NestedScrollView addressDisplay;

  /**
   * Holds the container whose slot, 12, comes just before the four buttons at slots 13 to 16.
   */
  @NonNull
  public final LinearLayoutCompat btnHolder;

  @NonNull
  public final Guideline buttonMarginLeft;

  @NonNull
  public final Guideline buttonMarginRight;

  @NonNull
  public final Guideline contentMarginLeft;

  @NonNull
  public final Guideline contentMarginRight;

  @NonNull
  public final MaterialButton deleteAddressButton;

  @NonNull
  public final LinearLayoutCompat emptyAddressEmptyView;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final MaterialButton replaceAddressButton;

  /**
   * Holds the layout's root view, exposed here as a public field.
   */
  @NonNull
  public final ConstraintLayout selectAddressLayout;

  @NonNull
  public final RecyclerView selectAddressRV;

  @NonNull
  public final MaterialButton setNewAddressButton;

  /**
   * Holds a binding, not a view, because the toolbar layout is included and reaches its views
   * through its own fields.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  @NonNull
  public final MaterialTextView userAddressConfirmed;

  /**
   * Takes its arguments in alphabetical field order, not layout order. Several parameters share a
   * type, such as four MaterialButtons and four Guidelines, so a swapped argument still compiles
   * but wires the wrong view.
   */
  public ActivitySelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addNewAddressButton, NestedScrollView addressDisplay,
      LinearLayoutCompat btnHolder, Guideline buttonMarginLeft, Guideline buttonMarginRight,
      Guideline contentMarginLeft, Guideline contentMarginRight, MaterialButton deleteAddressButton,
      LinearLayoutCompat emptyAddressEmptyView, FrameLayout frameLayout2,
      ProgressBar progressIndicator, MaterialButton replaceAddressButton,
      ConstraintLayout selectAddressLayout, RecyclerView selectAddressRV,
      MaterialButton setNewAddressButton, ToolbarBinding toolbarView,
      MaterialTextView userAddressConfirmed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewAddressButton = addNewAddressButton;
    this.addressDisplay = addressDisplay;
    this.btnHolder = btnHolder;
    this.buttonMarginLeft = buttonMarginLeft;
    this.buttonMarginRight = buttonMarginRight;
    this.contentMarginLeft = contentMarginLeft;
    this.contentMarginRight = contentMarginRight;
    this.deleteAddressButton = deleteAddressButton;
    this.emptyAddressEmptyView = emptyAddressEmptyView;
    this.frameLayout2 = frameLayout2;
    this.progressIndicator = progressIndicator;
    this.replaceAddressButton = replaceAddressButton;
    this.selectAddressLayout = selectAddressLayout;
    this.selectAddressRV = selectAddressRV;
    this.setNewAddressButton = setNewAddressButton;
    this.toolbarView = toolbarView;
    this.userAddressConfirmed = userAddressConfirmed;
  }

  /**
   * Inflates with no parent, using the default component from DataBindingUtil.
   */
  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated tree is
   * added to it.
   */
  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and the caller's component straight to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAddressBinding>inflateInternal(inflater, R.layout.activity_select_address, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAddressBinding>inflateInternal(inflater, R.layout.activity_select_address, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from activity_select_address instead of inflating a new
   * one.
   */
  public static ActivitySelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the generic bind result to this type, so the view must belong to this layout.
   */
  @Deprecated
  public static ActivitySelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectAddressBinding)bind(component, view, R.layout.activity_select_address);
  }
}
