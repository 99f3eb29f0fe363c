/*
 * Holds typed references to the nine id-carrying views of the item_select_address row and offers
 * the static ways to create one. It declares no bindable variables, so it only gives direct access
 * to the views by field. Every overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_select_address, and DataBindingUtil.getDefaultComponent() is used when no
 * component is given.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;

/**
 * Each view is set once in the constructor and never reassigned; callers obtain instances through
 * the static factories.
 */
public abstract class ItemSelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox addressCheckmark;

  @NonNull
  public final MaterialTextView addressDetailLabel;

  @NonNull
  public final ConstraintLayout addressDetailsLayout;

  @NonNull
  public final MaterialTextView addressTextView;

  @NonNull
  public final MaterialTextView incompleteAddressLabel;

  @NonNull
  public final MaterialTextView localityTextView;

  @NonNull
  public final MaterialTextView notesToRiderLabel;

  @NonNull
  public final AppCompatImageView residentialImg;

  @NonNull
  public final ConstraintLayout storeItemLayout;

  /**
   * _localFieldCount is the number of observable objects the binding watches; the views arrive
   * already pulled out of the inflated tree.
   */
  public ItemSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox addressCheckmark, MaterialTextView addressDetailLabel,
      ConstraintLayout addressDetailsLayout, MaterialTextView addressTextView,
      MaterialTextView incompleteAddressLabel, MaterialTextView localityTextView,
      MaterialTextView notesToRiderLabel, AppCompatImageView residentialImg,
      ConstraintLayout storeItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCheckmark = addressCheckmark;
    this.addressDetailLabel = addressDetailLabel;
    this.addressDetailsLayout = addressDetailsLayout;
    this.addressTextView = addressTextView;
    this.incompleteAddressLabel = incompleteAddressLabel;
    this.localityTextView = localityTextView;
    this.notesToRiderLabel = notesToRiderLabel;
    this.residentialImg = residentialImg;
    this.storeItemLayout = storeItemLayout;
  }

  /**
   * Inflates under root; attachToRoot chooses whether the new view is added to root or root only
   * supplies its layout params.
   */
  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the view and supply its layout params.
   */
  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view from this layout.
   */
  public static ItemSelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parent-aware inflation ends here with this layout's resource id; component may be
    // null.
    return ViewDataBinding.<ItemSelectAddressBinding>inflateInternal(inflater, R.layout.item_select_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attachment.
    return ViewDataBinding.<ItemSelectAddressBinding>inflateInternal(inflater, R.layout.item_select_address, null, false, component);
  }

  @Deprecated
  public static ItemSelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view through the base bind and casts it to this type.
    return (ItemSelectAddressBinding)bind(component, view, R.layout.item_select_address);
  }
}
