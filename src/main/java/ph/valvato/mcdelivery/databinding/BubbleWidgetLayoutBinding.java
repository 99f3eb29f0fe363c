/*
 * Offers static factories that return a binding for R.layout.bubble_widget_layout, a layout for
 * which this type exposes no child views. The inflate overloads without a component add
 * DataBindingUtil's default component and forward to deprecated overloads that call
 * ViewDataBinding.inflateInternal. bind wraps an already inflated view of this layout.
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

public abstract class BubbleWidgetLayoutBinding extends ViewDataBinding {

  /**
   * Declares no view fields, so construction only passes its arguments to ViewDataBinding.
   */
  protected BubbleWidgetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BubbleWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BubbleWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; without a parent, attachToRoot cannot attach anything.
    return ViewDataBinding.<BubbleWidgetLayoutBinding>inflateInternal(inflater, R.layout.bubble_widget_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BubbleWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BubbleWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller must place the returned root in a view tree.
    return ViewDataBinding.<BubbleWidgetLayoutBinding>inflateInternal(inflater, R.layout.bubble_widget_layout, null, false, component);
  }

  public static BubbleWidgetLayoutBinding bind(@NonNull View view) {
    // Uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BubbleWidgetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is this layout's root.
    return (BubbleWidgetLayoutBinding)bind(component, view, R.layout.bubble_widget_layout);
  }
}
