/*
 * An abstract binding for the contact-number screen layout. It holds final references to that
 * layout's add button, empty view, list, container, progress bar and included toolbar binding,
 * plus one bindable handler model. Each static factory without a component argument substitutes
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated component-taking overload.
 * Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_contact_number, and a concrete subclass provides setHandler.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number.viewmodel.ContactNumberSharedViewModel;

/**
 * Callers receive this abstract type from inflate or bind; the concrete subclass resolves the
 * views and implements the handler setter.
 */
public abstract class ActivityContactNumberBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton contactNumberAddNew;

  @NonNull
  public final LinearLayoutCompat contactNumberEmptyView;

  @NonNull
  public final RecyclerView contactNumberRv;

  @NonNull
  public final ConstraintLayout myContactNumberLayout;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Protected so the subclass's setHandler can write it; getHandler returns it and gives null
   * until a handler is set.
   */
  @Bindable
  protected ContactNumberSharedViewModel mHandler;

  /**
   * Views arrive already located in the inflated tree; _localFieldCount is the number of
   * observable slots the base class reserves for change tracking.
   */
  public ActivityContactNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton contactNumberAddNew, LinearLayoutCompat contactNumberEmptyView,
      RecyclerView contactNumberRv, ConstraintLayout myContactNumberLayout,
      ProgressBar progressIndicator, ToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactNumberAddNew = contactNumberAddNew;
    this.contactNumberEmptyView = contactNumberEmptyView;
    this.contactNumberRv = contactNumberRv;
    this.myContactNumberLayout = myContactNumberLayout;
    this.progressIndicator = progressIndicator;
    this.toolbarView = toolbarView;
  }

  /**
   * Abstract because storing the handler and any rebind scheduling belong to the concrete binding.
   */
  public abstract void setHandler(@Nullable ContactNumberSharedViewModel handler);

  @Nullable
  public ContactNumberSharedViewModel getHandler() {
    return mHandler;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root; root may be null, and then
   * the layout is not attached.
   */
  @NonNull
  public static ActivityContactNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_contact_number layout, because the cast
   * below relies on the layout id.
   */
  public static ActivityContactNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactNumberBinding>inflateInternal(inflater, R.layout.activity_contact_number, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityContactNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactNumberBinding>inflateInternal(inflater, R.layout.activity_contact_number, null, false, component);
  }

  @Deprecated
  public static ActivityContactNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this layout's
    // type.
    return (ActivityContactNumberBinding)bind(component, view, R.layout.activity_contact_number);
  }
}
