/*
 * Base type for the recipient-details row layout. It holds final references to the recipient's
 * name, mobile number, address, package quantity and count views, along with the edit and delete
 * containers and a divider. With no bindable variable, callers fill these views directly. Each
 * static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_stm_recipient_details, which chooses the concrete binding class. Callers inflate a
 * fresh row, or wrap a view already inflated from that layout, and then reach its views through
 * the public fields.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public abstract class ItemStmRecipientDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addressText;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final ConstraintLayout deleteLayout;

  /**
   * Declared as a plain View because only its position and visibility are used; it has no text or
   * image.
   */
  @NonNull
  public final View div;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final MaterialTextView mobileNumberText;

  @NonNull
  public final ConstraintLayout nameContactLayout;

  @NonNull
  public final MaterialTextView packageQtyText;

  @NonNull
  public final AppCompatTextView recipientCount;

  @NonNull
  public final ConstraintLayout recipientCountLayout;

  @NonNull
  public final MaterialTextView recipientName;

  @NonNull
  public final ConstraintLayout storeItemLayout;

  /**
   * The subclass passes the views here in parameter order and they are stored unchanged;
   * _localFieldCount goes to the parent, which sizes its observer slots from it.
   */
  public ItemStmRecipientDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView addressText,
      AppCompatImageView appCompatImageView5, ConstraintLayout deleteLayout, View div,
      ConstraintLayout editLayout, MaterialTextView mobileNumberText,
      ConstraintLayout nameContactLayout, MaterialTextView packageQtyText,
      AppCompatTextView recipientCount, ConstraintLayout recipientCountLayout,
      MaterialTextView recipientName, ConstraintLayout storeItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.appCompatImageView5 = appCompatImageView5;
    this.deleteLayout = deleteLayout;
    this.div = div;
    this.editLayout = editLayout;
    this.mobileNumberText = mobileNumberText;
    this.nameContactLayout = nameContactLayout;
    this.packageQtyText = packageQtyText;
    this.recipientCount = recipientCount;
    this.recipientCountLayout = recipientCountLayout;
    this.recipientName = recipientName;
    this.storeItemLayout = storeItemLayout;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the row is added to
   * root.
   */
  @NonNull
  public static ItemStmRecipientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container layout params are applied.
   */
  @NonNull
  public static ItemStmRecipientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both three-argument paths end here; inflateInternal inflates
   * R.layout.item_stm_recipient_details and returns its binding.
   */
  @NonNull
  @Deprecated
  public static ItemStmRecipientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStmRecipientDetailsBinding>inflateInternal(inflater, R.layout.item_stm_recipient_details, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the inflated row stays detached.
   */
  @NonNull
  @Deprecated
  public static ItemStmRecipientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStmRecipientDetailsBinding>inflateInternal(inflater, R.layout.item_stm_recipient_details, null, false, component);
  }

  /**
   * Wraps an existing view from item_stm_recipient_details instead of inflating a new one.
   */
  public static ItemStmRecipientDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view was inflated from item_stm_recipient_details, because the
   * layout id picks the binding class.
   */
  @Deprecated
  public static ItemStmRecipientDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStmRecipientDetailsBinding)bind(component, view, R.layout.item_stm_recipient_details);
  }
}
