/*
 * Gives typed access to the two buttons of the chat-heads permission layout, one positive and one
 * negative. Instances come from inflate or bind, which always resolve to
 * R.layout.activity_permission_chat_heads through the library's inflateInternal or bind. The
 * non-deprecated overloads only pass the default binding component. No toolbar binding or bindable
 * variable is declared here, so the protected constructor just stores the two buttons, which a
 * concrete subclass supplies.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import ph.valvato.mcdelivery.R;

public abstract class ActivityPermissionChatHeadsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPermissionNegative;
  @NonNull
  public final MaterialButton btnPermissionPositive;

  /**
   * _localFieldCount is handed to the base class, and each button is stored once in its final
   * field.
   */
  protected ActivityPermissionChatHeadsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnPermissionNegative, MaterialButton btnPermissionPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPermissionNegative = btnPermissionNegative;
    this.btnPermissionPositive = btnPermissionPositive;
  }

  @NonNull
  public static ActivityPermissionChatHeadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent supplies layout parameters but the view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionChatHeadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionChatHeadsBinding>inflateInternal(inflater, R.layout.activity_permission_chat_heads, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionChatHeadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, which inflates with a null parent and
    // does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionChatHeadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionChatHeadsBinding>inflateInternal(inflater, R.layout.activity_permission_chat_heads, null, false, component);
  }

  public static ActivityPermissionChatHeadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionChatHeadsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_permission_chat_heads tree, since that layout id
    // decides the binding that is cast here.
    return (ActivityPermissionChatHeadsBinding)bind(component, view, R.layout.activity_permission_chat_heads);
  }
}
