/*
 * Declares the typed holder for the supporting-government-id row, whose only exposed view is a
 * single text view. Its static bind and inflate factories either wrap an already inflated view or
 * inflate the item_supporting_government_id layout. The short forms supply the library's default
 * binding component to the deprecated long forms, which do the work and cast the result to this
 * type.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;

public abstract class ItemSupportingGovernmentIdBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView governmentId;

  /**
   * The single text view is the only field kept. _localFieldCount is passed straight to the base
   * class.
   */
  public ItemSupportingGovernmentIdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView governmentId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.governmentId = governmentId;
  }

  /**
   * Use this when the view tree already exists; no inflation happens.
   */
  public static ItemSupportingGovernmentIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupportingGovernmentIdBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSupportingGovernmentIdBinding)bind(component, view, R.layout.item_supporting_government_id);
  }

  /**
   * The parent supplies layout parameters, and the root is added to it only when attachToParent is
   * true.
   */
  @NonNull
  public static ItemSupportingGovernmentIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSupportingGovernmentIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemSupportingGovernmentIdBinding)inflateInternal(inflater, R.layout.item_supporting_government_id, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSupportingGovernmentIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSupportingGovernmentIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSupportingGovernmentIdBinding)inflateInternal(inflater, R.layout.item_supporting_government_id, null, false, component);
  }
}
