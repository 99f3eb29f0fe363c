/*
 * Typed holder for the item_sc_pwd layout: nine views, mostly MaterialTextViews plus a
 * MaterialCheckBox, a ConstraintLayout and a plain View. There are no bindable variables, so
 * callers set text and check state on the fields directly. The static inflate overloads build the
 * view tree from R.layout.item_sc_pwd through ViewDataBinding, and bind wraps a view already
 * inflated from it. Overloads without a component use DataBindingUtil's default one.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;

@SuppressWarnings("unchecked")
public abstract class ItemScPwdBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkMarkLayout;

  /**
   * Typed only as View, so only generic View calls are available on it without a cast.
   */
  @NonNull
  public final View div4;

  @NonNull
  public final ConstraintLayout idDetails;

  @NonNull
  public final MaterialTextView idNumber;

  @NonNull
  public final MaterialTextView idType;

  @NonNull
  public final MaterialTextView isSc;

  @NonNull
  public final MaterialTextView scpwdName;

  @NonNull
  public final MaterialTextView scpwdUUID;

  @NonNull
  public final MaterialTextView supportingGovId;

  /**
   * Arguments must come in this order; six share the MaterialTextView type, so a swapped argument
   * still compiles but points a field at the wrong view.
   */
  public ItemScPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          MaterialCheckBox checkMarkLayout, View div4, ConstraintLayout idDetails,
                          MaterialTextView idNumber, MaterialTextView idType, MaterialTextView isSc,
                          MaterialTextView scpwdName, MaterialTextView scpwdUUID,
                          MaterialTextView supportingGovId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMarkLayout = checkMarkLayout;
    this.div4 = div4;
    this.idDetails = idDetails;
    this.idNumber = idNumber;
    this.idType = idType;
    this.isSc = isSc;
    this.scpwdName = scpwdName;
    this.scpwdUUID = scpwdUUID;
    this.supportingGovId = supportingGovId;
  }

  @NonNull
  public static ItemScPwdBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; root may be null, in which case no parent layout
    // params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScPwdBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot,
                                         @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sc_pwd, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemScPwdBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable Object component) {
    // No parent and not attached: the caller adds getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sc_pwd, null, false, component);
  }

  public static ItemScPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_sc_pwd.
    return (ItemScPwdBinding)bind(component, view, R.layout.item_sc_pwd);
  }
}
