/*
 * Gives typed access to the views of the inbox layout: an empty-state container with its image, a
 * RecyclerView list and the included toolbar binding. It also carries one bindable handler
 * variable. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.activity_inbox, and the public ones only add the default binding component. A concrete
 * subclass calls the protected constructor and supplies setHandler, so the final view fields refer
 * to the views found when the binding was made.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.view.dashboard.home.HomeFragment;

public abstract class ActivityInboxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat emptyInboxLayout;

  @NonNull
  public final AppCompatImageView imageEmptyInbox;

  @NonNull
  public final RecyclerView inboxListRV;

  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Stays null, and getHandler returns null, until something stores a handler here.
   */
  @Bindable
  protected HomeFragment mHandler;

  /**
   * _localFieldCount tells the base class how many observed fields to track. Each view argument is
   * stored unchanged in its final field.
   */
  protected ActivityInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat emptyInboxLayout, AppCompatImageView imageEmptyInbox,
      RecyclerView inboxListRV, ToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyInboxLayout = emptyInboxLayout;
    this.imageEmptyInbox = imageEmptyInbox;
    this.inboxListRV = inboxListRV;
    this.toolbarView = toolbarView;
  }

  public abstract void setHandler(@Nullable HomeFragment handler);

  @Nullable
  public HomeFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, and the deprecated four-argument overload does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no layout parameters from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInboxBinding>inflateInternal(inflater, R.layout.activity_inbox, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInboxBinding>inflateInternal(inflater, R.layout.activity_inbox, null, false, component);
  }

  @Deprecated
  public static ActivityInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_inbox tree, because that layout id
    // drives the mapping whose result is cast here.
    return (ActivityInboxBinding)bind(component, view, R.layout.activity_inbox);
  }
}
