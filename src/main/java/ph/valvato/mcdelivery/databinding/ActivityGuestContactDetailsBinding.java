package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ph.valvato.mcdelivery.R;

public abstract class ActivityGuestContactDetailsBinding extends ViewDataBinding {

  protected ActivityGuestContactDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGuestContactDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuestContactDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuestContactDetailsBinding>inflateInternal(inflater, R.layout.activity_guest_contact_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuestContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuestContactDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuestContactDetailsBinding>inflateInternal(inflater, R.layout.activity_guest_contact_details, null, false, component);
  }

  public static ActivityGuestContactDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuestContactDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuestContactDetailsBinding)bind(component, view, R.layout.activity_guest_contact_details);
  }
}
