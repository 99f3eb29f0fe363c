/*
 * Holds typed references to the views of the activity_complete_address_details layout, so callers
 * reach them as fields instead of looking each one up by id. The static inflate overloads create
 * the view tree and return a binding for it, while bind wraps a view tree that already exists.
 * Both routes pass this layout's id to the data binding library, which picks the concrete subclass
 * for it and hands that subclass's constructor the resolved views. The included toolbar layout
 * arrives as its own nested binding rather than as a plain view.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.mapbox.mapboxsdk.maps.MapView;

import ph.valvato.mcdelivery.R;

/**
 * Abstract because the data binding library builds a subclass for this layout. Every field is
 * final and assigned once in the constructor, so replacing a view in the hierarchy later does not
 * update these references.
 */
public abstract class ActivityCompleteAddressDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout addressDetailTextLayout;

  @NonNull
  public final TextInputEditText addressDetailsEditText;

  @NonNull
  public final ConstraintLayout addressDetailsLayout;

  /**
   * Guidelines are zero-size ConstraintLayout helpers; they appear as fields only because they
   * carry ids in the layout.
   */
  @NonNull
  public final Guideline addressMarginLeft;

  @NonNull
  public final Guideline addressMarginRight;

  @NonNull
  public final MaterialTextView addressNoteText;

  @NonNull
  public final MaterialTextView addressTypeLabel;

  @NonNull
  public final ConstraintLayout addressTypeLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final Guideline buttonMarginLeft;

  @NonNull
  public final Guideline buttonMarginRight;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final MaterialTextView completeAddress;

  @NonNull
  public final ConstraintLayout completeAddressDetailsLayout;

  @NonNull
  public final Guideline contentMarginLeft;

  @NonNull
  public final Guideline contentMarginRight;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final MaterialTextView headerAddress;

  /**
   * This binding makes no calls on the map view, so any lifecycle forwarding the map needs falls
   * to whoever holds the binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final NestedScrollView nestedScrollViewMyBag;

  @NonNull
  public final TextInputEditText noteToRiderEditText;

  @NonNull
  public final ConstraintLayout noteToRiderLayout;

  @NonNull
  public final TextInputLayout noteToRiderTextLayout;

  @NonNull
  public final MaterialButton officeButton;

  @NonNull
  public final MaterialButton residentialButton;

  @NonNull
  public final MaterialTextView riderNoteText;

  @NonNull
  public final MaterialButton saveAddressButton;

  @NonNull
  public final ConstraintLayout saveAddressLayout;

  @NonNull
  public final FrameLayout spaceFrame;

  /**
   * Nothing in this binding sets an adapter or items on this list.
   */
  @NonNull
  public final RecyclerView suggestedNotesRV;

  /**
   * This is the binding of the included toolbar layout, not a View. Its views are reached through
   * its own fields, and its root view through getRoot().
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * The subclass calls this once every view has been resolved. _localFieldCount tells the base
   * class how many observable slots to track; the subclass passes 1, for the toolbar. Parameters
   * are in name order, not layout order, so any change to this list must be mirrored argument for
   * argument in the subclass's super call.
   */
  public ActivityCompleteAddressDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout addressDetailTextLayout,
      TextInputEditText addressDetailsEditText, ConstraintLayout addressDetailsLayout,
      Guideline addressMarginLeft, Guideline addressMarginRight, MaterialTextView addressNoteText,
      MaterialTextView addressTypeLabel, ConstraintLayout addressTypeLayout,
      AppCompatImageView appCompatImageView3, Guideline buttonMarginLeft, Guideline buttonMarginRight,
      CardView cardView, MaterialTextView completeAddress,
      ConstraintLayout completeAddressDetailsLayout, Guideline contentMarginLeft,
      Guideline contentMarginRight, MaterialButton deleteButton, MaterialTextView headerAddress,
      MapView mapView, NestedScrollView nestedScrollViewMyBag, TextInputEditText noteToRiderEditText,
      ConstraintLayout noteToRiderLayout, TextInputLayout noteToRiderTextLayout,
      MaterialButton officeButton, MaterialButton residentialButton, MaterialTextView riderNoteText,
      MaterialButton saveAddressButton, ConstraintLayout saveAddressLayout, FrameLayout spaceFrame,
      RecyclerView suggestedNotesRV, ToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given, with no null check; the @NonNull annotations rely on the
    // caller having found every view.
    this.addressDetailTextLayout = addressDetailTextLayout;
    this.addressDetailsEditText = addressDetailsEditText;
    this.addressDetailsLayout = addressDetailsLayout;
    this.addressMarginLeft = addressMarginLeft;
    this.addressMarginRight = addressMarginRight;
    this.addressNoteText = addressNoteText;
    this.addressTypeLabel = addressTypeLabel;
    this.addressTypeLayout = addressTypeLayout;
    this.appCompatImageView3 = appCompatImageView3;
    this.buttonMarginLeft = buttonMarginLeft;
    this.buttonMarginRight = buttonMarginRight;
    this.cardView = cardView;
    this.completeAddress = completeAddress;
    this.completeAddressDetailsLayout = completeAddressDetailsLayout;
    this.contentMarginLeft = contentMarginLeft;
    this.contentMarginRight = contentMarginRight;
    this.deleteButton = deleteButton;
    this.headerAddress = headerAddress;
    this.mapView = mapView;
    this.nestedScrollViewMyBag = nestedScrollViewMyBag;
    this.noteToRiderEditText = noteToRiderEditText;
    this.noteToRiderLayout = noteToRiderLayout;
    this.noteToRiderTextLayout = noteToRiderTextLayout;
    this.officeButton = officeButton;
    this.residentialButton = residentialButton;
    this.riderNoteText = riderNoteText;
    this.saveAddressButton = saveAddressButton;
    this.saveAddressLayout = saveAddressLayout;
    this.spaceFrame = spaceFrame;
    this.suggestedNotesRV = suggestedNotesRV;
    this.toolbarView = toolbarView;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which is null when none was set.
   * As with LayoutInflater, root supplies layout params, and attachToRoot decides whether the new
   * tree is also added to root.
   */
  @NonNull
  public static ActivityCompleteAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes through the component overload to inflateInternal with a null parent and attachToRoot
   * false. The root view therefore gets no layout params from a container, and the caller attaches
   * it.
   */
  @NonNull
  public static ActivityCompleteAddressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id ties the result to this layout; the type argument assumes the library returns
   * this class's subclass for that id.
   */
  @Deprecated
  @NonNull
  public static ActivityCompleteAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompleteAddressDetailsBinding>inflateInternal(inflater, R.layout.activity_complete_address_details, null, false, component);
  }

  /**
   * Same as the overload above, but forwards the caller's parent and attach choice instead of null
   * and false.
   */
  @Deprecated
  @NonNull
  public static ActivityCompleteAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompleteAddressDetailsBinding>inflateInternal(inflater, R.layout.activity_complete_address_details, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that is already inflated; the view must be the root of this layout, because
   * the layout id is what selects the subclass.
   */
  public static ActivityCompleteAddressDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompleteAddressDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, so this cast assumes the view belongs to this
    // layout; a binding of any other type throws ClassCastException here.
    return (ActivityCompleteAddressDetailsBinding)bind(component, view, R.layout.activity_complete_address_details);
  }
}
