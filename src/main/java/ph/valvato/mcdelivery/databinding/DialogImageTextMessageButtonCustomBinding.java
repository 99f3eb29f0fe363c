/*
 * Supplies inflate and bind factories that return this binding for
 * R.layout.dialog_image_text_message_button_custom. Calls without a component use
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads. Those overloads
 * give the layout id to ViewDataBinding.inflateInternal or bind, and the library constructs the
 * concrete binding.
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

public abstract class DialogImageTextMessageButtonCustomBinding extends ViewDataBinding {

  /**
   * The observable local field count is handed to ViewDataBinding without change.
   */
  protected DialogImageTextMessageButtonCustomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogImageTextMessageButtonCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImageTextMessageButtonCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root. When it is false, root only provides
    // layout parameters.
    return ViewDataBinding.<DialogImageTextMessageButtonCustomBinding>inflateInternal(inflater, R.layout.dialog_image_text_message_button_custom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImageTextMessageButtonCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImageTextMessageButtonCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a view that is not yet attached to any parent.
    return ViewDataBinding.<DialogImageTextMessageButtonCustomBinding>inflateInternal(inflater, R.layout.dialog_image_text_message_button_custom, null, false, component);
  }

  public static DialogImageTextMessageButtonCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImageTextMessageButtonCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library creates for view. The cast then narrows the
    // result to this type.
    return (DialogImageTextMessageButtonCustomBinding)bind(component, view, R.layout.dialog_image_text_message_button_custom);
  }
}
