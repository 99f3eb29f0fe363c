/*
 * Gives typed access to the views of the activity_sc_pwd_add_id layout: an embedded add-ID form
 * binding, the save, update and remove buttons, the row holding update and remove, and an included
 * toolbar binding. Callers get an instance in one of two ways. They can inflate the layout through
 * an inflate overload, or attach to an already inflated root with bind. Both paths go through the
 * data binding library, keyed on this layout's resource id, which builds the concrete binding.
 * Every field is final and set once in the constructor, so each keeps pointing at the same view
 * for the binding's whole life.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import ph.valvato.mcdelivery.R;

public abstract class ActivityScPwdAddIdBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAddScPwdIdBinding addScPwdIdLayout;
  @NonNull
  public final MaterialButton removeScPwdIdButton;
  @NonNull
  public final LinearLayoutCompat removeUpdateButtonLayout;
  @NonNull
  public final MaterialButton saveScPwdIdButton;
  @NonNull
  public final ToolbarBinding toolbarView;
  @NonNull
  public final MaterialButton updateScPwdIdButton;

  /**
   * Receives views the subclass has already looked up; _localFieldCount is the number of
   * observable slots the base class reserves for change tracking.
   */
  protected ActivityScPwdAddIdBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutAddScPwdIdBinding addScPwdIdLayout, MaterialButton removeScPwdIdButton, LinearLayoutCompat removeUpdateButtonLayout, MaterialButton saveScPwdIdButton, ToolbarBinding toolbarView, MaterialButton updateScPwdIdButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addScPwdIdLayout = addScPwdIdLayout;
    this.removeScPwdIdButton = removeScPwdIdButton;
    this.removeUpdateButtonLayout = removeUpdateButtonLayout;
    this.saveScPwdIdButton = saveScPwdIdButton;
    this.toolbarView = toolbarView;
    this.updateScPwdIdButton = updateScPwdIdButton;
  }

  /**
   * Uses the default binding component; attachToRoot decides, as with LayoutInflater, whether the
   * inflated view is added to root.
   */
  @NonNull
  public static ActivityScPwdAddIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component and hands it to inflateInternal together with this
   * layout's resource id.
   */
  @NonNull
  @Deprecated
  public static ActivityScPwdAddIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScPwdAddIdBinding>inflateInternal(inflater, R.layout.activity_sc_pwd_add_id, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScPwdAddIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result is not attached to any view
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivityScPwdAddIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityScPwdAddIdBinding>inflateInternal(inflater, R.layout.activity_sc_pwd_add_id, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivityScPwdAddIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScPwdAddIdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScPwdAddIdBinding)bind(component, view, R.layout.activity_sc_pwd_add_id);
  }
}
