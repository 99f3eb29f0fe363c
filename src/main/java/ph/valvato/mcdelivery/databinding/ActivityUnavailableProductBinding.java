/*
 * Declares the typed view fields of the unavailable-product screen, plus static factories that
 * inflate or bind R.layout.activity_unavailable_product. The constructor only stores the
 * references a concrete subclass passes in. Each factory without a component argument forwards to
 * its deprecated overload, supplying DataBindingUtil's default component.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public abstract class ActivityUnavailableProductBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton changeStoreButton;

  @NonNull
  public final Guideline contentMarginLeft;

  @NonNull
  public final Guideline contentMarginRight;

  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final MaterialTextView reOrderDesc;

  @NonNull
  public final MaterialTextView reOrderTitle;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * This field is the binding of an included layout, not a view; reach the toolbar's own views
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  @NonNull
  public final MaterialButton unavailableButton;

  @NonNull
  public final ConstraintLayout unavailableLayout;

  @NonNull
  public final RecyclerView unavailableRV;

  @NonNull
  public final MaterialTextView userAddressConfirmed;

  /**
   * _localFieldCount is passed up to ViewDataBinding as the number of observed fields. Every view
   * argument is assigned unchanged to the field of the same name.
   */
  public ActivityUnavailableProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton changeStoreButton, Guideline contentMarginLeft,
      Guideline contentMarginRight, ConstraintLayout frameLayout2, MaterialTextView reOrderDesc,
      MaterialTextView reOrderTitle, ShimmerFrameLayout shimmerLayout, ToolbarBinding toolbarView,
      MaterialButton unavailableButton, ConstraintLayout unavailableLayout,
      RecyclerView unavailableRV, MaterialTextView userAddressConfirmed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeStoreButton = changeStoreButton;
    this.contentMarginLeft = contentMarginLeft;
    this.contentMarginRight = contentMarginRight;
    this.frameLayout2 = frameLayout2;
    this.reOrderDesc = reOrderDesc;
    this.reOrderTitle = reOrderTitle;
    this.shimmerLayout = shimmerLayout;
    this.toolbarView = toolbarView;
    this.unavailableButton = unavailableButton;
    this.unavailableLayout = unavailableLayout;
    this.unavailableRV = unavailableRV;
    this.userAddressConfirmed = userAddressConfirmed;
  }

  /**
   * Uses the default component; the view passed in must be the root of this layout.
   */
  public static ActivityUnavailableProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUnavailableProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnavailableProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is created for this layout resource, and the cast to this type relies on that
    // resource id.
    return (ActivityUnavailableProductBinding)bind(component, view, R.layout.activity_unavailable_product);
  }

  @Deprecated
  @NonNull
  public static ActivityUnavailableProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and the tree is returned unattached.
    return (ActivityUnavailableProductBinding)ViewDataBinding.<ActivityUnavailableProductBinding>inflateInternal(inflater, R.layout.activity_unavailable_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnavailableProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnavailableProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree with no parent-supplied layout
    // parameters; the caller must attach it.
    return (ActivityUnavailableProductBinding)ViewDataBinding.<ActivityUnavailableProductBinding>inflateInternal(inflater, R.layout.activity_unavailable_product, null, false, component);
  }
}
