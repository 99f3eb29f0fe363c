/*
 * Declares the view holder for the meal size row, exposing its root LinearLayoutCompat and a
 * MaterialRadioButton. All of its factory methods resolve the item_meal_size_layout resource. The
 * inflate overloads lead into ViewDataBinding.inflateInternal and fill in the default binding
 * component when none is passed. The bind overloads wrap an already inflated view through the same
 * layout id.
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

public abstract class ItemMealSizeLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat5;

  @NonNull
  public final com.google.android.material.radiobutton.MaterialRadioButton radioButton;

  /**
   * _localFieldCount goes to the parent to size its table of observed fields; the subclass passes
   * 0.
   */
  public ItemMealSizeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat5,
      com.google.android.material.radiobutton.MaterialRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutCompat5 = linearLayoutCompat5;
    this.radioButton = radioButton;
  }

  @NonNull
  public static ItemMealSizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the component overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMealSizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealSizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params, and the returned root is
    // not added to it.
    return ViewDataBinding.<ItemMealSizeLayoutBinding>inflateInternal(inflater, R.layout.item_meal_size_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMealSizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied to the inflated root.
    return ViewDataBinding.<ItemMealSizeLayoutBinding>inflateInternal(inflater, R.layout.item_meal_size_layout, null, false, component);
  }

  public static ItemMealSizeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMealSizeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_meal_size_layout.
    return (ItemMealSizeLayoutBinding)bind(component, view, R.layout.item_meal_size_layout);
  }
}
