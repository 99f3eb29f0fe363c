/*
 * Holds typed references to the views of the recipient address and store details layout, so
 * callers can use fields instead of findViewById lookups. Each public final field keeps one view
 * from that layout, except toolbarView, which keeps the binding of the included toolbar. The
 * static bind and inflate methods are the entry points. The short overloads pass DataBindingUtil's
 * default component to the deprecated overloads. Those call the base class's bind or
 * inflateInternal with this layout's resource id and cast the result. A concrete subclass locates
 * the views and feeds them to the constructor.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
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
 * Abstract because the rebinding work (dirty flags, executeBindings) lives in the concrete
 * subclass; this type only stores the views and offers the factory methods.
 */
public abstract class ActivityStmRecipientAddressStoreDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addButton;

  @NonNull
  public final TextInputLayout addressDetailTextLayout;

  @NonNull
  public final TextInputEditText addressDetailsEditText;

  @NonNull
  public final ConstraintLayout addressDetailsLayout;

  /**
   * Guidelines are layout anchors for ConstraintLayout and draw nothing; they get fields only
   * because the layout gives them ids.
   */
  @NonNull
  public final Guideline addressMarginLeft;

  @NonNull
  public final Guideline addressMarginRight;

  @NonNull
  public final MaterialTextView addressNoteText;

  @NonNull
  public final AppCompatEditText altMobileNumberEditText;

  @NonNull
  public final TextInputLayout altMobileNumberTextLayout;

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

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the same holds
   * for rdiv1 and rdiv2.
   */
  @NonNull
  public final View div3;

  @NonNull
  public final AppCompatEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameTextLayout;

  @NonNull
  public final MaterialTextView foodPackageDescription;

  @NonNull
  public final ConstraintLayout foodPackageQtyLayout;

  @NonNull
  public final MaterialTextView foodPackageTitle;

  @NonNull
  public final MaterialTextView headerAddress;

  @NonNull
  public final LinearLayoutCompat incDecHolderLayoutF1;

  @NonNull
  public final AppCompatEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameTextLayout;

  /**
   * Nothing in this class forwards activity lifecycle calls to the map; the code that owns the
   * screen has to do that.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatImageView minusButton;

  @NonNull
  public final AppCompatEditText mobileNumberEditText;

  @NonNull
  public final TextInputLayout mobileNumberTextLayout;

  @NonNull
  public final NestedScrollView nestedScrollViewMyBag;

  @NonNull
  public final TextInputEditText noteToRiderEditText;

  @NonNull
  public final ConstraintLayout noteToRiderLayout;

  @NonNull
  public final TextInputLayout noteToRiderTextLayout;

  @NonNull
  public final MaterialTextView quantityLabel;

  @NonNull
  public final View rdiv1;

  @NonNull
  public final View rdiv2;

  @NonNull
  public final ConstraintLayout recipientDetailsLayout;

  @NonNull
  public final MaterialTextView riderNoteText;

  @NonNull
  public final ConstraintLayout saveAddressLayout;

  @NonNull
  public final FrameLayout spaceFrame;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * No adapter or layout manager is set here, so the list shows nothing until the owning code
   * supplies them.
   */
  @NonNull
  public final RecyclerView suggestedNotesRV;

  @NonNull
  public final ConstraintLayout titleFNLayout;

  /**
   * The binding of the included toolbar layout, not a View; the toolbar's own views are reached
   * through its fields.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Receives every view already located and stores each in its field. _localFieldCount tells the
   * base class how many observable local fields to track; the subclass passes 1, for the toolbar
   * binding. Several parameters share a type, such as the six Guidelines, so swapping two
   * arguments would still compile but bind the wrong views; the caller's argument order must match
   * this list exactly.
   */
  public ActivityStmRecipientAddressStoreDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView addButton, TextInputLayout addressDetailTextLayout,
      TextInputEditText addressDetailsEditText, ConstraintLayout addressDetailsLayout,
      Guideline addressMarginLeft, Guideline addressMarginRight, MaterialTextView addressNoteText,
      AppCompatEditText altMobileNumberEditText, TextInputLayout altMobileNumberTextLayout,
      AppCompatImageView appCompatImageView3, Guideline buttonMarginLeft,
      Guideline buttonMarginRight, CardView cardView, MaterialTextView completeAddress,
      ConstraintLayout completeAddressDetailsLayout, Guideline contentMarginLeft,
      Guideline contentMarginRight, View div3, AppCompatEditText firstNameEditText,
      TextInputLayout firstNameTextLayout, MaterialTextView foodPackageDescription,
      ConstraintLayout foodPackageQtyLayout, MaterialTextView foodPackageTitle,
      MaterialTextView headerAddress, LinearLayoutCompat incDecHolderLayoutF1,
      AppCompatEditText lastNameEditText, TextInputLayout lastNameTextLayout, MapView mapView,
      AppCompatImageView minusButton, AppCompatEditText mobileNumberEditText,
      TextInputLayout mobileNumberTextLayout, NestedScrollView nestedScrollViewMyBag,
      TextInputEditText noteToRiderEditText, ConstraintLayout noteToRiderLayout,
      TextInputLayout noteToRiderTextLayout, MaterialTextView quantityLabel, View rdiv1, View rdiv2,
      ConstraintLayout recipientDetailsLayout, MaterialTextView riderNoteText,
      ConstraintLayout saveAddressLayout, FrameLayout spaceFrame, MaterialButton submitButton,
      RecyclerView suggestedNotesRV, ConstraintLayout titleFNLayout, ToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addressDetailTextLayout = addressDetailTextLayout;
    this.addressDetailsEditText = addressDetailsEditText;
    this.addressDetailsLayout = addressDetailsLayout;
    this.addressMarginLeft = addressMarginLeft;
    this.addressMarginRight = addressMarginRight;
    this.addressNoteText = addressNoteText;
    this.altMobileNumberEditText = altMobileNumberEditText;
    this.altMobileNumberTextLayout = altMobileNumberTextLayout;
    this.appCompatImageView3 = appCompatImageView3;
    this.buttonMarginLeft = buttonMarginLeft;
    this.buttonMarginRight = buttonMarginRight;
    this.cardView = cardView;
    this.completeAddress = completeAddress;
    this.completeAddressDetailsLayout = completeAddressDetailsLayout;
    this.contentMarginLeft = contentMarginLeft;
    this.contentMarginRight = contentMarginRight;
    this.div3 = div3;
    this.firstNameEditText = firstNameEditText;
    this.firstNameTextLayout = firstNameTextLayout;
    this.foodPackageDescription = foodPackageDescription;
    this.foodPackageQtyLayout = foodPackageQtyLayout;
    this.foodPackageTitle = foodPackageTitle;
    this.headerAddress = headerAddress;
    this.incDecHolderLayoutF1 = incDecHolderLayoutF1;
    this.lastNameEditText = lastNameEditText;
    this.lastNameTextLayout = lastNameTextLayout;
    this.mapView = mapView;
    this.minusButton = minusButton;
    this.mobileNumberEditText = mobileNumberEditText;
    this.mobileNumberTextLayout = mobileNumberTextLayout;
    this.nestedScrollViewMyBag = nestedScrollViewMyBag;
    this.noteToRiderEditText = noteToRiderEditText;
    this.noteToRiderLayout = noteToRiderLayout;
    this.noteToRiderTextLayout = noteToRiderTextLayout;
    this.quantityLabel = quantityLabel;
    this.rdiv1 = rdiv1;
    this.rdiv2 = rdiv2;
    this.recipientDetailsLayout = recipientDetailsLayout;
    this.riderNoteText = riderNoteText;
    this.saveAddressLayout = saveAddressLayout;
    this.spaceFrame = spaceFrame;
    this.submitButton = submitButton;
    this.suggestedNotesRV = suggestedNotesRV;
    this.titleFNLayout = titleFNLayout;
    this.toolbarView = toolbarView;
  }

  /**
   * The view must be the root of this layout; binding starts from it using the default component.
   */
  public static ActivityStmRecipientAddressStoreDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater's rules: a non-null root supplies layout params, and the inflated tree
   * is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityStmRecipientAddressStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the view and this layout's id to the base class's bind, then casts the binding it
   * returns to this type.
   */
  @Deprecated
  public static ActivityStmRecipientAddressStoreDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStmRecipientAddressStoreDetailsBinding)bind(component, view, R.layout.activity_stm_recipient_address_store_details);
  }

  /**
   * Inflates this layout's resource through the base class's inflateInternal with the given parent
   * and attach flag, then casts the result to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityStmRecipientAddressStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityStmRecipientAddressStoreDetailsBinding)inflateInternal(inflater, R.layout.activity_stm_recipient_address_store_details, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout_ attributes on the layout's root element have no parent to apply
   * to, and the tree is left unattached.
   */
  @NonNull
  public static ActivityStmRecipientAddressStoreDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, then casts the result of inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityStmRecipientAddressStoreDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityStmRecipientAddressStoreDetailsBinding)inflateInternal(inflater, R.layout.activity_stm_recipient_address_store_details, null, false, component);
  }
}
