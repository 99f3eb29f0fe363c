/*
 * Exposes the views of the items_flavor_bundle layout as final fields and offers static entry
 * points that inflate or bind that layout through the data binding library. Each inflate and bind
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload that takes one. That overload hands the layout ID to
 * ViewDataBinding, and the library builds the concrete subclass, which is cast back to this type.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;

/**
 * Abstract, so instances come from the data binding library, which builds a subclass for this
 * layout rather than constructing this type directly.
 */
public abstract class ItemsFlavorBundleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addButton;

  @NonNull
  public final ConstraintLayout flavorLayout;

  @NonNull
  public final MaterialTextView flavorTextView;

  @NonNull
  public final LinearLayoutCompat incDecHolderLayoutF1;

  @NonNull
  public final AppCompatImageView minusButton;

  @NonNull
  public final MaterialTextView quantityLabel;

  /**
   * Each view reference is assigned once here, and the three leading arguments go unchanged to
   * ViewDataBinding.
   */
  public ItemsFlavorBundleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addButton, ConstraintLayout flavorLayout, MaterialTextView flavorTextView,
      LinearLayoutCompat incDecHolderLayoutF1, AppCompatImageView minusButton,
      MaterialTextView quantityLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.flavorLayout = flavorLayout;
    this.flavorTextView = flavorTextView;
    this.incDecHolderLayoutF1 = incDecHolderLayoutF1;
    this.minusButton = minusButton;
    this.quantityLabel = quantityLabel;
  }

  @NonNull
  public static ItemsFlavorBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root lends layout params to the inflated view and, when attachToRoot is true, receives it as a
   * child.
   */
  @NonNull
  public static ItemsFlavorBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsFlavorBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.items_flavor_bundle tells the library both which layout to inflate and
    // which binding class to build.
    return ViewDataBinding.<ItemsFlavorBundleBinding>inflateInternal(inflater, R.layout.items_flavor_bundle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemsFlavorBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemsFlavorBundleBinding>inflateInternal(inflater, R.layout.items_flavor_bundle, null, false, component);
  }

  public static ItemsFlavorBundleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsFlavorBundleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass bind returns a plain ViewDataBinding for
    // R.layout.items_flavor_bundle.
    return (ItemsFlavorBundleBinding)bind(component, view, R.layout.items_flavor_bundle);
  }
}
